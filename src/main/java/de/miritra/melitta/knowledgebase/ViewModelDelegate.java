/*
 * Collects the arguments Mavericks needs to build a lazily created view model and passes them to
 * the global view model delegate factory when a fragment property is delegated. The constructor
 * sets the four fields, and provideDelegate only reads them before returning the Lazy that the
 * fragment stores.
 */
package de.miritra.melitta.knowledgebase;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.knowledgebase.KnowledgeBaseCategoryState;

import com.airbnb.mvrx.Mavericks;
import com.airbnb.mvrx.MavericksDelegateProvider;
import com.airbnb.mvrx.MavericksView;
import com.airbnb.mvrx.MavericksViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class ViewModelDelegate<T extends Fragment & MavericksView> extends MavericksDelegateProvider<T, MavericksViewModel> {

	final KClass viewModelClass;
	final boolean crossFragment;
	final Function1 factory;
	final KClass stateClass;

	public ViewModelDelegate(KClass viewModelClass, boolean crossFragment, Function1 factory, KClass stateClass) {
		this.viewModelClass = viewModelClass;
		this.crossFragment = crossFragment;
		this.factory = factory;
		this.stateClass = stateClass;
	}

	@Override
	public Lazy<MavericksViewModel> provideDelegate(@NonNull T thisRef, @NonNull KProperty<?> property) {
		// Both checks throw with the parameter name if the fragment or the property is null.
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		// The name supplier is built from stateClass, while the state type is always
		// KnowledgeBaseCategoryState, whatever classes were passed to the constructor.
		return Mavericks.INSTANCE.getViewModelDelegateFactory()
						.createLazyViewModel(
										thisRef,
										property,
										this.viewModelClass,
										new ViewModelClassNameLambda(this.stateClass),
										Reflection.getOrCreateKotlinClass(KnowledgeBaseCategoryState.class),
										this.crossFragment,
										this.factory
						);
	}
}
