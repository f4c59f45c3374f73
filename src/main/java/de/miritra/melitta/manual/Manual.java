/*
 * Immutable value type for one manual entry, read from and written to JSON by ManualJsonAdapter
 * under the localized* key names set on its constructor parameters. The adapter requires id, title
 * and file, while the three link fields may be null. getFileUri turns the file path into a server
 * Uri only for PDF files. equals, hashCode, toString and copy behave like a data class over all
 * six fields.
 */
package de.miritra.melitta.manual;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.UUID;

import app.content.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Manual {

    private final UUID id;
    private final String title;
    private final String file;
    private final String link;
    private final String additionalLink;
    private final String additionalLinkText;

    public final String getAdditionalLink() {
        return additionalLink;
    }

    public final String getAdditionalLinkText() {
        return additionalLinkText;
    }

    public final String getFile() {
        return file;
    }

    public final UUID getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }


    /**
     * Only an extension that MimeTypeMap extracts from the file string and that equals "pdf"
     * exactly yields a Uri from buildServerUri. For example "docs/guide.pdf" gives a Uri, while
     * "docs/guide.docx" or a file with no extension gives null.
     */
    public final Uri getFileUri() {
        if (Intrinsics.areEqual(MimeTypeMap.getFileExtensionFromUrl(file), "pdf"))
            return AppUtilsKt.buildServerUri(file);
        return null;
    }

    public final String getTitle() {
        return title;
    }


    public Manual(UUID id, @Json(name = "localizedTitle") String title, @Json(name = "localizedFile") String file, @Json(name = "localizedLink") String link, @Json(name = "localizedAdditionalLink") String additionalLink, @Json(name = "localizedAdditionalLinkText") String additionalLinkText) {
        this.id = id;
        this.title = title;
        this.file = file;
        this.link = link;
        this.additionalLink = additionalLink;
        this.additionalLinkText = additionalLinkText;
    }

    /**
     * Returns a new instance from the given values; there are no defaults, so every field must be
     * passed, including unchanged ones.
     */
    public final Manual copy(UUID id, @Json(name = "localizedTitle") String title, @Json(name = "localizedFile") String file, @Json(name = "localizedLink") String link, @Json(name = "localizedAdditionalLink") String additionalLink, @Json(name = "localizedAdditionalLinkText") String additionalLinkText) {
        return new Manual(id, title, file, link, additionalLink, additionalLinkText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Manual)) return false;
        Manual manual = (Manual) o;
        if (!Intrinsics.areEqual(id, manual.id)) return false;
        if (!Intrinsics.areEqual(title, manual.title)) return false;
        if (!Intrinsics.areEqual(file, manual.file)) return false;
        if (!Intrinsics.areEqual(link, manual.link)) return false;
        if (!Intrinsics.areEqual(additionalLink, manual.additionalLink)) return false;
        return Intrinsics.areEqual(additionalLinkText, manual.additionalLinkText);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the six fields in declaration order. id, title and file
        // are hashed directly, so they must be non-null here, while a null link field counts as 0.
        return (((((((id.hashCode() * 31 + title.hashCode()) * 31 + file.hashCode()) * 31) + (link == null ? 0 : link.hashCode())) * 31)
                + (additionalLink == null ? 0 : additionalLink.hashCode())) * 31) + (additionalLinkText == null ? 0 : additionalLinkText.hashCode());
    }

    @Override
    public String toString() {
        return "Manual(id=" + id + ", title=" + title + ", file=" + file + ", link=" + link + ", additionalLink=" + additionalLink + ", additionalLinkText=" + additionalLinkText + ')';
    }
}
