/*
 * Singleton Function3 that CoffeeMachineAdapter gives to BaseViewHolder to inflate a row; it
 * forwards the inflater, parent and attach flag to ItemCoffeeMachineBinding.inflate.
 */
package app.coffeemachine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.ItemCoffeeMachineBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CoffeeMachineItemInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ItemCoffeeMachineBinding> {
    public static final CoffeeMachineItemInflater INSTANCE = new CoffeeMachineItemInflater();

    CoffeeMachineItemInflater() {
    }

    public final ItemCoffeeMachineBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        return ItemCoffeeMachineBinding.inflate(p0, p1, p2);
    }

    @Override
    public ItemCoffeeMachineBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        // Unboxing p2 means a null attach flag throws here; the parent p1 is passed on without a
        // null check.
        return inflateBinding(p0, p1, p2);
    }
}
