/*
 * Activity that shows a single ManualFragment through SingleFragmentActivity and sets the manual
 * screen's title.
 */
package de.miritra.melitta.manual;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.miritra.melitta.de.R;

import app.content.SingleFragmentActivity;

import app.manual.ManualFragment;

public final class ManualActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new ManualFragment();
    }

    // Mask 1 makes the superclass use its default value for the first argument.
    public ManualActivity() {
        super(false, 1, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so this title replaces any title applied while the superclass
        // was being created.
        setTitle(R.string.handling_manual_title);
    }
}
