/*
 * Each invoke builds a new MemorizeCard on the fragment's content view context; fragment must be
 * assigned first, or lateinit access throws.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard

internal class CreateMemorizeCardCreateMemorizeCardCardClosure : () -> MemorizeCard {
    lateinit var fragment: LevelTestFragment

    override fun invoke(): MemorizeCard {
        return MemorizeCard(fragment.binding.content.context)
    }
}
