/*
 * Launch activity that only supplies StartFragment to its single-fragment base and sets no title
 * of its own.
 */
package de.miritra.melitta.start;

import androidx.fragment.app.Fragment;

import app.content.SingleFragmentActivity;
import app.start.StartFragment;

/**
 * The launcher. StartFragment decides where the app goes on: it shows the first-run screens here
 * through showFragment, or opens the main screen.
 */
public final class StartActivity extends SingleFragmentActivity {

    public StartActivity() {
        // A top-level screen: no up arrow.
        super(true);
    }

    @Override
    protected Fragment createFragment() {
        // Returns a fresh fragment on each call; the fragment receives no state from this
        // activity.
        return new StartFragment();
    }
}
