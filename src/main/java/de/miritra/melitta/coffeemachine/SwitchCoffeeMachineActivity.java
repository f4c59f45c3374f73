/*
 * Single-fragment activity that returns a new SwitchCoffeeMachineFragment from each createFragment
 * call and sets its title from a string resource.
 */
package de.miritra.melitta.coffeemachine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.miritra.melitta.de.R;

import app.content.SingleFragmentActivity;
import app.coffeemachine.SwitchCoffeeMachineFragment;

/**
 * Hosts one SwitchCoffeeMachineFragment, reached from the My machine screen.
 */
public final class SwitchCoffeeMachineActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new SwitchCoffeeMachineFragment();
    }

    public SwitchCoffeeMachineActivity() {
        // Uses the base class's default arguments.
        super(false, 1, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it replaces any title applied during that call.
        setTitle(R.string.mymelitta_change_device_title);
    }
}
