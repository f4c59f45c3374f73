// Hand-written in the form of a generated view binding, for res/layout/tutorial_detail_item.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * Gives field access to the arrow buttons, content text, step image and title of an inflated
 * tutorial_detail_item layout; only bind calls the private constructor.
 */
public final class TutorialDetailItemBinding implements ViewBinding {
  /**
   * Root LinearLayout handed out by getRoot; the five public views lie under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button arrowBack;

  @NonNull
  public final Button arrowForward;

  @NonNull
  public final TextView content;

  @NonNull
  public final SimpleDraweeView stepImage;

  @NonNull
  public final TextView title;

  private TutorialDetailItemBinding(@NonNull LinearLayout rootView, @NonNull Button arrowBack, @NonNull Button arrowForward, @NonNull TextView content, @NonNull SimpleDraweeView stepImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.arrowForward = arrowForward;
    this.content = content;
    this.stepImage = stepImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false. parent only lends
    // layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.tutorial_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialDetailItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path after the block knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.arrow_back;
      Button arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.arrow_forward;
      Button arrowForward = rootView.findViewById(id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.step_image;
      // The lookup result is cast to SimpleDraweeView, so a step_image view of any other type
      // throws ClassCastException here.
      SimpleDraweeView stepImage = rootView.findViewById(id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new TutorialDetailItemBinding((LinearLayout) rootView, arrowBack, arrowForward, content, stepImage, title);
    }
    // Example: if step_image is missing, title is never searched and the exception message ends in
    // a resource name such as package:id/step_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
