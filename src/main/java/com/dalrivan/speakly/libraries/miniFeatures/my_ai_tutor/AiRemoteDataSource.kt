/*
 * Contract for fetching the starting prompts of a tutor chat by card id.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import io.reactivex.Observable

internal interface AiRemoteDataSource {
    fun fetchInitialPrompts(cardId: Long): Observable<InitialPrompts>
}
