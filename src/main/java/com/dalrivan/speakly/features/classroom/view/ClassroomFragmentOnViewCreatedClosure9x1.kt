package com.dalrivan.speakly.features.classroom.view

import android.view.View
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel

/**
 * Click handler for an image; the clicked view itself is ignored.
 */
internal class ClassroomFragmentOnViewCreatedClosure9x1(private val fragment: ClassroomFragment) : (View) -> Unit {

    //region Type Methods.
    fun onImageClicked(image: View) {
        // The view model is read from the fragment at click time, so the fragment must still hold
        // it.
        viewModel.openTaskList()
    }
    //endregion Type Methods.

    //region Override Methods.
    override fun invoke(image: View) {
        onImageClicked(image)
    }
    //endregion Override Methods.

    //region Accessible Properties.
    private val viewModel: ClassroomViewModel
        get() = fragment.viewModel
    //endregion Accessible Properties.
}
