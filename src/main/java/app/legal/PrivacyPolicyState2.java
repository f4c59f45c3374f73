package app.legal;

import app.content.Option;

/**
 * Each member is a separate l5.l_2 stream, and nothing here ties their emissions together.
 */
public interface PrivacyPolicyState2 {
    l5.l_2<Boolean> isLoading();

    l5.l_2<Option<String>> getFallbackResult();

    l5.l_2<Option<String>> getResult();

    l5.l_2<String> getError();

    l5.l_2<String> getContent();
}
