package com.dalrivan.speakly.features.classroom.view

import androidx.fragment.app.FragmentActivity
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel

/**
 * Reads the view model and activity through the fragment on each call, so it must run only while
 * the fragment is attached.
 */
internal class ClassroomFragmentOnViewCreatedClosure10x1(private val fragment: ClassroomFragment) : () -> Unit {

    //region Type Methods.
    fun launchWithActivity() {
        // requireActivity throws if the fragment is detached when this runs.
        viewModel.startAppUpdate(requireActivity())
    }
    //endregion Type Methods.

    //region Override Methods.
    override fun invoke() {
        launchWithActivity()
    }
    //endregion Override Methods.

    //region Accessible Properties.
    private val viewModel: ClassroomViewModel
        get() = fragment.viewModel

    private fun requireActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
    //endregion Accessible Properties.
}
