/*
 * Builds the display text for a chat status change from the message's tech data and the optional
 * acting user. With no user, the flag picks either a "for you" text with the status label or a
 * text naming an anonymous party. With a user, it gives the status label plus the name, or an
 * auto-closed text.
 */
package com.synevik.library.repository.models.mappers.messages.tech

import android.content.Context
import com.synevik.library.R
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.extensions.formatString

class HcChatStatusChangedFormatter(private val context: Context, private val message: MessageModel, private val user: HcUserModel?) : HcTechMessageFormatter() {

    override fun format(): CharSequence {
        val name = user?.name
        // With no chat status there is nothing to show, so an empty string comes back before any
        // resource is read.
        val status = message.tech?.chatStatus ?: return ""
        val flag = message.tech?.flag

        if (name == null) {
            // A null flag counts as true, so only an explicit false takes the anonymous branch.
            if (flag != false) {
                val statuses: Array<String> =
                    context.resources.getStringArray(R.array.hc_chat_statuses)
                return formatString(context, R.string.hc_chat_changed_status_for_you,
                    statuses.getOrNull(status - 1) ?: ""
                )
            } else {
                val anonymousEntryName = context.resources.getResourceEntryName(R.string.hc_anonymous)
                // The looked-up name is the anonymous entry name plus "_nominative". If that
                // string is absent, getIdentifier returns 0, getString throws, and the plain
                // anonymous string is used.
                val anonymousTerminology = try {
                    context.getString(
                        context.resources.getIdentifier(
                            "${anonymousEntryName}_${
                                "NOMINATIVE".lowercase()
                            }", "string", context.packageName
                        )
                    )
                } catch (e: Exception) {
                    context.getString(R.string.hc_anonymous)
                }
                return formatString(context, R.string.hc_chat_changed_status_for, anonymousTerminology)
            }
        } else {
            // A status outside 1 to 5 with a known user falls through to the empty string at the
            // end.
            when (status) {
                1, 2, 3, 4 -> {
                    val statuses: Array<String> =
                        context.resources.getStringArray(R.array.hc_chat_statuses)
                    return formatString(
                        context,
                        R.string.hc_chat_changed_status, statuses.getOrNull(status - 1) ?: "", name
                    )
                }
                5 -> {
                    return formatString(context, R.string.hc_chat_auto_closed_status, name)
                }
            }
        }

        return ""
    }

}
