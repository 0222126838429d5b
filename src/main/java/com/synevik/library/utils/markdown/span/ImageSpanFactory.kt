/*
 * Builds the spans for an image node: an AsyncDrawableSpan that loads the image destination
 * through the configuration's loader and size resolver at a fixed width, plus a ClickableSpan over
 * the same range. Markwon sets every span in the returned array on the image's text.
 */
package com.synevik.library.utils.markdown.span

import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableSpan
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.ImageSize

class ImageSpanFactory : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
            // require throws when the destination prop is missing, so this factory assumes the
            // image visitor has already set it.
            val imgDest = ImageProps.DESTINATION.require(props)

            // images always take the full width
            val size = ImageSize(ImageSize.Dimension(100f, "%"), null)

            val ads = AsyncDrawable(
                imgDest,
                configuration.asyncDrawableLoader(),
                configuration.imageSizeResolver(),
                size
            )

            // The !! on REPLACEMENT_TEXT_IS_LINK throws a NullPointerException if that prop was
            // not set for this image.
            val asD = AsyncDrawableSpan(
                configuration.theme(),
                ads,
                2,
                props.get(ImageProps.REPLACEMENT_TEXT_IS_LINK)!!
            )
            return arrayOf<CharacterStyle>(
                asD,
                object : ClickableSpan() {
                    override fun onClick(widget: View) { }
                }
                )
    }

}
