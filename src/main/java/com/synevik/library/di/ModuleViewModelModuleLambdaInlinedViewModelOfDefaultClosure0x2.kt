/*
 * Builds HCPreChatViewModel from three dependencies resolved in the given Koin scope.
 */
package com.synevik.library.di

import com.synevik.library.repository.use_cases.HcLoadDepartmentsUseCase
import com.synevik.library.repository.use_cases.HcPreChatDataUseCase
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HCPreChatViewModel
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegateImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal, so only this module can use it; because preChatModule registers PreChatDelegateImpl as
 * a factory, each invoke gets its own delegate.
 */
internal class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x2 :
    Function2<Scope, ParametersHolder, HCPreChatViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder) = HCPreChatViewModel(
        scope.get<PreChatDelegateImpl>(),
        scope.get<HcLoadDepartmentsUseCase>(),
        scope.get<HcPreChatDataUseCase>()
    )

}
