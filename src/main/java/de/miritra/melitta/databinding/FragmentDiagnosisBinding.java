// Hand-written in the form of a generated view binding, for res/layout/fragment_diagnosis.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import de.miritra.melitta.de.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the four child views of the diagnosis layout, found once in bind so
 * callers use fields instead of repeated findViewById calls; instances come only from inflate or
 * bind because the constructor is private.
 */
public final class FragmentDiagnosisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView diagnosisView;

  @NonNull
  public final SimpleDraweeView imageArea;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textArea;

  private FragmentDiagnosisBinding(@NonNull FrameLayout rootView, @NonNull ScrollView diagnosisView, @NonNull SimpleDraweeView imageArea, @NonNull ProgressBar progress, @NonNull TextView textArea) {
    this.rootView = rootView;
    this.diagnosisView = diagnosisView;
    this.imageArea = imageArea;
    this.progress = progress;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; the view is then
    // added by hand, so bind always receives the layout root. With attachToParent true and a null
    // parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the labelled block is left early it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.diagnosis_view;
      // findViewById searches the root and its descendants; lookups run in this order, so if
      // several views are absent only diagnosis_view, the first, is reported.
      ScrollView diagnosisView = rootView.findViewById(id);
      if (diagnosisView == null) {
        break missingId;
      }

      id = R.id.image_area;
      SimpleDraweeView imageArea = rootView.findViewById(id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentDiagnosisBinding((FrameLayout) rootView, diagnosisView, imageArea, progress, textArea);
    }
    // Reached only through a break: e.g. if image_area is absent, id still holds R.id.image_area
    // and the exception message ends with that resource's full name, whose entry part is
    // image_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
