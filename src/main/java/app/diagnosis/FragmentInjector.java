package app.diagnosis;

/**
 * Reached through generatedComponent(). injectOnce calls it at most once per fragment instance.
 */
public interface FragmentInjector {
    void inject(DiagnosisFragment diagnosisFragment);
}
