/*
 * Builds HcChatsListViewModel for Koin by resolving each of its 16 constructor dependencies from
 * the scope it is handed, and ignores the parameters holder.
 */
package com.synevik.library.di

import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper
import com.synevik.library.repository.models.mappers.chat.NMessageToChatInfoMapper
import com.synevik.library.repository.models.mappers.chat.SChatChangedToChatInfoMapper
import com.synevik.library.repository.use_cases.HcChatsPageUseCase
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase
import com.synevik.library.repository.use_cases.HcGetAgentUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase
import com.synevik.library.repository.use_cases.HcObserveAgentsUseCase
import com.synevik.library.repository.use_cases.HcObserveCurrentChatStateUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketEventsUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketStatusUseCase
import com.synevik.library.ui.screens.chats_list.ChatsThresholdWarden
import com.synevik.library.ui.screens.chats_list.HcChatsListViewModel
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate
import com.synevik.library.utils.logger.HcLogger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke builds a new view model; dependencies declared as single come back as the same
 * shared instance, and dependencies declared as factory come back new.
 */
class ModuleViewModelModuleLambdaInlinedViewModelOfDefaultClosure0x1 :
    Function2<Scope, ParametersHolder, HcChatsListViewModel> {

    /**
     * Arguments are positional, so their order must match the HcChatsListViewModel constructor; a
     * type with no Koin definition makes scope.get throw, which fails the whole construction, and
     * params is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HcChatsListViewModel(
        scope.get<HcObserveAgentsUseCase>(),
        scope.get<ChatsThresholdWarden>(),
        scope.get<NChatDataToChatInfoMapper>(),
        scope.get<NMessageToChatInfoMapper>(),
        scope.get<SChatChangedToChatInfoMapper>(),
        scope.get<HcChatsPageUseCase>(),
        scope.get<HcGetAgentUseCase>(),
        scope.get<HcGetSdkConfigUseCase>(),
        scope.get<HcGetUserModelUseCase>(),
        scope.get<HcObserveSocketStatusUseCase>(),
        scope.get<HcObserveSocketEventsUseCase>(),
        scope.get<ChatsUpdatesDelegate>(),
        scope.get<HcCustomerInitializedUseCase>(),
        scope.get<HcObserveCurrentChatStateUseCase>(),
        scope.get<HcInitSocketRepositoryUseCase>(),
        scope.get<HcLogger>()
    )

}
