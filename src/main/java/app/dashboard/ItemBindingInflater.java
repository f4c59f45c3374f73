/*
 * Wraps ItemDashboardBinding.inflate as a three-argument Kotlin function object.
 * DashboardAdapter's onCreateViewHolder passes the single INSTANCE to each BaseViewHolder so every
 * row gets its own item binding.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.ItemDashboardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

  ItemBindingInflater() {
    // Records arity 3, the owner class, the method name and its JVM signature for Kotlin
    // reflection.
    super(3, ItemDashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/ItemDashboardBinding;", 0);
  }

  public final ItemDashboardBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
    return ItemDashboardBinding.inflate(p0, p1, p2);
  }

  @Override
  public Object invoke(Object p0, Object p1, Object p2) {
    // Untyped entry point: it casts the arguments and unboxes the third, which must be a non-null
    // Boolean.
    return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
  }
}
