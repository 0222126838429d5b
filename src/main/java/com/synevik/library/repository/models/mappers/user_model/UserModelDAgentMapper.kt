/*
 * Produces a chat user model for a stored agent through the companion's createEmpty, which builds
 * HcUserModel with its default values.
 */
package com.synevik.library.repository.models.mappers.user_model

import com.synevik.library.repository.storage.database.models.chat.agents.DAgent
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.utils.Mapper

internal class UserModelDAgentMapper : Mapper<DAgent, HcUserModel> {

    companion object {
        fun createEmpty(): HcUserModel {
            return HcUserModel()
        }
    }

    /**
     * The agent argument is not read, so any agent gives a freshly built default model.
     */
    override suspend fun map(agent: DAgent) = createEmpty()
}
