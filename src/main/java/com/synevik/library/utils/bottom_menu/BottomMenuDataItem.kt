/*
 * Builds entries for a bottom menu, each holding an optional icon resource, title resource or raw
 * text, an Action, an item id, a subtitle and an extra Bundle. The companion's createForAction
 * maps each Action to a preset icon and title through private builders and then stamps the action
 * onto the result. createItem builds a generic entry for callers that supply their own id. Every
 * factory call returns a new mutable instance, so callers can adjust fields afterwards without
 * affecting other items. The class is Parcelable, so entries can be passed through Bundles.
 */
package com.synevik.library.utils.bottom_menu

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.synevik.library.R

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, including the private subtitle and the
 * data Bundle, so any new field must be declared there to survive parceling. The defaults leave
 * action at COPY and itemId at -1 until a factory or caller overwrites them.
 */
@Parcelize
class BottomMenuDataItem(
    var iconRes: Int? = null,
    var titleRes: Int? = null,
    var text: String? = null,
    var action: Action = Action.COPY,
    var itemId: Int = -1,
    private var subtitle: String? = null,
    var data: Bundle = bundleOf()
) : Parcelable {

    /**
     * The when in createForAction is an expression and names every constant, so adding a constant
     * here fails to compile until a matching branch is added there.
     */
    enum class Action {
        COPY,
        COPY_MESSAGE_TEXT,
        EDIT,
        COPY_LINK,
        COPY_ARTICLE_LINK,
        COPY_FILE_LINK,
        COPY_IMAGE_LINK,
        COPY_VIDEO_LINK,
        OPEN_LINK,
        OPEN_PREVIEW_IMAGE,
        OPEN_FILE_PICKER,
        OPEN_IMAGE_PICKER,
        OPEN_CAMERA,
        DOWNLOAD_FILE,
        DOWNLOAD_IMAGE,
        SHARE,
        END_CHAT,
        DEBUG,
        RETRY,
        CANCEL_SENDING
    }

    companion object {

        /**
         * Every branch builds a fresh item, and createForAction changes only its action. For
         * example, createForAction(Action.SHARE) yields the share icon, the synevik_share_chat
         * title, action SHARE, itemId -1, null text and an empty Bundle.
         */
        fun createForAction(action: Action): BottomMenuDataItem {
            val item = when (action) {
                Action.COPY -> createCopyItem()
                Action.COPY_LINK -> createCopyLinkItem()
                Action.OPEN_PREVIEW_IMAGE -> createOpenPreviewImageItem()
                Action.OPEN_FILE_PICKER -> createOpenFilePickerItem()
                Action.OPEN_IMAGE_PICKER -> createOpenImagePickerItem()
                Action.COPY_VIDEO_LINK -> createCopyVideoLinkItem()
                Action.COPY_IMAGE_LINK -> createCopyImageLinkItem()
                Action.COPY_FILE_LINK -> createCopyFileLinkItem()
                Action.OPEN_LINK -> createOpenLinkItem()
                Action.SHARE -> createShareItem()
                Action.DEBUG -> createDebugItem()
                Action.EDIT -> createEditItem()
                Action.COPY_MESSAGE_TEXT -> createCopyMessageTextItem()
                Action.END_CHAT -> createEndChatItem()
                Action.COPY_ARTICLE_LINK -> createCopyArticleLinkItem()
                Action.DOWNLOAD_IMAGE -> createDownloadImageItem()
                Action.OPEN_CAMERA -> createOpenCameraItem()
                Action.DOWNLOAD_FILE -> createDownloadFileItem()
                // RETRY and CANCEL_SENDING have no dedicated builder. They go through createItem
                // with itemId -1 and no text, reusing the open-link and chat-ended icons.
                Action.RETRY -> createItem(-1, R.drawable.synevik_ic_open_link, null, R.string.synevik_retry)
                Action.CANCEL_SENDING -> createItem(-1, R.drawable.synevik_chat_ended_icon, null, R.string.synevik_cancel_sending)
            }
            // The builders leave action at its COPY default. Without this assignment, every item
            // except the COPY one would report COPY as its action.
            item.action = action
            return item
        }

        /**
         * The caller chooses the id, and any of icon, text or title may be null. The action stays
         * COPY unless the caller sets it, and subtitle and data keep their defaults.
         */
        fun createItem(
            @IdRes itemId: Int,
            @DrawableRes iconRes: Int? = null,
            text: String? = null,
            @StringRes titleRes: Int? = null
        ): BottomMenuDataItem {
            // This starts from the no-argument constructor, so unset fields keep the constructor
            // defaults before the parameters overwrite them.
            val item = BottomMenuDataItem()
            item.iconRes = iconRes
            item.titleRes = titleRes
            item.text = text
            item.itemId = itemId
            return item
        }

        /**
         * The private presets differ only in icon and title. The article, general, video, image
         * and file copy-link entries all share synevik_ic_menu_copy, so only their titles tell
         * them apart.
         */
        private fun createCopyArticleLinkItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_menu_copy
            item.titleRes = R.string.synevik_copy_article_link
            return item
        }

        /**
         * COPY and COPY_MESSAGE_TEXT share the same icon and differ only in title.
         */
        private fun createCopyItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_copy_message_text
            item.titleRes = R.string.synevik_copy
            return item
        }

        private fun createCopyLinkItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_menu_copy
            item.titleRes = R.string.synevik_copy_link
            return item
        }

        private fun createOpenPreviewImageItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_preview
            item.titleRes = R.string.synevik_preview
            return item
        }

        private fun createOpenFilePickerItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_upload_file
            item.titleRes = R.string.synevik_file
            return item
        }

        private fun createOpenCameraItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_menu_camera
            item.titleRes = R.string.synevik_camera
            return item
        }

        /**
         * The gallery picker reuses the download-image icon, so it looks the same as the
         * DOWNLOAD_IMAGE entry apart from its title.
         */
        private fun createOpenImagePickerItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_download_image
            item.titleRes = R.string.synevik_gallery
            return item
        }

        private fun createCopyVideoLinkItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_menu_copy
            item.titleRes = R.string.synevik_copy_video_link
            return item
        }

        private fun createCopyImageLinkItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_menu_copy
            item.titleRes = R.string.synevik_copy_image_link
            return item
        }

        private fun createCopyFileLinkItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_menu_copy
            item.titleRes = R.string.synevik_copy_file_link
            return item
        }

        private fun createOpenLinkItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_open_link
            item.titleRes = R.string.synevik_open_link
            return item
        }

        private fun createShareItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_menu_share
            item.titleRes = R.string.synevik_share_chat
            return item
        }

        private fun createDebugItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_bug
            item.titleRes = R.string.synevik_debug
            return item
        }

        private fun createEditItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_edit
            item.titleRes = R.string.synevik_edit
            return item
        }

        private fun createCopyMessageTextItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_copy_message_text
            item.titleRes = R.string.synevik_copy_message_text_title
            return item
        }

        /**
         * END_CHAT shares its icon with the CANCEL_SENDING entry built in createForAction.
         */
        private fun createEndChatItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_chat_ended_icon
            item.titleRes = R.string.synevik_end_chat
            return item
        }

        private fun createDownloadImageItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_download_image
            item.titleRes = R.string.synevik_download_image
            return item
        }

        /**
         * The file download uses the archive icon rather than the download-image icon used for
         * images.
         */
        private fun createDownloadFileItem(): BottomMenuDataItem {
            val item = BottomMenuDataItem()
            item.iconRes = R.drawable.synevik_ic_main_menu_archive
            item.titleRes = R.string.synevik_download_file
            return item
        }
    }

}
