/*
 * Handles list, check-item and code tags while Html builds the text, turning them into spans.
 * Opening list-like tags push the item count onto the two stacks, and closing ones pop it back.
 * Each closing li or check then marks the line just finished, using a drawable bullet or a number
 * chosen by the innermost open list tag. An opening code tag sets a zero-length marker, and the
 * closing tag sets a monospace span from that marker to the end. Html calls handleTag in document
 * order, so the stacks depend on tags being properly nested, and each parse needs a fresh
 * instance.
 */
package app.content;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import app.logging.DebugLogger;

import de.miritra.melitta.de.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Vector;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

/**
 * Tag handler for lists, check items and code tags. tagStack holds the names of the open list-like
 * tags. itemIndex counts items in the current list: it goes back to 0 when one of those tags opens,
 * and indexStack gives the enclosing list its count back when the tag closes.
 */
public final class HtmlListTagHandler implements Html.TagHandler {

    /**
     * This context is used to load the bullet drawable and the padding and margin dimensions.
     */
    private final Context context;

    private final Vector<String> tagStack;

    private final Vector<Integer> indexStack;

    private int itemIndex;

    public HtmlListTagHandler(final Context context) {
        this.context = context;
        tagStack = new Vector<>();
        indexStack = new Vector<>();
    }

    /**
     * Walks the spans from last to first and returns the last one flagged SPAN_MARK_MARK, which is
     * the zero-length marker left by an opening code tag. Returns null when there is none.
     */
    private final <T> T findLastSpan(final Editable text, final Class<T> type) {
        final Object[] spans = text.getSpans(0, text.length(), type);
        if (spans.length != 0) {
            for (int i = spans.length; i > 0; --i) {
                if (text.getSpanFlags(spans[i - 1]) == Spanned.SPAN_MARK_MARK) {
                    return (T) spans[i - 1];
                }
            }
        }
        return null;
    }

