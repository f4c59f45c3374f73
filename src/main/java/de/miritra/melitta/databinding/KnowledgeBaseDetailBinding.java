// Hand-written in the form of a generated view binding, for res/layout/knowledge_base_detail.xml.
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
 * Gives field access to the two arrow buttons and the content, image and title views of an
 * inflated knowledge_base_detail layout; the private constructor is called only from bind.
 */
public final class KnowledgeBaseDetailBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; every public view here was found by id somewhere under
   * it.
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
  public final SimpleDraweeView image;

  @NonNull
  public final TextView title;

  private KnowledgeBaseDetailBinding(@NonNull LinearLayout rootView, @NonNull Button arrowBack, @NonNull Button arrowForward, @NonNull TextView content, @NonNull SimpleDraweeView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.arrowForward = arrowForward;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated LinearLayout instead of parent.
    // Attaching happens afterwards, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.knowledge_base_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeBaseDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still identifies the view not found.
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

      id = R.id.image;
      // The generic lookup is cast to SimpleDraweeView, so an id bound to another view type throws
      // ClassCastException rather than yielding null.
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout or the cast
      // throws.
      return new KnowledgeBaseDetailBinding((LinearLayout) rootView, arrowBack, arrowForward, content, image, title);
    }
    // Example: with both arrows present but content absent, the block ends at content and image
    // and title are never looked up. The message then ends in a name like package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
