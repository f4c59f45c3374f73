/*
 * Keeps a view binding tied to the fragment's view lifecycle: onCreateView builds it through the
 * constructor's inflate function and returns its root, and onDestroyView drops it so the old view
 * tree is not held after its view is gone. Subclasses read it through getBinding, which may give
 * null, or requireBinding, which fails fast.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Fragment whose view is a view binding, inflated by the function given to the constructor. The
 * binding lives from onCreateView to onDestroyView.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {

    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate;

    private B binding;

    protected BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        this.inflate = inflate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false tells the inflater not to attach the root to container, because the fragment
        // manager adds the returned view itself.
        binding = inflate.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The binding of the current view, or null while there is no view.
     */
    public final B getBinding() {
        return binding;
    }

    /**
     * The binding of the current view; throws while there is no view.
     */
    public final B requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding.");
        }
        return binding;
    }
}
