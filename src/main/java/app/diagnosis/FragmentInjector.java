package app.diagnosis;

/**
 * Reached through e(). injectOnce calls it at most once per fragment instance.
 */
public interface FragmentInjector {
    void inject(DiagnosisFragment diagnosisFragment);
}
