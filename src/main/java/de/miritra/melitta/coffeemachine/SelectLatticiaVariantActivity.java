/*
 * Single-fragment activity that returns a new SelectLatticiaVariantFragment from each
 * createFragment call and sets its title from a string resource.
 */
package de.miritra.melitta.coffeemachine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.miritra.melitta.de.R;

import app.content.SingleFragmentActivity;
import app.coffeemachine.SelectLatticiaVariantFragment;

/**
 * Hosts one SelectLatticiaVariantFragment, reached when the Latticia family is picked.
 */
public final class SelectLatticiaVariantActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new SelectLatticiaVariantFragment();
    }

    public SelectLatticiaVariantActivity() {
        // Uses the base class's default arguments.
        super(false, 1, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it replaces any title applied during that call.
        setTitle(R.string.select_variant_title);
    }
}
