/*
 * Resolves the src of each HTML img tag to a drawable bundled with the app, so toHtmlText can show
 * images from the stored text. The lookup compares the whole name, and any name without its own
 * case gets the same resource as klammern.jpg. Each drawable is given its intrinsic size as bounds
 * before Html wraps it in a span.
 */
package app.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

import de.miritra.melitta.de.R;

/**
 * toHtmlText builds one instance per call, and it is used only for that parse.
 */
public final class DrawableImageGetter implements Html.ImageGetter {

    /**
     * This context is used for every resource lookup and is held for as long as the getter lives.
     */
    private final Context context;

    public DrawableImageGetter(final Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final Drawable drawable;
        // A String switch matches only the exact label, case and .jpg suffix included.
        // Solo_power.jpg or a path such as img/solo_power.jpg reaches the default. A null source
        // throws NullPointerException before any case is tried.
        switch (source) {
            // This explicit case and the default load the same resource, so klammern.jpg and an
            // unknown name give identical results.
            case "klammern.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.klammern);
                break;
            // The names come in pairs with and without the _l suffix, and each form maps to its
            // own resource. Changing one form does not affect the other.
            case "solo_wasserfilter_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_wasserfilter_l);
                break;
            case "passione_reinigen_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_reinigen_l);
                break;
            case "solo_4bohnen_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_4bohnen_l);
                break;
            case "passione_tropfschale_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_tropfschale_l);
                break;
            case "solo_tropfschale_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_tropfschale_l);
                break;
            case "passione_bohne1_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne1_l);
                break;
            case "solo_ventil_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_ventil_l);
                break;
            case "passione_bohne2_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne2_l);
                break;
            case "passione_bohne5_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne5_l);
                break;
            case "solo_1bohnen_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_1bohnen_l);
                break;
            case "solo_entkalken_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_entkalken_l);
                break;
            case "solo_2bohnen_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_2bohnen_l);
                break;
            case "passione_bohne4_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne4_l);
                break;
            // Case order has no effect on the result. solo_wassertank.jpg here and
            // solo_wassertank_l.jpg further down are separate labels, and each selects one
            // resource.
            case "solo_wassertank.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_wassertank);
                break;
            case "passione_dampf.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_dampf);
                break;
            case "passione_bohne3_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne3_l);
                break;
            case "passione_bohne2.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne2);
                break;
            case "solo_power_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_power_l);
                break;
            case "passione_wasserfilter.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_wasserfilter);
                break;
            case "solo_wasserfilter.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_wasserfilter);
                break;
            case "solo_3bohnen_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_3bohnen_l);
                break;
            case "passione_bohne1.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne1);
                break;
            case "passione_bohne4.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne4);
                break;
            case "passione_wasserfilter_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_wasserfilter_l);
                break;
            case "solo_2bohnen.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_2bohnen);
                break;
            case "solo_4bohnen.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_4bohnen);
                break;
            case "solo_power.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_power);
                break;
            case "solo_3bohnen.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_3bohnen);
                break;
            // There are fifty named labels in all: twenty-four pairs plus klammern.jpg and
            // blinkend.jpg. To add an image, add a case that maps its exact file name to a
            // resource.
            case "solo_wassertank_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_wassertank_l);
                break;
            case "solo_ventil.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_ventil);
                break;
            case "passione_entkalken_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_entkalken_l);
                break;
            case "passione_2tassen_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_2tassen_l);
                break;
            case "solo_tropfschale.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_tropfschale);
                break;
            case "passione_power_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_power_l);
                break;
            case "solo_reinigen.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_reinigen);
                break;
            case "passione_tropfschale.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_tropfschale);
                break;
            case "passione_bohne5.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne5);
                break;
            case "solo_entkalken.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_entkalken);
                break;
            case "passione_wassertank_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_wassertank_l);
                break;
            // This name has no _l counterpart in the switch, so blinkend_l.jpg would fall through
            // to the default.
            case "blinkend.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.blinkend);
                break;
            case "passione_2tassen.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_2tassen);
                break;
            case "solo_1bohnen.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_1bohnen);
                break;
            case "passione_bohne3.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_bohne3);
                break;
            case "passione_power.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_power);
                break;
            case "passione_wassertank.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_wassertank);
                break;
            case "passione_reinigen.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_reinigen);
                break;
            case "passione_dampf_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_dampf_l);
                break;
            case "solo_reinigen_l.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.solo_reinigen_l);
                break;
            case "passione_entkalken.jpg":
                drawable = ContextCompat.getDrawable(context, R.drawable.passione_entkalken);
                break;
            // Any name not listed above gets the fallback resource here rather than null, so an
            // unknown src still produces a visible image instead of failing the lookup.
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.klammern);
                break;
        }

        // ContextCompat.getDrawable is declared nullable, so the bounds are set only on a drawable
        // that was actually loaded.
        if (drawable != null) {
            // Html sizes the image span from the drawable's bounds, and a drawable without bounds
            // would take up no space. For example, a 200 by 120 pixel image gets bounds 0, 0, 200,
            // 120.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // This is null only when the resource lookup itself returned null.
        return drawable;
    }
}
