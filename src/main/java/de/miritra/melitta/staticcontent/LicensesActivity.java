/*
 * Activity for the licenses screen. It supplies a new LicensesFragment and takes its title from
 * the licenses button string.
 */
package de.miritra.melitta.staticcontent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.content.SingleFragmentActivity;
import de.miritra.melitta.de.R;
import app.legal.LicensesFragment;

/**
 * Hosts LicensesFragment.
 */
public final class LicensesActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so this title wins over any title set there.
        setTitle(R.string.licenses_button);
    }

    @Override
    protected Fragment createFragment() {
        return new LicensesFragment();
    }
}
