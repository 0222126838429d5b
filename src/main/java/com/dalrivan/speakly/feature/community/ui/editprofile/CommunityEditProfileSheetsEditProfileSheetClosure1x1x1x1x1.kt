/*
 * Suspending callback that, when run in a coroutine, calls e on the captured sheet state and
 * ignores the scope.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class CommunityEditProfileSheetsEditProfileSheetClosure1x1x1x1x1(
    val state: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.e()
    }
}
