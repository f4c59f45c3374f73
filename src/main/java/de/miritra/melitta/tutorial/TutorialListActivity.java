/*
 * Hosts a single TutorialListFragment and titles the screen with the tutorials dashboard string
 * resource.
 */
package de.miritra.melitta.tutorial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.miritra.melitta.de.R;

import app.content.SingleFragmentActivity;

public final class TutorialListActivity extends SingleFragmentActivity {
    /**
     * SingleFragmentActivity calls this to get the hosted fragment; each call returns a new
     * instance.
     */
    @Override protected Fragment createFragment() {
        return new TutorialListFragment();
    }

    public TutorialListActivity() {
        // Uses the base class's default arguments.
        super(false, 1, null);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.dashboard_tutorials);
    }

}
