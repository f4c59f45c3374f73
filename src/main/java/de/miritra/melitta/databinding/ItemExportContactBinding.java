// Hand-written in the form of a generated view binding, for res/layout/item_export_contact.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import de.miritra.melitta.de.R;

/**
 * Gives field access to the country, description, flag and phone views of an inflated
 * item_export_contact layout; only the three-argument inflate and bind create it.
 */
public final class ItemExportContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView description;

  @NonNull
  public final SimpleDraweeView flag;

  @NonNull
  public final TextView phone;

  private ItemExportContactBinding(@NonNull LinearLayout rootView, @NonNull TextView country, @NonNull TextView description, @NonNull SimpleDraweeView flag, @NonNull TextView phone) {
    this.rootView = rootView;
    this.country = country;
    this.description = description;
    this.flag = flag;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own view and parent only
    // supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_export_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportContactBinding bind(@NonNull View rootView) {
    // Each view is found by id anywhere under rootView and passed straight to the constructor in
    // parameter order. The generic lookups are cast to the parameter types, so an id on a
    // different widget type throws ClassCastException, as does a root that is not a LinearLayout.
    return new ItemExportContactBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.country), rootView.findViewById(R.id.description),
        rootView.findViewById(R.id.flag), rootView.findViewById(R.id.phone));
  }
}
