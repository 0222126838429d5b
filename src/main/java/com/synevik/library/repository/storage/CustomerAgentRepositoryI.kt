/*
 * Declares lookups for the current agent id and for a customer by id, each of which may return
 * null.
 */
package com.synevik.library.repository.storage

import com.synevik.library.ui.models.chat.HcUserModel

internal interface CustomerAgentRepositoryI {

    fun getCurrentAgentId(): Int?

    fun getCustomerById(id: Int): HcUserModel?
}
