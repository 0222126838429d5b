/*
 * View model for the pre-chat form that forwards PreChatDelegate calls to the injected delegate
 * and publishes departments through LiveData, with the load started by initializeData in
 * viewModelScope and cancelled along with the view model.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.use_cases.HcLoadDepartmentsUseCase
import com.synevik.library.repository.use_cases.HcPreChatDataUseCase
import com.synevik.library.ui.models.departments.DepartmentItem
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegate
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegateImpl

import kotlinx.coroutines.launch

internal class HCPreChatViewModel(
    internal val preChatDelegate: PreChatDelegateImpl,
    internal val loadDepartmentsUseCase: HcLoadDepartmentsUseCase,
    internal val preChatDataUseCase: HcPreChatDataUseCase
) : BaseViewModel(), PreChatDelegate by preChatDelegate {

    /**
     * Holds no value until a load succeeds.
     */
    val departmentsLiveData = MutableLiveData<List<DepartmentItem>>()

    // Called by the form when its view is made: the form's fields are read afresh.
    fun onViewCreated() {
        // Reached through delegation to preChatDelegate.
        initPreChat()
    }

    fun initializeData() {
        // The coroutine body is a separate class holding this view model.
        viewModelScope.launch(block = HCPreChatViewModelInitializeDataClosure(this))
    }
}
