/*
 * Wires a list into a binding fragment. Once the base class has created the view, the recycler
 * picked out of the binding gets a layout manager if it lacks one, and then gets the fragment's
 * adapter.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Binding fragment that shows a list: the recycler taken from the binding by the function given
 * to the constructor gets the adapter from createAdapter, made once per fragment.
 */
public abstract class BaseRecyclerBindingFragment<B extends ViewBinding, A extends RecyclerView.Adapter<?>> extends BaseBindingFragment<B> {

    private final Function1<? super B, ? extends RecyclerView> recycler;

    /**
     * The adapter is created lazily by getAdapter and held by the fragment, not the view, so a
     * recreated view reuses the same adapter and its data.
     */
    private A adapter;

    protected BaseRecyclerBindingFragment(Function1<? super B, ? extends RecyclerView> recycler, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
        this.recycler = recycler;
    }

    protected abstract A createAdapter();

    protected final A getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs first, so getBinding is read only after the base class's onViewCreated has
        // finished.
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = recycler.invoke(getBinding());
        // A layout that names no layout manager gets a vertical list.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        list.setAdapter(getAdapter());
    }
}
