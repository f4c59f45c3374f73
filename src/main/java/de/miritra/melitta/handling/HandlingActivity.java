/*
 * Sets the screen title from the drawer_item_handling string after the base class's onCreate has
 * run, and gives the base class a new HandlingFragment on every createFragment call.
 */
package de.miritra.melitta.handling;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.content.SingleFragmentActivity;
import de.miritra.melitta.de.R;
import handling.HandlingFragment;

/**
 * Hosts HandlingFragment.
 */
public final class HandlingActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.drawer_item_handling);
    }

    @Override
    protected Fragment createFragment() {
        return new HandlingFragment();
    }
}
