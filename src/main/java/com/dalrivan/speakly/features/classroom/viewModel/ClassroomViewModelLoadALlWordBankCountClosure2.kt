/*
 * Error callback that hands any throwable to the view model's onReviewModeError.
 */
package com.dalrivan.speakly.features.classroom.viewModel

internal class ClassroomViewModelLoadALlWordBankCountClosure2(
    private val viewModel: ClassroomViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onReviewModeError(error)
}
