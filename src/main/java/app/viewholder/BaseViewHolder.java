/*
 * Pairs a RecyclerView row with its view binding, inflating through the supplied function and
 * keeping the binding for getBinding.
 */
package app.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * View holder of one row, whose view is a view binding inflated into the parent by the given
 * function.
 */
public class BaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    private final B viewBinding;

    public BaseViewHolder(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        // attachToParent is false because RecyclerView adds item views itself; the parent supplies
        // only the context and layout params.
        this(inflate.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.viewBinding = binding;
    }

    public final B getBinding() {
        return viewBinding;
    }
}
