// Hand-written in the form of a generated view binding, for res/layout/item_coffee_machine.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binds one coffee machine row: a LinearLayout root with an arrow image, a SimpleDraweeView image
 * and a title, all required.
 */
public final class ItemCoffeeMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView title;

  private ItemCoffeeMachineBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull SimpleDraweeView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoffeeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoffeeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root; given a parent such as a list, the root gets
    // layout params from it without being added unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_coffee_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoffeeMachineBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error after the labelled block names the missing
    // view.
    int id;
    missingId: {
      // The lookup order arrow, image, title decides which id is reported when several views are
      // absent.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemCoffeeMachineBinding((LinearLayout) rootView, arrow, image, title);
    }
    // e.g. if image is absent, id holds R.id.image and the message ends with its full resource
    // name, whose entry part is image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
