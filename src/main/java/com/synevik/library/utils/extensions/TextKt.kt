/*
 * Turns one message part into a short CharSequence preview. Media and article parts become an icon
 * plus a label tinted with mainColor and sized by textSize, text parts are rendered as markdown,
 * and code and system parts are returned as stored. Block quotes recurse into their first nested
 * part with the same arguments.
 */
package com.synevik.library.utils.extensions

import android.content.Context
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.text.MarkwonThemeHelper
import com.synevik.library.utils.text.SCharSequence
import com.synevik.library.utils.theme_controller.HcColorDelegate

fun createMessageText(
    context: Context,
    part: MessagePart,
    mainColor: Int = HcColorDelegate.DEFAULT_COLOR,
    fileType: String? = "",
    extension: String = "",
    textSize: Float = context.px(15)
): CharSequence? {
    // The when has no else branch, so a new MessagePart subtype needs its own branch here before
    // this compiles. An Article with a null title uses the generic article label, and text whose
    // markdown render is null becomes "...".
    return when (part) {
        is MessagePart.Article -> context.spannableWithIcon(
            R.drawable.hc_ic_doc_26,
            mainColor,
            part.source.title ?: context.getString(R.string.hc_message_preview_article),
            textSize = textSize
        )
        is MessagePart.BlockQuote -> {
            // A quote with null or empty data, or whose nested part yields null, gives "...";
            // nested quotes keep recursing until they reach a part that is not a quote.
            part.data?.firstOrNull()?.let {
                createMessageText(
                    context,
                    it,
                    mainColor,
                    fileType,
                    extension,
                    textSize
                )
            } ?: "..."
        }
        is MessagePart.File -> context.spannableWithIcon(
            R.drawable.hc_ic_attachment_file_26,
            mainColor,
            context.getString(R.string.hc_message_preview_file),
            textSize = textSize
        )
        is MessagePart.Image -> context.spannableWithIcon(
            R.drawable.hc_ic_image_26,
            mainColor,
            context.getString(R.string.hc_message_preview_image),
            textSize = textSize
        )
        is MessagePart.Location -> context.spannableWithIcon(
            R.drawable.hc_ic_location_26,
            mainColor,
            context.getString(R.string.hc_message_preview_location),
            textSize = textSize
        )
        is MessagePart.Text -> SCharSequence(
            context,
            MarkwonThemeHelper.default().build(),
            part.data
        ).markdown(true) ?: "..."
        is MessagePart.Code -> part.code
        is MessagePart.Video -> context.spannableWithIcon(
            R.drawable.hc_ic_video_26,
            mainColor,
            context.getString(R.string.hc_message_preview_video),
            textSize = textSize
        )
        is MessagePart.System -> part.systemData
    }
}
