/*
 * Static helpers for fragments and views. They turn stored HTML into styled text using the app's
 * image getter and list tag handler, start dial and PDF viewer activities, and build server URIs
 * by appending a path to the base URL from NetworkModule.
 */
package app.content;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.Spanned;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import app.network.NetworkModule;

import de.miritra.melitta.de.R;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AppUtilsKt {
    /**
     * On API 24 and newer, the HTML is rewritten before parsing. Runs of br tags right before a
     * closing li are dropped, li and ul become check and parent, and the first literal
     * backslash-r-backslash-n-backslash-t text is removed. Older versions parse the string
     * unchanged.
     */
    public static final CharSequence toHtmlText(final String string, final Context context) {
        String html = string;
        final DrawableImageGetter imageGetter;
        final HtmlListTagHandler tagHandler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // List tags are renamed so that they reach the custom tag handler
            final String cleaned = StringsKt.replaceFirst(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(new Regex("(<+b+r+>)*+<+/+l+i+>").replace(string, "</li>"),
                    "<li>", "<check>", false), "</li", "</check", false), "<ul>", "<parent>",
                    false), "</ul>", "</parent>", false), "\\r\\n\\t", "", false);
            // The pattern matches a literal backslash followed by n, not a newline character, so
            // text reading Step 1, backslash, n, Step 2 becomes Step 1<br/>Step 2.
            html = new Regex("\\\\n").replace(cleaned, "<br/>");
            imageGetter = new DrawableImageGetter(context);
            tagHandler = new HtmlListTagHandler(context);
        } else {
            imageGetter = new DrawableImageGetter(context);
            tagHandler = new HtmlListTagHandler(context);
        }
        final Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        // Trimming removes leading and trailing whitespace, such as the newlines fromHtml leaves
        // after a final block tag.
        return StringsKt.trim(spanned);
    }

    public static final int getColor(final Fragment fragment, final int id) {
        return ContextCompat.getColor(fragment.requireContext(), id);
    }

    public static final Context getContext2(final androidx.viewbinding.ViewBinding binding) {
        final Context context = binding.getRoot().getContext();
        return context;
    }

    /**
     * stripSeparators keeps only dialable characters, so +49 (30) 123-45 becomes tel:+493012345.
     * ACTION_DIAL opens the dialer with the number filled in but places no call.
     */
    public static final void dialPhone(final Fragment fragment, final String phone) {
        final Uri uri = Uri.parse("tel:" + PhoneNumberUtils.stripSeparators(phone));
        final Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(uri);
        fragment.startActivity(intent);
    }

    /**
     * If no installed app handles application/pdf, the ActivityNotFoundException becomes a long
     * toast instead of a crash.
     */
    public static final void openPdf(final Fragment fragment, final Uri uri) {
       try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/pdf");
            fragment.startActivity(intent);
        }
        catch (final ActivityNotFoundException ignored) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_no_pdf_viewer), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The path is appended as given, with no slash added or removed, so its first character must
     * suit the base URL's ending.
     */
    public static final Uri buildServerUri(final String path) {
        final Uri uri = Uri.parse(NetworkModule.serverUrl("https://server.example/") + path);
        return uri;
    }
}
