/*
 * Declares one bind callback that receives a MainActivity.
 */
package app.dashboard;

import de.miritra.melitta.main.MainActivity;

public interface MainActivityBinder {
  void bind(MainActivity activity);
}
