/*
 * Dismisses a subscriptions error by emitting Resource.Success(Unit) into the view model's shared
 * subscriptions state.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.core.androidutils.Resource

internal class OkErrorButtonClickAction(private val viewModel: LanguagesAndSubscriptionsViewModel) {

    suspend operator fun invoke() {
        viewModel.mutableSubscriptionsState.emit(Resource.Success(Unit))
    }
}
