/*
 * Koin definition factory that builds a MediaPickerBottomSheetViewModel from the current scope and
 * the call's parameters, supplying an Android Context and the SDK-config use case.
 */
package com.synevik.library.di

import android.content.Context
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.MiscHelpers2

internal class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x7 :
    Function2<Scope, ParametersHolder, MediaPickerBottomSheetViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MediaPickerBottomSheetViewModel {
        // The Context is obtained through MiscHelpers2.resolveInstance, which receives the call's
        // parameters as well as the scope; the use case comes straight from scope.get.
        val context = MiscHelpers2.resolveInstance(scope, parametersHolder, Context::class.java, null, null) as Context
        return MediaPickerBottomSheetViewModel(context, scope.get<HcGetSdkConfigUseCase>())
    }
}
