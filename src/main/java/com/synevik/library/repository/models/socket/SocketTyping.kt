/*
 * Gson payload of a socket typing notice, which carries only the customer who is typing.
 */
package com.synevik.library.repository.models.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.chats.chat_list_item.NCustomer

internal class SocketTyping {

    /**
     * Stays null if the payload has no "user" key.
     */
    @Expose
    @SerializedName("user")
    var user: NCustomer? = null

}
