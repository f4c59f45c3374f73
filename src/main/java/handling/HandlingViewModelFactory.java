/*
 * Creates or looks up the fragment's HandlingViewModel when Mavericks calls it with a
 * MavericksStateFactory. It wraps the fragment's activity, arguments, owners and saved-state
 * registry in a FragmentViewModelContext. It then asks MavericksViewModelProvider for the view
 * model under a key derived from the name class, with HandlingState as the state type.
 */
package handling;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.FragmentViewModelContext;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksViewModelProvider;
import com.airbnb.mvrx.MavericksExtensionsKt;

public final class HandlingViewModelFactory extends Lambda implements Function1 {
   /**
    * Class instantiated for the view model. HandlingFragment passes HandlingViewModel here and as
    * the name class.
    */
   final KClass $viewModelClass$inlined;
   final Fragment $this_viewModel;
   final KClass $nameClass$inlined;

   public HandlingViewModelFactory(KClass viewModelClass, Fragment fragment, KClass nameClass) {
      super(1);
      this.$viewModelClass$inlined = viewModelClass;
      this.$this_viewModel = fragment;
      this.$nameClass$inlined = nameClass;
   }

   public final MavericksViewModel invoke(MavericksStateFactory stateFactory) {
      Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
      Class viewModelClass = JvmClassMappingKt.getJavaClass(this.$viewModelClass$inlined);
      // requireActivity throws when the fragment is not attached, so this factory can run only
      // after attach.
      FragmentActivity activity = this.$this_viewModel.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      FragmentViewModelContext viewModelContext = new FragmentViewModelContext(activity, MavericksExtensionsKt._fragmentArgsProvider(this.$this_viewModel), this.$this_viewModel, this.$this_viewModel, this.$this_viewModel.getSavedStateRegistry());
      // The key is the name class's Java name, so lookups for the same class from this fragment
      // share one key.
      String key = JvmClassMappingKt.getJavaClass(this.$nameClass$inlined).getName();
      Intrinsics.checkNotNullExpressionValue(key, "viewModelClass.java.name");
      // The false flag lets the provider create the view model when none exists yet under the key,
      // rather than requiring an existing one.
      return MavericksViewModelProvider.INSTANCE.get(viewModelClass, HandlingState.class, viewModelContext, key, false, stateFactory);
   }

   @Override
   public Object invoke(Object stateFactory) {
      return this.invoke((MavericksStateFactory)stateFactory);
   }
}
