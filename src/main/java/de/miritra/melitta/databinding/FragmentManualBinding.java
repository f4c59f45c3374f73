// Hand-written in the form of a generated view binding, for res/layout/fragment_manual.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import de.miritra.melitta.de.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the manual layout: the root DrawerLayout plus a pager and a table of contents found
 * beneath it.
 */
public final class FragmentManualBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as the private rootView, exposed as a public field typed DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView tableOfContents;

  private FragmentManualBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ViewPager pager, @NonNull RecyclerView tableOfContents) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.pager = pager;
    this.tableOfContents = tableOfContents;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the DrawerLayout root itself for bind; the parent, if given, only
    // provides layout params until the optional addView.
    View root = inflater.inflate(R.layout.fragment_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup and is cast directly; a wrong root type throws ClassCastException
      // here, before any id is set, and does not go through the missing-view path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // pager is checked before table_of_contents, so a layout missing both reports pager.
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.table_of_contents;
      RecyclerView tableOfContents = rootView.findViewById(id);
      if (tableOfContents == null) {
        break missingId;
      }

      return new FragmentManualBinding((DrawerLayout) rootView, drawerLayout, pager, tableOfContents);
    }
    // e.g. if table_of_contents is absent, id holds R.id.table_of_contents and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
