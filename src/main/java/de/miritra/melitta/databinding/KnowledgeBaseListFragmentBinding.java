// Hand-written in the form of a generated view binding, for res/layout/knowledge_base_list_fragment.xml.
package de.miritra.melitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import de.miritra.melitta.de.R;
import java.lang.Override;

/**
 * Wraps knowledge_base_list_fragment, whose root is the RecyclerView itself, so recycler and
 * getRoot return the same object and no child lookup is done.
 */
public final class KnowledgeBaseListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private KnowledgeBaseListFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the list has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RecyclerView rather than parent; attaching
    // it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.knowledge_base_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeBaseListFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView recycler = (RecyclerView) rootView;
    return new KnowledgeBaseListFragmentBinding((RecyclerView) rootView, recycler);
  }
}
