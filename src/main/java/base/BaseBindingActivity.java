/*
 * Keeps the inflate function until onCreate, then stores the binding it returns and shows the
 * binding's root. getBinding returns null before onCreate has run.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Activity whose content view is a view binding, inflated in onCreate by the function given to
 * the constructor.
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    private final Function1<? super LayoutInflater, ? extends T> inflate;

    private T binding;

    protected BaseBindingActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
        this.inflate = inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflate.invoke(getLayoutInflater());
        // setContentView takes the binding's root, so the views reached through the binding are
        // the ones on screen.
        setContentView(binding.getRoot());
    }

    public final T getBinding() {
        return binding;
    }
}
