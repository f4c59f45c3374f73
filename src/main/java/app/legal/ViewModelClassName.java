package app.legal;

import v6.a_2;

import kotlin.reflect.KClass;

/**
 * Supplies the view model's class name.
 */
public final class ViewModelClassName extends x6.l_2<String> implements w6.a_2<String> {
    final KClass viewModelClass;

    public ViewModelClassName(KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    @Override
    public final String c() {
        // Computed on each call from viewModelClass and never cached.
        return a_2.a(viewModelClass).getName();
    }
}
