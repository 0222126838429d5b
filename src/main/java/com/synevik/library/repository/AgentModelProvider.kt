/*
 * Implements IAgentModelProvider by delegation: the agent id is the customer repository's user id,
 * and the agent model is fetched by id through HcGetAgentUseCase.
 */
package com.synevik.library.repository

import com.synevik.library.repository.storage.IAgentModelProvider
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.use_cases.HcGetAgentUseCase
import com.synevik.library.ui.models.chat.HcUserModel

internal class AgentModelProvider(
    private val agentUseCase: HcGetAgentUseCase,
    private val customerRepository: CustomerRepository,
) : IAgentModelProvider {

    /**
     * Passes the repository's nullable user id through unchanged.
     */
    override fun getAgentId(): Int? {
        return customerRepository.getUserId()
    }

    override fun getAgentModel(agentId: Int): HcUserModel {
        return agentUseCase.getAgent(agentId)
    }
}
