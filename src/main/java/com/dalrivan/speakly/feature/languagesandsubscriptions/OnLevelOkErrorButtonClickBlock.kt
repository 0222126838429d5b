/*
 * Answers the level error OK button by emitting Success(Unit) to the banner state.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.core.androidutils.Resource

internal suspend fun onLevelOkErrorButtonClickBlock(viewModel: LanguagesAndSubscriptionsViewModel) {
    viewModel.mutableBannerState.emit(Resource.Success(Unit))
}
