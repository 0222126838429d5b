/*
 * Gives fragments and bottom-sheet dialogs lazy view-model delegates that resolve the view model
 * through Koin on first access and copy the host's arguments bundle onto it.
 */
@file:JvmName("BaseUIFragmentKt")

package com.dalrivan.speakly.libraries.speaklyView.fragment

import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

inline fun <reified T : BaseUIViewModel> BaseUIFragment<*>.uiViewModel(): Lazy<T> = lazy {
    getViewModel<T>().also {
        it.arguments = this@uiViewModel.arguments
    }
}

inline fun <reified T : BaseUIViewModel> BaseBottomSheetDialog<*>.uiViewModel(): Lazy<T> = lazy {
    getViewModel<T>().also {
        it.arguments = this@uiViewModel.arguments
    }
}

// The view model is looked up under the factory name passed in the fragment arguments
inline fun <reified T : BaseUIViewModel> BaseUIFragment<*>.uiViewModelFactory(): Lazy<T> = lazy {
    // Both !! throw if the arguments are missing or have no factory-name entry; the name becomes
    // the Koin qualifier that picks the definition.
    val factoryName: String = arguments!!.getString("DATA_VM_FACTORY_NAME")!!
    getViewModel<T>(named(factoryName)).also {
        it.arguments = this@uiViewModelFactory.arguments
    }
}
