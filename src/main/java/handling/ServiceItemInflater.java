/*
 * Wraps ItemServiceBinding.inflate as a three-argument Kotlin function object. The single INSTANCE
 * is what HandlingAdapter gives each BaseViewHolder to inflate a service row.
 */
package handling;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.ItemServiceBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

   final class ServiceItemInflater extends FunctionReferenceImpl implements Function3 {
      public static final ServiceItemInflater INSTANCE = new ServiceItemInflater();

      ServiceItemInflater() {
         super(3, ItemServiceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/ItemServiceBinding;", 0);
      }

      public final ItemServiceBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
         // Only the inflater is null-checked, and the parent is passed on unchanged.
         Intrinsics.checkNotNullParameter(inflater, "p0");
         return ItemServiceBinding.inflate(inflater, parent, attachToParent);
      }

      @Override
      public Object invoke(Object inflater, Object parent, Object attachToParent) {
         // Untyped entry point reached through Function3. It unboxes the Boolean flag, so a null
         // flag throws.
         return this.invoke((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
      }
   }
