package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import io.reactivex.Observable

internal interface AiRepository {
    /**
     * Emits the prompts for one card, with errors already processed.
     */
    fun fetchInitialPrompts(cardId: Long): Observable<InitialPrompts>
}
