/*
 * Screen that hosts a ServiceFragment through the SingleFragmentActivity base and titles itself
 * from a string resource.
 */
package de.miritra.melitta.service;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.contacts.ServiceFragment;

import app.content.SingleFragmentActivity;

import de.miritra.melitta.de.R;

public final class ServiceAndContactActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // A new fragment instance is returned on each call.
        return new ServiceFragment();
    }

    public ServiceAndContactActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the base setup is done before the title is applied.
        setTitle(R.string.drawer_item_service);
    }
}
