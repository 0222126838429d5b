/*
 * Answers true only when both the customer id and the device id pass isValidId.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.utils.constants.isValidId

internal class HcCustomerInitializedUseCase(
    private val currentCustomerIdUseCase: HcCurrentCustomerIdUseCase,
    private val currentDeviceIdUseCase: HcCurrentDeviceIdUseCase
) : UseCase {

    operator fun invoke(): Boolean {
        // Boolean and does not short-circuit, so both ids are read on every call.
        return isValidId(currentCustomerIdUseCase()) and
                isValidId(currentDeviceIdUseCase())
    }
}
