package com.synevik.library.repository

import com.synevik.library.utils.extensions.formatDate

internal class RepositoryGetChatCreationThresholdClosure : (Long) -> CharSequence {

    override fun invoke(timestamp: Long): CharSequence {
        // The pattern uses 12-hour "hh" with no AM/PM marker, so 14:05 shows as 02:05, and it ends
        // with a trailing space.
        return timestamp.formatDate(pattern = "hh:mm:ss dd:MM ")
    }

    companion object {
        val instance = RepositoryGetChatCreationThresholdClosure()
    }
}
