package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel

/**
 * Resumes an update through the fragment's view model, read on every call rather than captured.
 */
internal class ClassroomFragmentOnViewCreatedClosure10x2(private val fragment: ClassroomFragment) : () -> Unit {

    //region Type Methods.
    fun invokeViewModelAction() {
        // Needs no activity, unlike starting the update.
        viewModel.resumeAppUpdate()
    }
    //endregion Type Methods.

    //region Override Methods.
    override fun invoke() {
        invokeViewModelAction()
    }
    //endregion Override Methods.

    //region Accessible Properties.
    private val viewModel: ClassroomViewModel
        get() = fragment.viewModel
    //endregion Accessible Properties.
}
