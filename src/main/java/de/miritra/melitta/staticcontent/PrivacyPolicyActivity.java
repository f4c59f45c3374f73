/*
 * Activity for the privacy policy. It supplies a new PrivacyPolicyFragment and titles the screen
 * with the drawer's privacy string.
 */
package de.miritra.melitta.staticcontent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.content.SingleFragmentActivity;
import de.miritra.melitta.de.R;
import app.legal.PrivacyPolicyFragment;

/**
 * Hosts PrivacyPolicyFragment.
 */
public final class PrivacyPolicyActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, so this title replaces whatever the base class set there.
        setTitle(R.string.drawer_item_privacy);
    }

    @Override
    protected Fragment createFragment() {
        return new PrivacyPolicyFragment();
    }
}
