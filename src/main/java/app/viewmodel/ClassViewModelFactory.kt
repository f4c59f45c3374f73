/*
 * Lets Mavericks create view models through a creator map held by the DI component.
 * keyedStateViewModelFactory fills in the view model class from a reified type.
 */
package app.viewmodel

import android.app.Application
import app.di.ComponentResolver
import app.entrypoint.EntryPointLocator
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

/**
 * Companion factory of a view model that the DI component builds: create() takes the creator
 * registered for [viewModelClass] from the component's map and hands it the state. The initial
 * state is left to Mavericks.
 */
open class ClassViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<VM>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        // A fresh component is built on every create call from the application's entry point.
        val component = EntryPointLocator.getEntryPoint(
            viewModelContext.app<Application>(),
            ViewModelFactoryProvider::class.java
        ).provider.build()
        // A class with no registered creator fails here with an IllegalStateException that names
        // it, rather than returning null.
        val creator = ComponentResolver.resolve(component, ViewModelFactoryMap::class.java)
            .factories[viewModelClass]
            ?: throw IllegalStateException("No view model creator for ${viewModelClass.name}")
        // The cast is unchecked: a creator stored under the wrong class fails only where the
        // returned object is used as VM.
        @Suppress("UNCHECKED_CAST")
        return (creator as ViewModelCreator<VM, S>).create(state)
    }

    override fun initialState(viewModelContext: ViewModelContext): S? = null
}

/**
 * A [ClassViewModelFactory] for the view model class [VM].
 */
inline fun <reified VM : MavericksViewModel<S>, S : MavericksState> keyedStateViewModelFactory(): MavericksViewModelFactory<VM, S> =
    ClassViewModelFactory(VM::class.java)
