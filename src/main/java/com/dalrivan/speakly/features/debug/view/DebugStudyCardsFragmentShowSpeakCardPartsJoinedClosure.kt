package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText

/**
 * Maps each speak card part to its text (a part has no highlighted form), so the
 * parts can be joined into one sequence.
 */
internal object DebugStudyCardsFragmentShowSpeakCardPartsJoinedClosure : (StudyText.SpeakCardText.Part) -> CharSequence {
  override fun invoke(part: StudyText.SpeakCardText.Part): CharSequence {
    return part.text
  }
}
