/*
 * Creates HcKbCategoriesViewModel from search, category and SDK config use cases resolved in the
 * given Koin scope.
 */
package com.synevik.library.di

import com.synevik.library.repository.use_cases.HcGetKbCategoriesUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.repository.use_cases.HcSearchKbUseCase
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x4 :
    Function2<Scope, ParametersHolder, HcKbCategoriesViewModel> {

    /**
     * params is ignored; a missing definition for any of the three types makes this call throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HcKbCategoriesViewModel(
        scope.get<HcSearchKbUseCase>(),
        scope.get<HcGetKbCategoriesUseCase>(),
        scope.get<HcGetSdkConfigUseCase>()
    )

}
