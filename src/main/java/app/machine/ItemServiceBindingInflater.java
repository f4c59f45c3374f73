/*
 * Adapts the static ItemServiceBinding.inflate to a three-argument Kotlin function object, so a
 * view holder can take the inflation step as a value. The shared INSTANCE holds no state, and
 * invoke unboxes its untyped arguments and forwards them.
 */
package app.machine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.ItemServiceBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemServiceBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemServiceBindingInflater INSTANCE = new ItemServiceBindingInflater();

    ItemServiceBindingInflater() {
        // Describes the referenced static method to Kotlin reflection: three parameters, the owner
        // class, the method name and its JVM signature.
        super(3, ItemServiceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/ItemServiceBinding;", 0);
    }

    public final ItemServiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ItemServiceBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A null third argument fails on unboxing, and arguments of other types fail on the casts.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
