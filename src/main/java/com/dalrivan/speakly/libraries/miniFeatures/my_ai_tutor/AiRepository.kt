/*
 * Contract that delivers a card's starting prompts wrapped in a Resource.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.dalrivan.speakly.libraries.androidUtils.Resource
import io.reactivex.Observable

interface AiRepository {
    fun fetchInitialPrompts(cardId: Long): Observable<Resource<InitialPrompts>>
}
