// Hand-written in the form of a generated view binding, for res/layout/fragment_imprint.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.miritra.melitta.de.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Keeps the imprint text, licenses button and version text of a layout rooted in a ScrollView,
 * looked up once when bound.
 */
public final class FragmentImprintBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView imprintText;

  @NonNull
  public final Button licensesButton;

  @NonNull
  public final TextView version;

  private FragmentImprintBinding(@NonNull ScrollView rootView, @NonNull TextView imprintText, @NonNull Button licensesButton, @NonNull TextView version) {
    this.rootView = rootView;
    this.imprintText = imprintText;
    this.licensesButton = licensesButton;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself so bind can check it; a non-null parent
    // still provides layout params, and adding to it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImprintBinding bind(@NonNull View rootView) {
    // id records which view is being looked up so the code after the labelled block can name it in
    // the error.
    int id;
    missingId: {
      // The order imprint_text, licenses_button, version decides which id is reported when more
      // than one view is absent.
      id = R.id.imprint_text;
      TextView imprintText = rootView.findViewById(id);
      if (imprintText == null) {
        break missingId;
      }

      id = R.id.licenses_button;
      Button licensesButton = rootView.findViewById(id);
      if (licensesButton == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws ClassCastException here rather
      // than the missing-view error.
      return new FragmentImprintBinding((ScrollView) rootView, imprintText, licensesButton, version);
    }
    // e.g. when version is absent, id holds R.id.version and the message ends with its full
    // resource name, whose entry part is version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
