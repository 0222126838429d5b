// Stand-in for outside code that no registry here serves: see the class comment below.
package com.galrovan.library.api

import com.galrovan.library.api.models.video.VideoPreviewModel

/**
 * Stand-in for the video-preview service of the galrovan client library, which no registry here
 * serves (the chat calls it by the library's short name e): it answers with a preview holding the
 * link alone, as no video host can be asked here.
 */
class VideoService {
    fun e(url: String, callback: (VideoPreviewModel) -> Unit) {
        callback(VideoPreviewModel(url = url))
    }
}
