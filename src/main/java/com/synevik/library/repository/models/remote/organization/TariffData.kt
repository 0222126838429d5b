/*
 * Bundles a Tariff with usage figures for Gson. Each Int count is 0 when its key is missing, and a
 * missing tariff key leaves a default Tariff(), so callers always get non-null nested data.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class TariffData(
    @SerializedName("tariff")
    val tariff: Tariff = Tariff(),
    @SerializedName("agents_count")
    val agentsCount: Int = 0,
    @SerializedName("apps_count")
    val appsCount: Int = 0,
    @SerializedName("emails_count")
    val emailsCount: Int = 0,
    @SerializedName("chat_automessages_count")
    val chatAutomessagesCount: Int = 0,
    @SerializedName("email_automessages_count")
    val emailAutomessagesCount: Int = 0,
    @SerializedName("contacts_count")
    val contactsCount: Boolean = false,
    @SerializedName("active_popups_count")
    val activePopupsCount: Int = 0
)
