/*
 * Error callback that forwards each throwable unchanged to the view model's onReviewModeError.
 */
package com.dalrivan.speakly.features.classroom.viewModel

internal class ClassroomViewModelLoadReviewModeTypesAvailableClosure2(
    private val viewModel: ClassroomViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onReviewModeError(error)
}
