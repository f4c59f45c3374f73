/*
 * Screen whose content is a DiagnosisFragment supplied by createFragment, with its title taken
 * from the dashboard_diagnosis string resource.
 */
package de.miritra.melitta.diagnosis;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.diagnosis.DiagnosisFragment;

import de.miritra.melitta.de.R;

import app.content.SingleFragmentActivity;

public final class DiagnosisActivity extends SingleFragmentActivity {
  @Override
  protected Fragment createFragment() {
    // A fresh fragment is created on each call, so no fragment state carries over between calls.
    return new DiagnosisFragment();
  }

  public DiagnosisActivity() {
    // synthetic constructor using the default arguments
    super(false, 1, null);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after the base onCreate, so the base class has finished its setup before the title is
    // set.
    setTitle(R.string.dashboard_diagnosis);
  }

}
