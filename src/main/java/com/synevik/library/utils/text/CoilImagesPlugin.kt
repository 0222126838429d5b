/*
 * Markwon plugin that draws Markdown images with ImageSpanFactory spans and loads them through an
 * AsyncDrawableLoader built on Coil's singleton ImageLoader. The constructor stores the context
 * and creates the loader. configureConfiguration then hands that same loader to Markwon, together
 * with SCharSequence.DensityImageSizeResolver. configureSpansFactory maps commonmark Image nodes
 * to ImageSpanFactory. The loader holds a map from each AsyncDrawable to its Coil target.
 */
package com.synevik.library.utils.text

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.target.Target
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.ImageSpanFactory
import org.commonmark.node.Image
import java.util.HashMap

class CoilImagesPlugin(context: Context, store: CoilStoreImpl) : AbstractMarkwonPlugin() {
    val context: Context
    val asyncDrawableLoader: CoilAsyncDrawableLoader
    interface CoilStore
    inner class CoilAsyncDrawableLoader(store: CoilStoreImpl, private val imageLoader: ImageLoader) : AsyncDrawableLoader() {
        private val targets: HashMap<AsyncDrawable, AsyncDrawableTarget>
        override fun b(drawable: AsyncDrawable) {
        }

        inner class AsyncDrawableTarget : Target {
            override fun a(image: coil3.Image?) {
                throw NullPointerException()
            }

            override fun b(image: coil3.Image?) {
                if (image != null) {
                    throw NullPointerException()
                }
            }

            override fun onSuccess(result: coil3.Image) {
                throw NullPointerException()
            }
        }

        init {
            // The initial capacity of 2 only sizes the backing table, and the map grows as entries
            // are added.
            targets = HashMap(2)
        }
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(Image::class.java, ImageSpanFactory())
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder
            .asyncDrawableLoader(asyncDrawableLoader)
            .imageSizeResolver(SCharSequence.DensityImageSizeResolver())
    }

    init {
        this.context = context
        // The loader is created during construction, so asyncDrawableLoader is already set when
        // Markwon later calls configureConfiguration.
        asyncDrawableLoader = CoilAsyncDrawableLoader(store, SingletonImageLoader.get(context))
    }

    companion object
}
