/*
 * Models one chat message as a sealed set of parcelable parts and turns each part into a short
 * CharSequence preview. Callers normally go through renderWithDefaults, which supplies a tint
 * colour and an icon size and then calls the part's own render. Plain text goes through
 * Markwon-based styling, while pre-styled text is copied and has selected spans stripped.
 * Attachments such as files, articles and images become a tinted icon span with a label. Link and
 * BlockQuote delegate to their first child part, and "..." is the placeholder whenever nothing
 * usable is present.
 */
package com.synevik.library.ui.models.messages

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan
import androidx.annotation.ColorInt
import com.synevik.library.R
import com.synevik.library.utils.extensions.createTintedIconSpan
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.text.MarkwonThemeHelper
import com.synevik.library.utils.text.SCharSequence
import com.synevik.library.utils.uri.SUri
import io.noties.markwon.core.spans.CodeSpan
import io.noties.markwon.core.spans.HeadingSpan
import io.noties.markwon.core.spans.LinkSpan
import kotlinx.parcelize.Parcelize

sealed class MessagePart : Parcelable {

    /**
     * Base fallback returning "..." for any part that does not override it; every subclass here
     * overrides it, so these parts never reach it.
     */
    open fun render(context: Context, @ColorInt defaultTextColor: Int, defaultIconSize: Float): CharSequence = "..."

    /**
     * Converts 15dp to pixels with dpToPx and passes the converted value as a Float, so the icon
     * size follows screen density; the colour defaults to the literal below when the caller omits
     * it.
     */
    fun renderWithDefaults(
        context: Context,
        @ColorInt defaultTextColor: Int = 0xFF4C82F8.toInt()
    ): CharSequence {
        return this.render(
            context,
            defaultTextColor,
            context.dpToPx(15f).toFloat()
        )
    }

    /**
     * Holds either source text in value or already-styled text in richValue; richValue takes
     * precedence whenever it has non-blank content.
     */
    @Parcelize
    data class Text(
        val value: String = "",
        val richValue: CharSequence? = null
    ) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // A richValue that is null, empty or whitespace-only falls through to the plain value
            // path.
            if (richValue.isNullOrBlank()) {
                val rendered = if (value.isNotEmpty()) {
                    // Builds styled text from value with a default Markwon theme; if build returns
                    // null, the preview becomes "...".
                    SCharSequence(
                        context,
                        MarkwonThemeHelper(MarkwonThemeHelper.Builder()),
                        value
                    ).build(true) ?: "..."
                } else {
                    "..."
                }
                rendered.replace(Regex("\n"), " ")
                // Guards against output that renders blank, e.g. a value of only spaces, by
                // returning "...".
                return rendered
                    .takeIf { !it.isBlank() }
                    ?: "..."
            } else {
                // Copies richValue into a SpannableString before stripping spans, so the stored
                // richValue keeps its own spans. Link, URL, size, heading, colour and code spans
                // are removed, and any other spans remain.
                return SpannableString.valueOf(richValue)
                    .apply {
                        SCharSequence.removeSpans(
                            this,
                            LinkSpan::class.java,
                            URLSpan::class.java,
                            RelativeSizeSpan::class.java,
                            HeadingSpan::class.java,
                            ForegroundColorSpan::class.java,
                            CodeSpan::class.java
                        )
                    }
            }
        }
    }

    /**
     * Returns its CharSequence unchanged, so any spans it carries reach the preview as they are.
     */
    @Parcelize
    data class System(val value: CharSequence) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            return value
        }
    }

    @Parcelize
    data class Bot(val value: String) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            return value
        }
    }

    /**
     * A null value yields "...", while an empty value is returned as it is.
     */
    @Parcelize
    data class Emoji(val value: CharSequence?) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            return value ?: "..."
        }
    }

    @Parcelize
    data class Code(val value: String) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            return value
        }
    }

    @Parcelize
    data class File(val file: MessageModel.File) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // Uses the file name as the label; only a null name falls back to the localized
            // default file label, so an empty name still produces an icon with no text.
            return file.name?.let {
                context
                    .createTintedIconSpan(R.drawable.ic_chat2_file_icon, defaultTextColor, it, defaultIconSize)
            } ?: run {
                context
                    .createTintedIconSpan(
                        R.drawable.ic_chat2_file_icon,
                        defaultTextColor,
                        context.getString(R.string.help_crunch_default_file_name),
                        defaultIconSize
                    )
            }
        }
    }

    @Parcelize
    data class Article(val article: MessageModel.Article) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // Same fallback rule as File: a null title picks the default article label, while an
            // empty title is used as is.
            return article.title?.let {
                context
                    .createTintedIconSpan(
                        R.drawable.ic_chat2_articles_icon,
                        defaultTextColor, it,
                        defaultIconSize
                    )
            } ?: run {
                context
                    .createTintedIconSpan(
                        R.drawable.ic_chat2_articles_icon, defaultTextColor,
                        context.getString(R.string.help_crunch_default_article_name),
                        defaultIconSize
                    )
            }
        }
    }

    @Parcelize
    data class Image(
        val url: String?,
        val uri: SUri?
    ) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // Neither url nor uri affects the preview, so every image renders the same icon and
            // default label.
            return context.createTintedIconSpan(
                R.drawable.ic_chat2_image_icon, defaultTextColor,
                context.getString(R.string.help_crunch_default_image_name), defaultIconSize
            )
        }
    }

    @Parcelize
    data class Video(val url: String) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            return context.createTintedIconSpan(
                R.drawable.ic_chat2_video_add_icon, defaultTextColor,
                context.getString(R.string.help_crunch_default_video_name), defaultIconSize
            )
        }
    }

    @Parcelize
    data class Story(val type: Type) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // Reuses the video icon with a story label, and the story type is not consulted.
            return context.createTintedIconSpan(
                R.drawable.ic_chat2_video_add_icon, defaultTextColor,
                context.getString(R.string.help_crunch_default_story_name), defaultIconSize
            )
        }

        /**
         * Parcelable base carrying a value plus optional start and end integers; the Instagram
         * subclass overrides value as non-null.
         */
        @Parcelize
        sealed class Type(
            open val value: String?,
            open val startValue: Int?,
            open val endValue: Int?
        ) : Parcelable {

            @Parcelize
            class Instagram(
                override val value: String,
                override val startValue: Int?,
                override val endValue: Int?
            ) : Type(value, startValue, endValue)
        }
    }

    @Parcelize
    data class Location(val location: MessageModel.Location) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // The location data is not used, so every location renders the same icon and label.
            return context.createTintedIconSpan(
                R.drawable.ic_chat2_location_icon, defaultTextColor,
                context.getString(R.string.help_crunch_default_location_name), defaultIconSize
            )
        }
    }

    @Parcelize
    data class Link(val link: String, val values: ArrayList<MessagePart>?) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // Only the first nested part is previewed, rendered recursively with the same colour
            // and size, and the link target itself never appears. A null or empty values list
            // yields "...".
            return values?.firstOrNull()?.render(context, defaultTextColor, defaultIconSize) ?: "..."
        }
    }

    @Parcelize
    data class BlockQuote(val values: List<MessagePart>?) : MessagePart() {

        override fun render(
            context: Context,
            @ColorInt defaultTextColor: Int,
            defaultIconSize: Float
        ): CharSequence {
            // Same rule as Link: only the first quoted part is shown, and a missing or empty list
            // gives "...".
            return values?.firstOrNull()?.render(context, defaultTextColor, defaultIconSize) ?: "..."
        }
    }

    /**
     * Empty companion object that lets extension functions be declared on MessagePart.Companion.
     */
    companion object
}
