/*
 * Reads the recycler field of a FragmentTutorialListBinding as a Kotlin property reference.
 * TutorialListFragment passes the single instance to its base class so that class can reach the
 * list view.
 */
package de.miritra.melitta.tutorial;

import de.miritra.melitta.databinding.FragmentTutorialListBinding;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RecyclerPropertyRef extends PropertyReference1Impl {
    public static final RecyclerPropertyRef instance = new RecyclerPropertyRef();

    @Override
    public Object get(Object receiver) {
        return (Object)((FragmentTutorialListBinding)receiver).recycler;
    }

    RecyclerPropertyRef() {
        super(FragmentTutorialListBinding.class, "recycler", "getRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0);
    }
}
