/*
 * Shows the picker grid: row 0 is a camera tile and every later row is a MediaFile thumbnail, with
 * a duration badge on videos. setItems replaces the whole list and puts the camera placeholder
 * first. getItemViewType returns the position, so only row 0 maps to CameraHolder, and
 * onBindViewHolder styles each row and routes taps to the Listener. Thumbnails load through Coil's
 * singleton loader, and the camera tile's colors come from the ThemeController's color delegate.
 */
package com.synevik.library.ui.screens.file_picker.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.synevik.library.R
import com.synevik.library.databinding.ItemHcMediaCameraLayoutBinding
import com.synevik.library.databinding.ItemHcMediaLayoutBinding
import com.synevik.library.ui.screens.file_picker.models.MediaFile
import com.synevik.library.ui.screens.file_picker.models.VideoFile
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.withAlpha
import com.synevik.library.utils.theme_controller.ThemeController

import top.defaults.drawabletoolbox.DrawableBuilder

internal class MediaAdapter(
    private val themeController: ThemeController,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After the first setItems this always starts with the camera placeholder, so the item count
     * is one more than the media passed in.
     */
    private val items = arrayListOf<MediaFile>()

    /**
     * Replaces everything in two notifications: with 5 old rows and 3 new files, rows 0 to 4 are
     * reported removed and then 4 rows inserted at position 0.
     */
    fun setItems(newItems: List<MediaFile>) {
        items.apply {
            val lastSize = size
            clear()
            notifyItemRangeRemoved(0, lastSize)
            // The empty first item is the camera tile
            val result = listOf(MediaFile(id = 0, uri = null)) + newItems
            // Size is zero here after clear, so the insertion starts at position 0.
            val startPosition = size
            addAll(result)
            notifyItemRangeInserted(startPosition, result.size)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each position is its own view type, so only row 0 equals CameraHolder.viewType, and holders
     * are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Holder) {
            val mediaFile = items[position]
            with(holder.binding) {
                val withDuration = mediaFile is VideoFile

                with(thumbnail) {
                    // Videos pass their Bitmap thumbnail to Coil, and other files pass their
                    // content URI.
                    val imageUri = if (mediaFile is VideoFile) {
                        mediaFile.thumbnail
                    } else {
                        mediaFile.uri?.uri
                    }
                    val imageLoader = SingletonImageLoader.get(context)
                    ImageRequest.Builder(context)
                        .data(imageUri)
                        .target(thumbnail)
                        .build()
                        .let { imageLoader.enqueue(it) }
                }

                with(duration){
                    visibility = if (withDuration) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Visibility was just set from withDuration, so the cast below runs only for a
                    // VideoFile.
                    if (visibility == View.VISIBLE) {

                        text = (mediaFile as VideoFile).duration

                        // The badge background is black54 passed through withAlpha(0.5f), with 8dp
                        // rounded corners.
                        background = DrawableBuilder()
                            .rectangle()
                            .solidColor(root.context.getColor(R.color.black54).withAlpha(0.5f))
                            .cornerRadius(root.context.dpToPx(8f))
                            .build()
                    }
                }

                // The listener receives the bound MediaFile itself.
                root.setOnClickListener {
                    listener.onPickFilePressed(mediaFile)
                }
            }

        } else if (holder is CameraHolder) {
            // Colors are looked up by the string keys in the companion object.
            val colors = themeController.colorDelegate
            with(holder.binding) {
                val mainColor = colors.getColor(COLOR_MAIN)
                val defaultBadgeColor = colors.getColor(COLOR_MESSAGE_MENU_BACKGROUND)
                    .getContrastColor()
                with(cameraIcon) {
                    background = with(root.context) {
                        // A custom main color fills the tile and tints the icon with its contrast
                        // color. Otherwise the tile gets a 1dp outline in the contrast of the
                        // message menu background, and the icon is tinted the same.
                        if (themeController.theme.usesCustomMainColor()) {
                            DrawableBuilder()
                                .rectangle()
                                .solidColor(mainColor)
                                .textColorPressed(mainColor.getContrastColor())
                                .cornerRadius(dpToPx(12f))
                                .build()
                        } else {
                            DrawableBuilder()
                                .rectangle()
                                .strokeColor(defaultBadgeColor)
                                .textColorPressed(defaultBadgeColor)
                                .strokeWidth(dpToPx(1f))
                                .cornerRadius(dpToPx(12f))
                                .build()
                        }
                    }
                    // SRC_IN keeps the icon's shape and alpha but replaces its color.
                    colorFilter = PorterDuffColorFilter(
                        when {
                            themeController.theme.usesCustomMainColor() -> mainColor.getContrastColor()
                            else -> defaultBadgeColor
                        },
                        PorterDuff.Mode.SRC_IN
                    )
                }

                root.setOnClickListener {
                    listener.onUseCameraPressed()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only viewType 0, which getItemViewType returns for position 0 alone, inflates the camera
        // layout; every other type inflates the media tile.
        if (viewType == CameraHolder.viewType) return CameraHolder(ItemHcMediaCameraLayoutBinding.inflate(inflater, parent, false))

        return Holder(ItemHcMediaLayoutBinding.inflate(inflater, parent, false))
    }

    class Holder(val binding: ItemHcMediaLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    class CameraHolder(val binding: ItemHcMediaCameraLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    /**
     * onPickFilePressed fires for media tiles, and onUseCameraPressed fires for the camera tile at
     * row 0.
     */
    interface Listener {

        fun onPickFilePressed(file: MediaFile)

        fun onUseCameraPressed()

    }

    /**
     * Keys into the theme's color delegate.
     */
    companion object {
        private const val COLOR_MAIN = "mainColor"
        private const val COLOR_MESSAGE_MENU_BACKGROUND = "messageArea.messageMenuBackgroundColor"
    }

}
