/*
 * Exposes the view binding's static inflate method as a three-argument function object, so
 * TutorialListFragment can hand its base class a way to build the fragment's layout.
 */
package de.miritra.melitta.tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.FragmentTutorialListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

 final class FragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentInflater INSTANCE = new FragmentInflater();

    public final FragmentTutorialListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is null-checked here; the parent is passed on unchecked.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentTutorialListBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Casts each argument back to its real type; a null third argument fails with
        // NullPointerException when it is unboxed.
        return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
    }

    FragmentInflater() {
        // Records arity 3, the owning class, the method name and the JVM signature, which the
        // Kotlin function-reference machinery uses for reflection and equality.
        super(3, FragmentTutorialListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/FragmentTutorialListBinding;", 0);
    }
}
