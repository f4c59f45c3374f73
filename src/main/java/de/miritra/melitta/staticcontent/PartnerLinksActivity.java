/*
 * Activity for partner links. It supplies a new PartnerLinksFragment and uses the partner links
 * title string as the screen title.
 */
package de.miritra.melitta.staticcontent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.content.SingleFragmentActivity;
import de.miritra.melitta.de.R;
import app.legal.PartnerLinksFragment;

/**
 * Hosts PartnerLinksFragment.
 */
public final class PartnerLinksActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it overrides any title the base class applied.
        setTitle(R.string.partner_links_title);
    }

    @Override
    protected Fragment createFragment() {
        return new PartnerLinksFragment();
    }
}
