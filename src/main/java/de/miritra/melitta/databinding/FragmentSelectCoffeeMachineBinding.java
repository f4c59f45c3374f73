// Hand-written in the form of a generated view binding, for res/layout/fragment_select_coffee_machine.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import de.miritra.melitta.de.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the coffee machine selection layout: a LinearLayout root with a machines list and a retry
 * button, both required.
 */
public final class FragmentSelectCoffeeMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView machines;

  @NonNull
  public final Button retry;

  private FragmentSelectCoffeeMachineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView machines, @NonNull Button retry) {
    this.rootView = rootView;
    this.machines = machines;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCoffeeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCoffeeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root that bind needs; a non-null
    // parent only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.fragment_select_coffee_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCoffeeMachineBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error after the block names the view that was
    // missing.
    int id;
    missingId: {
      // machines is looked up before retry, so if both are absent the error names machines.
      id = R.id.machines;
      RecyclerView machines = rootView.findViewById(id);
      if (machines == null) {
        break missingId;
      }
      id = R.id.retry;
      Button retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }
      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new FragmentSelectCoffeeMachineBinding((LinearLayout) rootView, machines, retry);
    }
    // e.g. if only retry is absent, id holds R.id.retry and the message ends with its full
    // resource name, whose entry part is retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
