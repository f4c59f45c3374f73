/*
 * Turns a view model class, a shared flag and a factory function into a Lazy property delegate for
 * a Fragment, and fixes the state type to TutorialListState.
 */
package de.miritra.melitta.tutorial;

import androidx.fragment.app.Fragment;

import app.tutorial.data.TutorialListState;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import y0.p_2;
import y0.r_2;

public final class ViewModelDelegate extends r_2 {
    final KClass viewModelClass;
    final boolean shared;
    final Function1 initializer;
    final KClass nameClass;

    public Lazy a(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Passes the stored values to the object returned by p_2.a.b(), together with a
        // ViewModelNameProvider built from nameClass and the TutorialListState KClass.
        return p_2.a.b().a(thisRef, property, this.viewModelClass, new ViewModelNameProvider(this.nameClass), Reflection.getOrCreateKotlinClass(TutorialListState.class), this.shared, this.initializer);
    }

    @Override
    public Lazy a(Object thisRef, KProperty property) {
        // Generic overload; a thisRef that is not a Fragment fails the cast with
        // ClassCastException.
        return this.a((Fragment)thisRef, property);
    }

    public ViewModelDelegate(KClass viewModelClass, boolean shared, Function1 initializer, KClass nameClass) {
        this.viewModelClass = viewModelClass;
        this.shared = shared;
        this.initializer = initializer;
        this.nameClass = nameClass;
    }
}
