// Hand-written in the form of a generated view binding, for res/layout/fragment_select_latticia_variant.xml.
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
 * Binding for a layout consisting only of a RecyclerView, which serves as both the root and the
 * variants list, so bind has no lookups that can fail.
 */
public final class FragmentSelectLatticiaVariantBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView variants;

  private FragmentSelectLatticiaVariantBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView variants) {
    this.rootView = rootView;
    this.variants = variants;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLatticiaVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLatticiaVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the RecyclerView root bind casts; parent
    // only contributes layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.fragment_select_latticia_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLatticiaVariantBinding bind(@NonNull View rootView) {
    // The explicit null check names the argument in the exception; a root of another type fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView variants = (RecyclerView) rootView;
    // variants and rootView refer to the same RecyclerView.
    return new FragmentSelectLatticiaVariantBinding((RecyclerView) rootView, variants);
  }
}
