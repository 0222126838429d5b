/*
 * Koin definition factory that creates an HcKbAuthenticationViewModel, wiring in the
 * knowledge-base sign-in use case.
 */
package com.synevik.library.di

import com.synevik.library.repository.use_cases.HcSignInKbUseCase
import com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.MiscHelpers2

internal class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x9 :
    Function2<Scope, ParametersHolder, HcKbAuthenticationViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HcKbAuthenticationViewModel {
        // Resolution goes through MiscHelpers2.resolveInstance with the scope and the parameters
        // holder; the non-null cast makes a null or wrongly typed result throw instead of reaching
        // the view model.
        val signInUseCase = MiscHelpers2.resolveInstance(
            scope, parametersHolder, HcSignInKbUseCase::class.java, null, null
        ) as HcSignInKbUseCase
        return HcKbAuthenticationViewModel(signInUseCase)
    }
}
