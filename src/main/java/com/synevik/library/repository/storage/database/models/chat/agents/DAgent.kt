/*
 * Room entity that stores one chat agent per row, keyed by `id`, with profile text, a locale and
 * three status flags. `equals`, `hashCode` and `toString` are written out by hand over all eight
 * fields, so two agents are equal only when every field matches.
 */
package com.synevik.library.repository.storage.database.models.chat.agents

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class, since no table name is given.
 */
@Entity
internal class DAgent(
    @PrimaryKey
    val id: Int,
    val avatar: String,
    val role: String,
    val fullName: String,
    val locale: String,
    val isOnline: Boolean = false,
    val isDisabled: Boolean = false,
    val isVisible: Boolean = false
) {
    override fun toString() =
        "DAgent(id=$id, avatar=$avatar, role=$role, fullName=$fullName, locale=$locale, isOnline=$isOnline, isDisabled=$isDisabled, isVisible=$isVisible)"

    /**
     * Two rows with the same `id` but a different `isOnline` or `locale` compare unequal, because
     * every field is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DAgent) return false

        if (id != other.id) return false
        if (avatar != other.avatar) return false
        if (role != other.role) return false
        if (fullName != other.fullName) return false
        if (locale != other.locale) return false
        if (isOnline != other.isOnline) return false
        if (isDisabled != other.isDisabled) return false
        if (isVisible != other.isVisible) return false

        return true
    }

    /**
     * This uses the usual 31-multiplier fold over the same fields that `equals` checks, so equal
     * agents hash alike. For example, `id` 5 starts the result at 5, and the next step gives 155
     * plus the avatar's hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + avatar.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + isDisabled.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }
}
