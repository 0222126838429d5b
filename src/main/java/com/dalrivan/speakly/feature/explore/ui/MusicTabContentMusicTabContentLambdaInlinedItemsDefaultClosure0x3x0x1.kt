package com.dalrivan.speakly.feature.explore.ui

// Default content type: every item shares the same (null) type.
internal class MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x1 : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return null
    }
}
