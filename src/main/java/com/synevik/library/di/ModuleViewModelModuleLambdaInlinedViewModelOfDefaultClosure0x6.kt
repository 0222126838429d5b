/*
 * Creates HcKbBaseViewModel from four use cases resolved in the Koin scope passed in.
 */
package com.synevik.library.di

import com.synevik.library.repository.use_cases.HcGetKbConfigUseCase
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.repository.use_cases.HcSetKbLocaleUseCase
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x6 :
    Function2<Scope, ParametersHolder, HcKbBaseViewModel> {

    /**
     * Both the locale getter and setter are resolved here; positional order must match the
     * constructor, and a missing definition makes scope.get throw before construction.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HcKbBaseViewModel(
        scope.get<HcGetKbLocaleUseCase>(),
        scope.get<HcGetKbConfigUseCase>(),
        scope.get<HcSetKbLocaleUseCase>(),
        scope.get<HcGetSdkConfigUseCase>()
    )

}
