/*
 * Shows the bundled licenses page. Once the fragment's view exists, it loads licenses.html from
 * the app's assets into the WebView of its FragmentWebviewBinding.
 */
package app.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.base.BaseBindingFragment;
import de.miritra.melitta.databinding.FragmentWebviewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LicensesFragment extends BaseBindingFragment<FragmentWebviewBinding> {

  public LicensesFragment() {
    super(LicensesFragment.LicensesBindingInflater.INSTANCE);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Calls super before reading the binding, following the same order as the other fragments.
    super.onViewCreated(view, savedInstanceState);
    WebView content = ((FragmentWebviewBinding) requireBinding()).content;
    content.loadUrl("file:///android_asset/licenses.html");
  }

  /**
   * A function reference to FragmentWebviewBinding.inflate, given to the base class in the
   * constructor.
   */
  static final class LicensesBindingInflater extends FunctionReferenceImpl
      implements Function3 {
    public static final LicensesFragment.LicensesBindingInflater INSTANCE = new LicensesFragment.LicensesBindingInflater();

    LicensesBindingInflater() {
      super(3, FragmentWebviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/FragmentWebviewBinding;", 0);
    }

    public final FragmentWebviewBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentWebviewBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Unboxes the attach flag, so a null third argument throws NullPointerException.
      return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
  }
}
