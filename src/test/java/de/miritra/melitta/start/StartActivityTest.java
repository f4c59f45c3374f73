/*
 * Checks that a fresh start, with no country stored, ends on CountrySelectionFragment. The test
 * resolves the launcher activity from the manifest's launch intent, as the system would, and
 * builds it through Robolectric. It then polls the activity's fragments while pumping the main
 * looper, until the fragment appears or 20 seconds pass.
 */
package de.miritra.melitta.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.start.CountrySelectionFragment;

import de.miritra.melitta.core.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherWithNoCountryStoredShowsCountrySelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that Robolectric instantiated the app's own Application class, so the app's
        // setup ran before the launch.
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        // The start screen waits for the settings and the database's first load, which run off the main thread.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!showsCountrySelection(activity) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checked again after the loop, so a timeout fails here instead of passing unnoticed.
        assertTrue(showsCountrySelection(activity));
    }

    /**
     * Only the activity's top-level fragments are searched, so a CountrySelectionFragment inside a
     * child fragment manager would not count. isAdded leaves out a fragment that was created but
     * then removed.
     */
    private static boolean showsCountrySelection(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CountrySelectionFragment && fragment.isAdded()) {
                return true;
            }
        }
        return false;
    }
}
