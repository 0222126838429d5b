/*
 * Resolves a VoiceRecognitionEngine from the Koin application each time it is invoked, applying
 * the qualifier as a Koin name when one is given.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.androidUtils.koinApplication
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import org.koin.core.qualifier.named

class SpeakCardSpecialInlinedInjectDefaultClosure2(
  private val qualifier: String?
) : () -> VoiceRecognitionEngine {
  override fun invoke(): VoiceRecognitionEngine {
    return koinApplication().get<VoiceRecognitionEngine>(
      qualifier = qualifier?.let { named(it) }
    )
  }
}
