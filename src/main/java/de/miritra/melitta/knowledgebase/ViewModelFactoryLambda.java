/*
 * Builds the view model for a fragment when it is invoked with a Mavericks state factory.
 * createViewModel wraps the fragment's activity, its arguments, the fragment itself and its saved
 * state registry in a FragmentViewModelContext, then asks MavericksViewModelProvider for an
 * instance keyed by the Java name of stateClass.
 */
package de.miritra.melitta.knowledgebase;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.knowledgebase.KnowledgeBaseCategoryState;

import com.airbnb.mvrx.FragmentViewModelContext;
import com.airbnb.mvrx.MavericksExtensionsKt;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelFactoryLambda extends Lambda implements Function1 {

	final KClass viewModelClass;
	final Fragment fragment;
	final KClass stateClass;

	public ViewModelFactoryLambda(KClass viewModelClass, Fragment fragment, KClass stateClass) {
		super(1);
		this.viewModelClass = viewModelClass;
		this.fragment = fragment;
		this.stateClass = stateClass;
	}

	public final MavericksViewModel createViewModel(@NonNull MavericksStateFactory stateFactory) {
		// Throws with the parameter name if the state factory is null.
		Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
		
		MavericksViewModelProvider provider = MavericksViewModelProvider.INSTANCE;
		
		// The state type is always KnowledgeBaseCategoryState, while the view model class and the
		// key both come from the constructor arguments.
		return provider.get(
						JvmClassMappingKt.getJavaClass(this.viewModelClass),
						KnowledgeBaseCategoryState.class,
						new FragmentViewModelContext(fragment.requireActivity(), MavericksExtensionsKt._fragmentArgsProvider(fragment), fragment, fragment, fragment.getSavedStateRegistry()),
						JvmClassMappingKt.getJavaClass(stateClass).getName(),
						false,
						stateFactory
		);
	}

	@Override
	public Object invoke(Object stateFactory) {
		// Adapts the generic one-argument call; an argument that is not a MavericksStateFactory
		// throws ClassCastException.
		return this.createViewModel((MavericksStateFactory) stateFactory);
	}
}
