/*
 * Builds a chat user model from a customer record in one constructor call. It copies identity,
 * contact, messaging and location fields, and derives the initials from the name. The avatar
 * colour comes from the customer's colour string when it parses, or else from the customer id.
 */
package com.synevik.library.repository.models.mappers.user_model

import android.graphics.Color

import com.synevik.library.repository.models.remote.chats.chat_list_item.NCustomer
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.chat.LocationData
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.extensions.getInitials

internal class NCustomerToHcUserModelMapper : Mapper<NCustomer, HcUserModel> {

    companion object {
        fun toHcUserModel(data: NCustomer): HcUserModel {
            // Country and city are used twice: as separate fields and inside a LocationData whose
            // third value is null. A null hasChats becomes false.
            return HcUserModel(
                id = data.id,
                deviceId = data.deviceId,
                name = data.name,
                telegramUsername = data.telegramUsername,
                telegramBotUsername = data.telegramBotUsername,
                shortName = data.name.getInitials(),
                countryCode = data.countryCode,
                countryName = data.country,
                city = data.city,
                email = data.email,
                avatarColor = data.color
                    ?.let {
                        // Color.parseColor throws on a malformed colour string. The catch turns
                        // that into null so the elvis falls through to avatarColorPicker, just as
                        // it does when the colour is absent.
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: HcUserModel.avatarColorPicker(data.id),
                isUnsubscribed = data.isUnsubscribed,
                isBlocked = data.isBlocked,
                hasChats = data.hasChats ?: false,
                generatedName = data.generatedName,
                location = LocationData(data.country, data.city, null),
                lastOpenedChatId = data.lastOpenedChatId
            )
        }
    }

    override suspend fun map(data: NCustomer): HcUserModel {
        return NCustomerToHcUserModelMapper.toHcUserModel(data)
    }
}
