/*
 * Creates HcKbCategoryDetailsViewModel from two use cases resolved in the given Koin scope.
 */
package com.synevik.library.di

import com.synevik.library.repository.use_cases.HcGetKbCategoryUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x5 :
    Function2<Scope, ParametersHolder, HcKbCategoryDetailsViewModel> {

    /**
     * SDK config comes first, matching the constructor's order; params is never read, so callers
     * cannot pass values through it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HcKbCategoryDetailsViewModel(
        scope.get<HcGetSdkConfigUseCase>(),
        scope.get<HcGetKbCategoryUseCase>()
    )

}
