/*
 * Forwards a picked OtherProducts item to ClassroomViewModel.openOtherProduct and can be passed as
 * a plain (OtherProducts) -> Unit callback.
 */
package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts

internal class ClassroomFragmentAdapterProductsClosure2x1(
    private val viewModel: ClassroomViewModel
) : (OtherProducts) -> Unit {

    //region Type Methods.
    fun handleOtherProduct(product: OtherProducts) {
        viewModel.openOtherProduct(product)
    }
    //endregion Type Methods.

    //region Override Methods.
    override fun invoke(product: OtherProducts) {
        // The function call and handleOtherProduct share one path, so changing one changes both.
        handleOtherProduct(product)
    }
    //endregion Override Methods.
}
