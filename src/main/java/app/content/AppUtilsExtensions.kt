package app.content

import android.content.Context
import android.net.Uri

/**
 * [AppUtilsKt.buildServerUri] called on the path.
 */
fun String.buildServerUri(): Uri = AppUtilsKt.buildServerUri(this)

/**
 * [AppUtilsKt.toHtmlText] called on the HTML string.
 */
fun String.toHtmlText(context: Context): CharSequence = AppUtilsKt.toHtmlText(this, context)
