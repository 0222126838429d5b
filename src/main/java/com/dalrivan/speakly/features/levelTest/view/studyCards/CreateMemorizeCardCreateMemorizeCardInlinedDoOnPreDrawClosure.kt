/*
 * Sets containerContentHeight from heights read at run time, so both views must already be laid
 * out; for example, a 1800 px content area and a 200 px toolbar give 1600.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard

class CreateMemorizeCardCreateMemorizeCardInlinedDoOnPreDrawClosure : Runnable {
    lateinit var fragment: LevelTestFragment
    lateinit var card: MemorizeCard

    // Card content height is the content area minus the toolbar.
    override fun run() {
        card.containerContentHeight =
            fragment.binding.content.height - fragment.binding.toolbarBinding.toolbarLayout.height
    }
}
