/*
 * Closes the level bottom sheet once the observed resource reaches Resource.Success. After the
 * sheet hides, it clears the loading flag and notifies the view model. This work runs in the
 * captured scope, not in the coroutineScope argument.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ClassroomScreenClassroomChangeLevelSectionClosure1x1(
    private val resourceState: State<Resource<*>>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val loadingState: MutableState<Boolean>,
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any value that is not Resource.Success leaves the sheet and the loading flag untouched.
        if (resourceState.value is Resource.Success<*>) {
            // sheetState.hide() suspends until the hide finishes, so it runs in its own coroutine
            // under scope, and its lifetime follows that scope rather than the caller's.
            scope.launch {
                sheetState.hide()
                // Loading is cleared and the view model told only after sheetState.hide() returns.
                loadingState.value = false
                viewModel.onLevelBottomSheetHidden()
            }
        }
    }
}
