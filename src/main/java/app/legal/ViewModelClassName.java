package app.legal;

import v6.a_2;

/**
 * Supplies the view model's class name.
 */
public final class ViewModelClassName extends x6.l_2<String> implements w6.a_2<String> {
    final d7.b_2 viewModelClass;

    public ViewModelClassName(d7.b_2 viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    @Override
    public final String c() {
        // Computed on each call from viewModelClass and never cached.
        return a_2.a(viewModelClass).getName();
    }
}
