/*
 * Declares the streams for imprint, privacy policy, partner links and shop URL. The last three
 * wrap their text in Option, while imprint and privacy policy carry plain strings.
 */
package app.legal;

import app.content.Option;

/**
 * The static texts kept in the StaticContent table. Each member is a separate l5.l_2 stream, and
 * nothing here ties their emissions together.
 */
public interface StaticContentRepository {
    l5.l_2<String> imprint();

    l5.l_2<String> privacyPolicy();

    l5.l_2<Option<String>> partnerLinks();

    /**
     * The shop URL; when it is absent the partner links stand in for the shop.
     */
    l5.l_2<Option<String>> getFallbackResult();

    /**
     * The partner links, as partnerLinks() gives them.
     */
    l5.l_2<Option<String>> getResult();
}
