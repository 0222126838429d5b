package com.dalrivan.speakly.features.classroom.view

import android.view.View
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel

/**
 * Click handler for a text view; the clicked view itself is ignored.
 */
internal class ClassroomFragmentOnViewCreatedClosure9x3(private val fragment: ClassroomFragment) : (View) -> Unit {

    //region Type Methods.
    fun onTextClicked(text: View) {
        // Same target as the other text click handler, so both views open the library.
        viewModel.openLibrary()
    }
    //endregion Type Methods.

    //region Override Methods.
    override fun invoke(text: View) {
        onTextClicked(text)
    }
    //endregion Override Methods.

    //region Accessible Properties.
    private val viewModel: ClassroomViewModel
        get() = fragment.viewModel
    //endregion Accessible Properties.
}
