// Stands for androidx.viewbinding.ViewBinding (minified name): sub-interface of the real one; a is getRoot.
package w0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    default View a() {
        return getRoot();
    }
}
