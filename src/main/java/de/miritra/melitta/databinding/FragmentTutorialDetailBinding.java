// Hand-written in the form of a generated view binding, for res/layout/fragment_tutorial_detail.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import de.miritra.melitta.de.R;
import java.lang.Override;

/**
 * Binding for a layout whose root is itself a ViewPager, exposed as tutorialPager, so nothing is
 * looked up beneath it.
 */
public final class FragmentTutorialDetailBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager tutorialPager;

  private FragmentTutorialDetailBinding(@NonNull ViewPager rootView, @NonNull ViewPager tutorialPager) {
    this.rootView = rootView;
    this.tutorialPager = tutorialPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ViewPager root itself for bind; the parent, if given,
    // provides layout params and receives the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDetailBinding bind(@NonNull View rootView) {
    // The explicit check names the argument; a non-null root of another type fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ViewPager tutorialPager = (ViewPager) rootView;
    // tutorialPager and rootView are the same ViewPager instance.
    return new FragmentTutorialDetailBinding((ViewPager) rootView, tutorialPager);
  }
}
