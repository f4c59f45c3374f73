/*
 * Shows the imprint screen: the layout comes from FragmentImprintBinding.inflate, the
 * ImprintViewModel is reached through a Lazy built by a Mavericks view model delegate, and i()
 * copies the current ImprintState into the views. The constructor links ViewModelInitializer and
 * ImprintViewModelDelegate, so the view model is obtained through the stored Lazy whenever
 * getViewModel reads it. onViewCreated wires the licenses button, which opens LicensesActivity.
 * The f0_2 methods pass straight through to f0_2.a_2 with this fragment.
 */
package app.legal;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import de.miritra.melitta.de.R;
import de.miritra.melitta.staticcontent.LicensesActivity;

import app.base.BaseBindingFragment;
import de.miritra.melitta.databinding.FragmentImprintBinding;

import kotlinx.coroutines.Job;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.FragmentViewModelContext;
import com.airbnb.mvrx.MavericksState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import com.airbnb.mvrx.Success;
import y0.c1_2;
import y0.f0_2;
import y0.g0_2;
import com.airbnb.mvrx.ViewModelStateContainerKt;
import com.airbnb.mvrx.MavericksViewModel;
import y0.q0_2;
import y0.z_2;

/**
 * The type argument fixes what requireBinding is cast to throughout the class, so the binding is
 * always treated as FragmentImprintBinding.
 */
