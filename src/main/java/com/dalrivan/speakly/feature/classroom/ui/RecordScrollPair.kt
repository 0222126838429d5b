/*
 * Saves the given index and offset as lastTrackedPair, unless a resume restore has set
 * hasHandledResume.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal suspend fun recordScrollPair(pair: Pair<Int, Int>, viewModel: ClassroomViewModel){
    val (index, offset) = pair

    if (!viewModel.hasHandledResume) {
        viewModel.lastTrackedPair = index to offset
    }
}
