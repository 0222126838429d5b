package com.synevik.library.repository.use_cases

import com.synevik.library.repository.RepositoryGetChatCreationThresholdClosure
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.models.chat.ChatCreationThreshold
import com.synevik.library.utils.logger.HcLogger

/**
 * Use case holding the settings repository and a logger.
 */
internal class HcGetChatsCreationThresholdUseCase(
    private val settingsRepository: SettingsRepository,
    private val logger: HcLogger
) : UseCase {

    /**
     * For ChatsThresholdWarden, over the library's settings: while the application's
     * threshold is on and the window that opened with the first customer chat seen is still
     * running, reaching the application's count gives the time left; anything else gives -1/-1,
     * which the warden reads as allowed.
     */
    operator fun invoke(
        lastChatCreationTimeMillis: Long,
        customerChatCreationTimesMillis: List<Long>,
    ): ChatCreationThreshold {
        val none = ChatCreationThreshold(creationDelayMillis = -1, chatExcessCount = -1)
        if (!settingsRepository.isChatsCreationThresholdEnabled()) return none
        if (lastChatCreationTimeMillis < 0 || customerChatCreationTimesMillis.isEmpty()) return none

        val maxChatsCount = settingsRepository.getChatsCreationThresholdCount()
        val thresholdTime = settingsRepository.getChatsCreationThresholdTime()
        if (thresholdTime <= 0 || maxChatsCount <= 0) return none

        val startingFrom = settingsRepository.getChatsCreationThresholdStart().let {
            if (it <= 0) {
                settingsRepository.setChatsCreationThresholdStart(lastChatCreationTimeMillis)
                lastChatCreationTimeMillis
            } else {
                it
            }
        }
        val countWithin = customerChatCreationTimesMillis.count { it >= startingFrom }
        val timeDiff = System.currentTimeMillis() - startingFrom
        logger.debug(
            TAG,
            "diff: ${timeDiff / 1000}s, chats count: $countWithin, " +
                "time: [${customerChatCreationTimesMillis.joinToString(transform = RepositoryGetChatCreationThresholdClosure.instance)}]"
        )

        if (timeDiff < thresholdTime && countWithin >= maxChatsCount) {
            return ChatCreationThreshold(
                creationDelayMillis = thresholdTime - timeDiff,
                chatExcessCount = countWithin - maxChatsCount,
            )
        }
        // The window is over: the next customer chat opens a new one.
        if (timeDiff > thresholdTime) settingsRepository.setChatsCreationThresholdStart(null)
        return none
    }

    private companion object {
        private const val TAG = "ChatsThresholdWarden"
    }
}
