package com.synevik.library.core

import android.content.Context
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase
import com.synevik.library.repository.use_cases.HcLoadApplicationUseCase
import com.synevik.library.repository.use_cases.HcSaveInitDataUseCase
import com.synevik.library.repository.use_cases.HcSendCustomerEventUseCase
import com.synevik.library.repository.use_cases.HcUpdateUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Holds what the library's entry points run on: its use cases, and the scope their work is
 * launched in, which outlives any screen.
 */
internal class SyneVikViewModel(
    val context: Context,
    val customerRepository: CustomerRepository,
    val loadApplicationUseCase: HcLoadApplicationUseCase,
    val customerInitializedUseCase: HcCustomerInitializedUseCase,
    val saveInitDataUseCase: HcSaveInitDataUseCase,
    val sendCustomerEventUseCase: HcSendCustomerEventUseCase,
    val updateUserUseCase: HcUpdateUserUseCase
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
