/*
 * Adapts the static FragmentPrivacyBinding.inflate to a three-argument Kotlin function object.
 * PrivacyPolicyFragment hands the single shared INSTANCE to its base class wherever a Function3 is
 * expected.
 */
package app.legal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.FragmentPrivacyBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // The 3 matches the three arguments invoke receives and forwards to inflate.
        super(3, FragmentPrivacyBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/FragmentPrivacyBinding;",
                0);
    }

    public final FragmentPrivacyBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return FragmentPrivacyBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The casts throw ClassCastException on wrong argument types, and a null third argument
        // throws NullPointerException when it is unboxed to boolean.
        return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }
}
