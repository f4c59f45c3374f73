// Hand-written in the form of a generated view binding, for res/layout/activity_main.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import de.miritra.melitta.de.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for activity_main: holds the root DrawerLayout and its required child views, each
 * found by id once in bind and kept in a final field.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SimpleDraweeView coffeeMachine;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView footerNavigation;

  @NonNull
  public final NavigationView mainNavigation;

  @NonNull
  public final FrameLayout smallContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull SimpleDraweeView coffeeMachine, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView footerNavigation, @NonNull NavigationView mainNavigation, @NonNull FrameLayout smallContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.coffeeMachine = coffeeMachine;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drawerLayout = drawerLayout;
    this.footerNavigation = footerNavigation;
    this.mainNavigation = mainNavigation;
    this.smallContainer = smallContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root tag are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so root is always the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true a parent is required; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id holding the
    // view that was missing.
    missingId: {
      id = R.id.coffee_machine;
      SimpleDraweeView coffeeMachine = rootView.findViewById(id);
      if (coffeeMachine == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root itself is the drawer, so drawerLayout and getRoot return the same view; the cast
      // throws if the layout's root is another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footer_navigation;
      NavigationView footerNavigation = rootView.findViewById(id);
      if (footerNavigation == null) {
        break missingId;
      }

      id = R.id.main_navigation;
      NavigationView mainNavigation = rootView.findViewById(id);
      if (mainNavigation == null) {
        break missingId;
      }

      id = R.id.small_container;
      FrameLayout smallContainer = rootView.findViewById(id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, found as a plain View and wrapped by
      // ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMainBinding((DrawerLayout) rootView, coffeeMachine, collapsingToolbarLayout, drawerLayout, footerNavigation, mainNavigation, smallContainer, binding_toolbar);
    }
    // Example: if small_container is absent, id still holds R.id.small_container, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
