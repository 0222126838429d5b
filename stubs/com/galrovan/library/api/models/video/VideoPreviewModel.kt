// Stand-in for outside code that no registry here serves: see the class comment below.
package com.galrovan.library.api.models.video

/**
 * Stand-in for the video-preview model of the galrovan client library, which no registry here
 * serves: a video link's preview as the chat shows it. The chat asks for the default one (no
 * preview) by the library's own short names, i.a().
 */
class VideoPreviewModel(
    val url: String? = null,
    val title: String? = null
) {
    companion object i {
        fun a(): VideoPreviewModel = VideoPreviewModel()
    }
}
