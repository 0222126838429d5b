package com.synevik.library.repository

import com.synevik.library.utils.extensions.formatDate

internal class RepositoryGetChatCreationThresholdClosure : (Long) -> CharSequence {

    override fun invoke(timestamp: Long): CharSequence {
        // The pattern uses 24-hour "HH", so 14:05 shows as 14:05, and it ends
        // with a trailing space.
        return timestamp.formatDate(pattern = "HH:mm:ss dd:MM ")
    }

    companion object {
        val instance = RepositoryGetChatCreationThresholdClosure()
    }
}
