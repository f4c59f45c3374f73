/*
 * Property reference to FragmentListBinding.list; get pulls the RecyclerView out of an inflated
 * binding for the fragment's base class.
 */
package app.dashboard;

import de.miritra.melitta.databinding.FragmentListBinding;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ListPropertyReference extends PropertyReference1Impl {
  public static final ListPropertyReference INSTANCE = new ListPropertyReference();

  ListPropertyReference() {
    super(FragmentListBinding.class, "list", "getList()Landroidx/recyclerview/widget/RecyclerView;", 0);
  }

  public Object get(Object p0) {
    return ((FragmentListBinding)p0).list;
  }
}
