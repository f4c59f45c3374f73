/*
 * Wraps FragmentHandlingBinding.inflate as a three-argument Kotlin function object. The single
 * INSTANCE lets the list fragment base class build the handling screen's binding without depending
 * on the binding type.
 */
package handling;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.FragmentHandlingBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

   final class BindingInflater extends FunctionReferenceImpl implements Function3 {
      public static final BindingInflater INSTANCE = new BindingInflater();

      BindingInflater() {
         super(3, FragmentHandlingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/FragmentHandlingBinding;", 0);
      }

      public final FragmentHandlingBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
         // Only the inflater is null-checked, and parent may be null and is passed on unchanged.
         Intrinsics.checkNotNullParameter(inflater, "p0");
         return FragmentHandlingBinding.inflate(inflater, parent, attachToParent);
      }

      @Override
      public Object invoke(Object inflater, Object parent, Object attachToParent) {
         // Untyped entry point reached through Function3. It unboxes the Boolean flag, so a null
         // flag throws.
         return this.invoke((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
      }
   }
