package de.miritra.melitta.mymelitta;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.miritra.melitta.de.R;

import app.content.SingleFragmentActivity;

import app.machine.MyMelittaFragment;

/**
 * Hosts a single MyMelittaFragment. Each createFragment call returns a new instance.
 */
public final class MyMelittaActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new MyMelittaFragment();
    }

    // Mask 1 makes the superclass use its default value for the first argument.
    public MyMelittaActivity() {
        super(false, 1, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from a string resource, so it follows the device locale.
        setTitle(R.string.drawer_item_my_melitta);
    }
}
