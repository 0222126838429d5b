/*
 * Supplies an HcUserModel for an agent id, plus an optional current agentId.
 */
package com.synevik.library.repository.storage

import com.synevik.library.ui.models.chat.HcUserModel

interface IAgentModelProvider {
    fun getAgentModel(agentId: Int): HcUserModel
    val agentId: Int?
}
