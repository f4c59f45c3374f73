// Hand-written in the form of a generated view binding, for res/layout/knowledge_base_detail_fragment.xml.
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
 * Wraps knowledge_base_detail_fragment, whose root is the ViewPager itself, so pager and getRoot
 * return the same object and bind makes no id lookup.
 */
public final class KnowledgeBaseDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  private KnowledgeBaseDetailFragmentBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeBaseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the pager has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeBaseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated ViewPager, not parent, is returned; attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.knowledge_base_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeBaseDetailFragmentBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView". Any root that is not a ViewPager fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ViewPager pager = (ViewPager) rootView;
    return new KnowledgeBaseDetailFragmentBinding((ViewPager) rootView, pager);
  }
}
