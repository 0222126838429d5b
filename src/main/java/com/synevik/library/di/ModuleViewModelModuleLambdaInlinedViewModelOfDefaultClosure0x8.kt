/*
 * Koin definition factory that creates an HcParseUrlViewModel around an HcParseUrlUseCase.
 */
package com.synevik.library.di

import com.synevik.library.repository.use_cases.HcParseUrlUseCase
import com.synevik.library.ui.screens.url.HcParseUrlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.MiscHelpers2

internal class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x8 :
    Function2<Scope, ParametersHolder, HcParseUrlViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HcParseUrlViewModel {
        // The use case is looked up through MiscHelpers2.resolveInstance with both the scope and
        // the passed parameters, then cast with a non-null cast, so a null or wrongly typed result
        // throws here.
        val parseUrlUseCase = MiscHelpers2.resolveInstance(
            scope, parametersHolder, HcParseUrlUseCase::class.java, null, null
        ) as HcParseUrlUseCase
        return HcParseUrlViewModel(parseUrlUseCase)
    }
}
