/*
 * Creates HcKbArticleViewModel by resolving its five use cases from the Koin scope passed in; the
 * parameters holder is unused.
 */
package com.synevik.library.di

import com.synevik.library.repository.use_cases.HcGetAgentUseCase
import com.synevik.library.repository.use_cases.HcGetKbArticleUseCase
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase
import com.synevik.library.repository.use_cases.HcRateArticleUseCase
import com.synevik.library.repository.use_cases.HcUpdateArticleViewersUseCase
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x3 :
    Function2<Scope, ParametersHolder, HcKbArticleViewModel> {

    /**
     * Argument order must follow the constructor's positional parameters; a missing definition for
     * any of the five types makes scope.get throw before the view model exists.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HcKbArticleViewModel(
        scope.get<HcGetKbArticleUseCase>(),
        scope.get<HcGetKbLocaleUseCase>(),
        scope.get<HcGetAgentUseCase>(),
        scope.get<HcRateArticleUseCase>(),
        scope.get<HcUpdateArticleViewersUseCase>()
    )

}
