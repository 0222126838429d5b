/*
 * Gson model of socket settings. When a key is missing, the flags stay false and id stays 0.
 */
package com.synevik.library.repository.models.socket.new_api

import com.google.gson.annotations.SerializedName

class SSettings {

    @SerializedName("chat_enabled")
    var chatEnabled: Boolean = false

    @SerializedName("team_online")
    var teamOnline: Boolean = false

    @SerializedName("id")
    var id: Int = 0

}
