/*
 * Signals a review-words click by emitting Unit on navigationChannel, which carries no other data.
 */
package com.dalrivan.speakly.feature.classroom

import kotlin.Unit

internal suspend fun ClassroomViewModel.onReviewWordsClick() {
    navigationChannel.emit(Unit)
}
