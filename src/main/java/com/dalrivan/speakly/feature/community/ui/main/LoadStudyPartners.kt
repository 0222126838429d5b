/*
 * Fetches study partners, logs any failure through the given scope and returns null instead of
 * throwing; fetchChats treats that null as a failed load.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner
import kotlinx.coroutines.CoroutineScope

internal suspend fun CommunityChatsViewModel.loadStudyPartners(scope: CoroutineScope): List<CommunityStudyPartner>? =
    runCatching { communityRepository.getStudyPartners() }
        .onFailure { error ->
            scope.logEvent("[community-chats] failed to load study partners: ${error.message}")
        }
        .getOrNull()
