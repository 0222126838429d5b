package com.dalrivan.speakly.features.classroom.view

import android.view.View
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel

/**
 * Click handler for a view; the clicked view itself is ignored.
 */
internal class ClassroomFragmentOnViewCreatedClosure9x2(private val fragment: ClassroomFragment) : (View) -> Unit {

    //region Type Methods.
    fun onViewClicked(view: View) {
        // The view model is read from the fragment at click time.
        viewModel.openDiscover()
    }
    //endregion Type Methods.

    //region Override Methods.
    override fun invoke(view: View) {
        onViewClicked(view)
    }
    //endregion Override Methods.

    //region Accessible Properties.
    private val viewModel: ClassroomViewModel
        get() = fragment.viewModel
    //endregion Accessible Properties.
}
