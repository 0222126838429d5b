/*
 * Owns the sign-in state LiveData and starts each sign-in attempt as a coroutine in
 * viewModelScope, running HcKbAuthenticationViewModelSignInClosure.
 */
package com.synevik.library.ui.screens.knowledge_base.restrictions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.use_cases.HcSignInKbUseCase
import kotlinx.coroutines.launch

internal class HcKbAuthenticationViewModel(
    internal val signInUseCase: HcSignInKbUseCase
) : BaseViewModel() {

    val state = MutableLiveData<HcKbAuthenticationViewState>()

    fun signIn(password: String) {
        // Each call launches an independent attempt, so overlapping calls can interleave their
        // state updates.
        viewModelScope.launch(block = HcKbAuthenticationViewModelSignInClosure(this, password))
    }
}