    /**
     * The innermost open tag decides the marker. tagStack.lastElement throws
     * NoSuchElementException for an item outside any list, and items under dd get no marker.
     */
    private final void appendListItem(final Editable text) {
        int start;
        if (Intrinsics.areEqual(tagStack.lastElement(), "ul") || Intrinsics.areEqual(tagStack.lastElement(), "parent")) {
            if (text.length() > 0 && StringsKt.last(text) != '\n') {
                text.append("\n");
            }
            final Pattern pattern = Pattern.compile("\n", 0);
            final String[] split = pattern.split(text);
            start = (text.length() - ((String) ArraysKt.last(split)).length()) - 1;
            if (start < text.length()) {
                final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_list);
                Intrinsics.checkNotNull(drawable);
                final int padding = context.getResources().getDimensionPixelSize(R.dimen.list_padding);
                final int margin = context.getResources().getDimensionPixelSize(R.dimen.list_margin);
                // Only the first item of a list, where itemIndex is still 0, is flagged to get the
                // extra top margin.
                final DrawableBulletSpan span = new DrawableBulletSpan(drawable, padding, margin, itemIndex == 0);
                text.setSpan(span, start, text.length(), 0);
            }
            ++itemIndex;
        } else if (Intrinsics.areEqual(tagStack.lastElement(), "ol")) {
            // The count is incremented before the number is inserted, so numbering starts at 1.
            ++itemIndex;
            if (text.length() > 0 && StringsKt.last(text) != '\n') {
                text.append("\n");
            }
            final Pattern pattern2 = Pattern.compile("\n", 0);
            final String[] split2 = pattern2.split(text);
            start = (text.length() - ((String) ArraysKt.last(split2)).length()) - 1;
            text.insert(start, itemIndex + ". ");
            // The indent grows with nesting depth: two open list-like tags give 2 × 15 = 30
            // pixels.
            text.setSpan(new LeadingMarginSpan.Standard(tagStack.size() * 15), start, text.length(), 0);
        }
    }

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable text, final XMLReader xmlReader) {
        // dd is pushed and popped like the list tags, so it resets the count for anything nested
        // inside it.
        if (Intrinsics.areEqual(tag, "ul") || Intrinsics.areEqual(tag, "ol") || Intrinsics.areEqual(tag, "dd") || Intrinsics.areEqual(tag, "parent")) {
            if (opening) {
                tagStack.add(tag);
                indexStack.add(itemIndex);
                itemIndex = 0;
            } else {
                // The innermost open entry of that name is the one that closes.
                tagStack.remove(tagStack.lastIndexOf(tag));
                // Restoring the saved count lets an outer ordered list continue its numbering. In
                // ol, li, a, ul, li, /li, /ul, /li, li, b, /li, closing the ul brings the count
                // back to 0, and the outer items become 1 and 2.
                itemIndex = indexStack.remove(indexStack.size() - 1);
            }
        } else if (Intrinsics.areEqual(tag, "li") && !opening || Intrinsics.areEqual(tag, "check") && !opening) {
            appendListItem(text);
        } else if (StringsKt.equals(tag, "code", true)) {
            if (opening) {
                text.setSpan(new TypefaceSpan("monospace"), text.length(), text.length(), Spanned.SPAN_MARK_MARK);
            } else {
                DebugLogger.logger.log("Code tag encountered");
                final TypefaceSpan span = (TypefaceSpan) findLastSpan(text, TypefaceSpan.class);
                final int start = text.getSpanStart(span);
                // The new span runs from the marker's position to the current end of the text,
                // covering everything written between the opening and closing code tags.
                text.setSpan(new TypefaceSpan("monospace"), start, text.length(), 0);
            }
        }
    }

    /**
     * Draws its drawable as a bullet in the leading margin of the first line of the span, and
     * adjusts line metrics to leave room for the bullet and for margins.
     */
    public final class DrawableBulletSpan implements LeadingMarginSpan, LineHeightSpan {

        private final Drawable drawable;

        private final int padding;

        private final int margin;

        private final boolean isFirst;

        public DrawableBulletSpan(final Drawable drawable, final int padding, final int margin, final boolean isFirst) {
            this.drawable = drawable;
            this.padding = padding;
            this.margin = margin;
            this.isFirst = isFirst;
        }

        /**
         * On the span's first line, the first item of a list gets extra space above by lowering
         * ascent and top by the margin. On its last line, the descent and bottom grow so the lines
         * reach the drawable's height. For example, a 48 pixel drawable over a 40 pixel extent
         * adds 8, and the margin is then added below.
         */
        @Override
        public void chooseHeight(final CharSequence text, final int startOffset, final int endOffset, final int spanTop, final int lineHeight, final Paint.FontMetricsInt fm) {
            final Spanned spanned = (Spanned) text;
            final int spanStart = spanned.getSpanStart(this);
            final int spanEnd = spanned.getSpanEnd(this);
            if (startOffset == spanStart && isFirst) {
                final int margin = this.margin;
                fm.ascent = fm.ascent - margin;
                fm.top = fm.top - margin;
            }
            if (endOffset == spanEnd) {
                final int height = drawable.getIntrinsicHeight() - (fm.descent + lineHeight - fm.ascent - spanTop);
                if (height > 0) {
                    fm.descent = fm.descent + height;
                }
                final int lineShiftDown = drawable.getIntrinsicHeight() - (fm.bottom + lineHeight - fm.top - spanTop);
                if (lineShiftDown > 0) {
                    fm.bottom = fm.bottom + lineShiftDown;
                }
                fm.descent = fm.descent + margin;
                fm.bottom = fm.bottom + margin;
            }
        }

        @Override
        public void drawLeadingMargin(final Canvas canvas, final Paint paint, final int currentMargin, final int dir, final int top, final int baseline, final int bottom, final CharSequence text, final int lineStart, final int lineEnd, final boolean first, final Layout layout) {
            final Spanned spanned = (Spanned) text;
            // The bullet is drawn only when the line being drawn starts where the line holding the
            // span's start begins, which is the item's first line.
            final int y = layout.getLineTop(layout.getLineForOffset(spanned.getSpanStart(this)));
            if (y == top) {
                final int width = drawable.getIntrinsicWidth();
                final int height = drawable.getIntrinsicHeight();
                // Ascent is negative, so this centres the bullet on the middle of the text. For
                // example, baseline 100, ascent -30 and descent 8 give cy = 100 + (-22)/2 = 89,
                // and a 24 pixel drawable spans 77 to 101.
                final int cy = baseline + (paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2;
                drawable.setBounds(currentMargin, cy - height / 2, currentMargin + width, cy + height / 2);
                drawable.draw(canvas);
            }
        }

        @Override
        public int getLeadingMargin(final boolean first) {
            // Every line of the span gets the same margin, so wrapped lines line up with the text
            // of the first line.
            return drawable.getIntrinsicWidth() + padding;
        }
    }
}