public final class ImprintFragment extends BaseBindingFragment<FragmentImprintBinding>
    implements f0_2 {

  /**
   * Assigned once in the constructor from the delegate. getViewModel reads the view model only
   * through this Lazy.
   */
  private final Lazy viewModel$delegate;

  /**
   * A one-element array of property references describing the viewModel property. Index 0 is
   * handed to the delegate as the property it backs.
   */
  static final KProperty[] viewModelProperties = {
      Reflection.property1(new PropertyReference1Impl(ImprintFragment.class, "viewModel", "getViewModel()Lde/miritra/melitta/staticcontent/ImprintViewModel;", 0))};

  public ImprintFragment() {
    // The inflater singleton goes to the base class, which uses it to build the binding that
    // requireBinding later returns.
    super(ImprintFragment.ImprintBindingInflater.INSTANCE);
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImprintViewModel.class);
    // The same KClass is passed as both the view model class and the key class. The initializer's
    // name and the delegate's KeyFactory therefore produce the same string, the Java class name of
    // ImprintViewModel.
    ViewModelInitializer initializer = new ViewModelInitializer(viewModelClass, this, viewModelClass);
    // false is passed as existingViewModel. a(this, property 0) returns the Lazy that is kept in
    // the field.
    viewModel$delegate = new ImprintViewModelDelegate(viewModelClass, false, initializer, viewModelClass)
        .a(this, viewModelProperties[0]);
  }

  private final ImprintViewModel getViewModel() {
    // The cast is needed because the field is a raw Lazy.
    return (ImprintViewModel) viewModel$delegate.getValue();
  }

  /**
   * This override and the five after it each forward to the static method of the same role on
   * f0_2.a_2, passing this fragment and any arguments unchanged.
   */
  @Override
  public String f() {
    return f0_2.a_2.b(this);
  }

  @Override
  public g0_2 g() {
    return f0_2.a_2.a(this);
  }

  @Override
  public <S extends MavericksState, T> Job E(MavericksViewModel<S> viewModel, KProperty1<S, ? extends Async<? extends T>> asyncProp, DeliveryMode deliveryMode,
      Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> onFail,
      Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> onSuccess) {
    return f0_2.a_2.d(this, viewModel, asyncProp, deliveryMode, onFail, onSuccess);
  }

  @Override
  public c1_2 x(String uri) {
    return f0_2.a_2.g(this, uri);
  }

  @Override
  public LifecycleOwner A() {
    return f0_2.a_2.c(this);
  }

  @Override
  public void y() {
    f0_2.a_2.f(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The local copy lets the anonymous listener hand this fragment to the static
    // onLicensesClicked.
    final ImprintFragment fragment = this;
    ((FragmentImprintBinding) requireBinding()).licensesButton.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        onLicensesClicked(fragment, it);
      }
    });
  }

  /**
   * Reads the view model's state once through withState and passes it to StateRenderer. Each call
   * renders the state as it is at that moment.
   */
  @Override
  public void i() {
    // Renders the imprint text and the app version from the current state.
    final class StateRenderer extends Lambda implements Function1 {
      /**
       * The arity of 1 matches the single state argument the Function1 receives.
       */
      StateRenderer() {
        super(1);
      }

      public final void render(ImprintState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only a Success imprint is rendered. Any other value leaves the text view showing whatever
        // it had before.
        if (state.getImprint() instanceof Success) {
          TextView imprintText = ImprintFragment.getBinding(ImprintFragment.this).imprintText;
          String imprint = (String) ((Success) state.getImprint()).invoke();
          // The imprint string is parsed as HTML in legacy mode. The movement method set next
          // makes the links in that HTML react to taps.
          imprintText.setText(HtmlCompat.fromHtml(imprint, HtmlCompat.FROM_HTML_MODE_LEGACY));
          ImprintFragment.getBinding(ImprintFragment.this).imprintText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Runs on every render, whether or not the imprint loaded, so the version line is filled
        // in even while the imprint is pending or has failed. The app version is the only format
        // argument of R.string.version.
        ImprintFragment.getBinding(ImprintFragment.this).version.setText((CharSequence) ImprintFragment.this.getString(R.string.version, new Object[]{state.getAppVersion()}));
      }

      @Override
      public Object invoke(Object state) {
        // Bridges the untyped Function1 call to render and returns Unit, because the caller
        // expects a value.
        this.render((ImprintState) state);
        return Unit.INSTANCE;
      }
    }
    ViewModelStateContainerKt.withState(this.getViewModel(), new StateRenderer());
  }

  /**
   * Casts the base class's binding to the imprint binding type for StateRenderer, which cannot
   * reach the type argument directly.
   */
  public static final FragmentImprintBinding getBinding(ImprintFragment fragment) {
    return (FragmentImprintBinding) fragment.requireBinding();
  }

  /**
   * Builds an explicit intent for LicensesActivity. requireContext throws IllegalStateException if
   * the fragment is no longer attached when the click arrives.
   */
  private static final void onLicensesClicked(ImprintFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.startActivity(new Intent(this$0.requireContext(), LicensesActivity.class));
  }

  // Creates the view model for this fragment from the given state factory.
  public static final class ViewModelInitializer extends Lambda implements Function1 {
    /**
     * The view model's class. Its Java form is passed as the class to create.
     */
    final KClass viewModelClass;
    final Fragment thisRef;
    /**
     * Its Java name becomes the key string handed on with the context.
     */
    final KClass keyClass;

    public ViewModelInitializer(KClass viewModelClass, Fragment thisRef, KClass keyClass) {
      super(1);
      this.viewModelClass = viewModelClass;
      this.thisRef = thisRef;
      this.keyClass = keyClass;
    }

    /**
     * Builds a FragmentViewModelContext from the host activity, the fragment's arguments and the
     * fragment itself in both owner positions, plus its saved state registry. It then passes that
     * context, the view model class, ImprintState.class, the key name and the state factory to
     * q0_2.c.
     */
    public final MavericksViewModel invoke(z_2 stateFactory) {
      Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
      q0_2 creator = q0_2.a;
      Class viewModelJavaClass = JvmClassMappingKt.getJavaClass(viewModelClass);
      // requireActivity throws if the fragment is detached, so this may only run while the
      // fragment is attached.
      FragmentActivity activity = thisRef.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      Object fragmentArgs = com.airbnb.mvrx.MavericksExtensionsKt._fragmentArgsProvider(thisRef);
      Fragment fragment = thisRef;
      FragmentViewModelContext viewModelContext = new FragmentViewModelContext(activity, fragmentArgs, fragment, fragment, fragment.getSavedStateRegistry());
      String viewModelName = JvmClassMappingKt.getJavaClass(keyClass).getName();
      Intrinsics.checkNotNullExpressionValue(viewModelName, "viewModelClass.java.name");
      return q0_2.c(creator, viewModelJavaClass, ImprintState.class, viewModelContext, viewModelName, false, stateFactory, 16, null);
    }

    @Override
    public Object invoke(Object stateFactory) {
      return invoke((z_2) stateFactory);
    }
  }

  // Provides the lazily created view model of this fragment.
  public static final class ImprintViewModelDelegate extends y0.r_2 {
    final KClass viewModelClass;
    final boolean existingViewModel;
    final Function1 initializer;
    final KClass modelClass;

    public ImprintViewModelDelegate(KClass viewModelClass, boolean existingViewModel, Function1 initializer, KClass modelClass) {
      super();
      this.viewModelClass = viewModelClass;
      this.existingViewModel = existingViewModel;
      this.initializer = initializer;
      this.modelClass = modelClass;
    }

    @Override
    public Lazy a(Object thisRef, KProperty property) {
      // Casts thisRef to Fragment, so passing anything other than a fragment fails with
      // ClassCastException.
      return getValue((Fragment) thisRef, property);
    }

    public Lazy getValue(Fragment thisRef, KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Hands the view model class, a KeyFactory over modelClass, ImprintState's KClass, the
      // existingViewModel flag and the initializer to y0.p_2.a.b().a, and returns the Lazy it
      // yields.
      return y0.p_2.a.b().a(thisRef, property, viewModelClass, new KeyFactory(modelClass), Reflection.getOrCreateKotlinClass(ImprintState.class), existingViewModel, initializer);
    }

    // Uses the view model's class name as its key.
    public static final class KeyFactory extends Lambda<String> implements Function0<String> {
      final KClass modelClass;

      public KeyFactory(KClass modelClass) {
        super(0);
        this.modelClass = modelClass;
      }

      @Override
      public final String invoke() {
        // Gives the same string as the initializer's keyClass lookup, because the constructor
        // passes one KClass for both.
        String viewModelName = JvmClassMappingKt.getJavaClass(modelClass).getName();
        Intrinsics.checkNotNullExpressionValue(viewModelName, "viewModelClass.java.name");
        return viewModelName;
      }
    }
  }

  /**
   * A function reference to FragmentImprintBinding.inflate taking the inflater, the parent and the
   * attach flag.
   */
  static final class ImprintBindingInflater extends FunctionReferenceImpl
      implements Function3 {
    public static final ImprintFragment.ImprintBindingInflater INSTANCE = new ImprintFragment.ImprintBindingInflater();

    ImprintBindingInflater() {
      super(3, FragmentImprintBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/FragmentImprintBinding;", 0);
    }

    public final FragmentImprintBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentImprintBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Unboxes the third argument, so a null Boolean would throw NullPointerException before
      // inflation.
      return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
  }
}
