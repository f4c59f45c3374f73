/*
 * Reads each text from StaticContentDao by a fixed row id and maps the rows to an Option through
 * content. Imprint and privacy policy then pass through flattenOptional, the other texts keep the
 * Option, and getResult just returns partnerLinks, so both read the partner_links row.
 */
package app.legal;

import app.content.Option;
import app.content.OptionKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l5.l_2;

/**
 * Reads the static texts by the names the server stores them under.
 */
public final class StaticContentRepositoryImpl implements StaticContentRepository {
    public static final String IMPRINT = "imprint";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String PARTNER_LINKS = "partner_links";
    public static final String SHOP_URL = "shop_url";

    private final StaticContentDao dao;

    public StaticContentRepositoryImpl(StaticContentDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * Emits nothing until the imprint has been synced; the same holds for the privacy policy.
     */
    @Override
    public l_2<String> imprint() {
        return OptionKt.flattenOptional(content(IMPRINT)).Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<String> privacyPolicy() {
        return OptionKt.flattenOptional(content(PRIVACY_POLICY)).Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<Option<String>> partnerLinks() {
        return content(PARTNER_LINKS).Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<Option<String>> getFallbackResult() {
        return content(SHOP_URL).Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<Option<String>> getResult() {
        return partnerLinks();
    }

    /**
     * A missing row or an empty text gives None, the same rule as StaticContentDao.hasContent.
     */
    private l_2<Option<String>> content(String id) {
        // Only the first row counts, and a null or empty first row becomes null before toOption.
        // For example, rows ["", "x"] count as having no text, while rows ["x", ""] yield "x".
        return dao.findContent(id).L((List<String> rows) ->
                OptionKt.toOption(rows.isEmpty() || rows.get(0) == null || rows.get(0).isEmpty() ? null : rows.get(0)));
    }
}
