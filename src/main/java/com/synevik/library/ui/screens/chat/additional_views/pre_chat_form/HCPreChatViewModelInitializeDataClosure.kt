/*
 * Serves as the coroutine body launched by the pre-chat view model, fetching departments through
 * its use case.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import kotlinx.coroutines.CoroutineScope

// Loads the departments and publishes them; failures are ignored
internal class HCPreChatViewModelInitializeDataClosure(
    private val viewModel: HCPreChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val liveData = viewModel.departmentsLiveData
            val departments = viewModel.loadDepartmentsUseCase.loadDepartments()
            // Setting value directly needs the main thread, which viewModelScope uses by default.
            liveData.value = departments
        } catch (e: Exception) {
        }
    }
}
