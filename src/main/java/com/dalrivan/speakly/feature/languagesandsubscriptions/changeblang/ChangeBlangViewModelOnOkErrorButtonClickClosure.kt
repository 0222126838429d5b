/*
 * Launched by onOkErrorButtonClick; replaces whatever selectionState holds with Success(Unit).
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class ChangeBlangViewModelOnOkErrorButtonClickClosure(
    private val viewModel: ChangeBlangViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectionState.emit(Resource.Success(Unit))
    }
}
