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

public final class AppUtilsKt {
    /**
     * Builds styled text with the custom image getter and tag handler. The string is rewritten
     * only on API 24 and above. Below that it is parsed exactly as given.
     */
    public static final CharSequence toHtmlText(final String string, final Context context) {
        String html = string;
        final DrawableImageGetter imageGetter;
        final HtmlListTagHandler tagHandler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // List tags are renamed so that they reach the custom tag handler
            final String cleaned = f7.g_2.A(f7.g_2.y(f7.g_2.y(f7.g_2.y(f7.g_2.y(new f7.f_2("(<+b+r+>)*+<+/+l+i+>").b(string, "</li>"),
                    "<li>", "<check>", false, 4, null), "</li", "</check", false, 4, null), "<ul>", "<parent>", false,
                    4, null), "</ul>", "</parent>", false, 4, null), "\\r\\n\\t", "", false, 4, null);
            // The regex matches a literal backslash followed by n, two characters in the text, and
            // turns each into a line break tag.
            html = new f7.f_2("\\\\n").b(cleaned, "<br/>");
            imageGetter = new DrawableImageGetter(context);
            tagHandler = new HtmlListTagHandler(context);
        } else {
            imageGetter = new DrawableImageGetter(context);
            tagHandler = new HtmlListTagHandler(context);
        }
        final Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        return f7.g_2.F0(spanned);
    }

    public static final int getColor(final Fragment fragment, final int id) {
        return ContextCompat.getColor(fragment.requireContext(), id);
    }

    public static final Context getContext2(final androidx.viewbinding.ViewBinding binding) {
        final Context context = binding.getRoot().getContext();
        return context;
    }

    public static final void dialPhone(final Fragment fragment, final String phone) {
        // Separators are stripped so the tel: URI holds only dialable characters. ACTION_DIAL
        // opens the dialer with the number filled in but does not place the call.
        final Uri uri = Uri.parse("tel:" + PhoneNumberUtils.stripSeparators(phone));
        final Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(uri);
        fragment.startActivity(intent);
    }

    public static final void openPdf(final Fragment fragment, final Uri uri) {
       // When no installed app handles PDFs, starting the intent throws ActivityNotFoundException.
       // That is caught and shown as a long toast.
       try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/pdf");
            fragment.startActivity(intent);
        }
        catch (final ActivityNotFoundException ignored) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_no_pdf_viewer), Toast.LENGTH_LONG).show();
        }
    }

    public static final Uri buildServerUri(final String path) {
        // The path is appended as given, with no encoding. A leading slash would produce a double
        // slash.
        final Uri uri = Uri.parse(NetworkModule.serverUrl("https://server.example/") + path);
        return uri;
    }
}
