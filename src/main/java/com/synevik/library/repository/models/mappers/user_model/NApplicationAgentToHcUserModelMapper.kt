/*
 * Builds a chat user model from an application agent. It creates a default HcUserModel and then
 * assigns identity, display, visibility, presence and state fields from the agent one by one.
 */
package com.synevik.library.repository.models.mappers.user_model

import com.synevik.library.repository.models.remote.application.NApplicationAgent
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.constants.buildImageUrl
import com.synevik.library.utils.extensions.getInitials

internal class NApplicationAgentToHcUserModelMapper : Mapper<NApplicationAgent, HcUserModel> {

    companion object {
        fun toHcUserModel(data: NApplicationAgent): HcUserModel {
            val model = HcUserModel()
            model.id = data.id
            model.name = data.fullName
            // Initials are taken from model.name, so this line must stay after the name is
            // assigned, or it would read the default name.
            model.shortName = model.name.getInitials()
            // The agent's avatar value goes through buildImageUrl instead of being copied as it
            // is.
            model.avatar = buildImageUrl(avatar = data.avatar)
            model.isVisible = data.isVisible
            model.isVisibleInChats = data.isVisibleInChat
            model.isOnline = data.isOnline
            // The avatar colour is chosen by avatarColorPicker from the agent id, not taken from
            // the agent data.
            model.avatarColor = HcUserModel.avatarColorPicker(data.id)
            model.isDisabled = data.isDisabled
            return model
        }
    }

    override suspend fun map(data: NApplicationAgent): HcUserModel {
        return NApplicationAgentToHcUserModelMapper.toHcUserModel(data)
    }
}
