// Hand-written in the form of a generated view binding, for res/layout/service_item.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.miritra.melitta.de.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Gives field access to the container, description, image, phone and title views of an inflated
 * service_item layout, whose root is a FrameLayout; only bind builds it.
 */
public final class ServiceItemBinding implements ViewBinding {
  /**
   * The FrameLayout that getRoot returns; the five public views were found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  private ServiceItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView description, @NonNull ImageView image, @NonNull TextView phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.image = image;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated FrameLayout rather than parent depends on attachToRoot being false.
    // parent only lends layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the five lookups, so a break leaves it naming the view not
    // found.
    int id;
    missingId: {
      id = R.id.container;
      // Lookups run in the constructor's parameter order, container first. Each result is cast to
      // its declared type, so an id on a different widget type throws ClassCastException.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must be a FrameLayout or the cast
      // throws.
      return new ServiceItemBinding((FrameLayout) rootView, container, description, image, phone, title);
    }
    // Example: with container, description and image present but phone absent, title is never
    // looked up and the message ends in a name like package:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
