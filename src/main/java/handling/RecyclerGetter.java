/*
 * Property-reference singleton that returns the recycler field of a FragmentHandlingBinding. The
 * list base class uses it to find the RecyclerView inside the binding.
 */
package handling;

import de.miritra.melitta.databinding.FragmentHandlingBinding;

import kotlin.jvm.internal.PropertyReference1Impl;

   final class RecyclerGetter extends PropertyReference1Impl {
      public static final RecyclerGetter INSTANCE = new RecyclerGetter();

      RecyclerGetter() {
         super(FragmentHandlingBinding.class, "recycler", "getRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0);
      }

      @Override
      public Object get(Object objRecv) {
         // Reads the field directly. A receiver that is not a FragmentHandlingBinding throws
         // ClassCastException.
         return ((FragmentHandlingBinding)objRecv).recycler;
      }
   }
