/*
 * Activity for the imprint. It supplies a new ImprintFragment and titles the screen with the
 * drawer's imprint string.
 */
package de.miritra.melitta.staticcontent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.content.SingleFragmentActivity;
import de.miritra.melitta.de.R;
import app.legal.ImprintFragment;

/**
 * Hosts ImprintFragment.
 */
public final class ImprintActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so this title replaces any title the base class set.
        setTitle(R.string.drawer_item_imprint);
    }

    @Override
    protected Fragment createFragment() {
        return new ImprintFragment();
    }
}
