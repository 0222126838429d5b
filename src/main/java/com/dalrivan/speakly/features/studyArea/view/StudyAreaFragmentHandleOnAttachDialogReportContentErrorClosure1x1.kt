/*
 * Invoking it asks the held fragment's view model to report a content error; viewModel is read at
 * call time, not captured at construction.
 */
package com.dalrivan.speakly.features.studyArea.view

internal class StudyAreaFragmentHandleOnAttachDialogReportContentErrorClosure1x1(private val fragment: StudyAreaFragment) : () -> Unit {

    override fun invoke() {
        onReportContentErrorConfirmed()
    }

    private fun onReportContentErrorConfirmed() {
        fragment.viewModel.reportContentError()
    }
}
