/*
 * Tracks which users are typing and gives the listener a coloured status text. addTypingUser adds
 * a user and posts a RemoveRunnable on the main-thread handler that drops the user after 2000 ms.
 * A repeat call for the same id restarts that timer. Each accepted add and each removal passes
 * agentTypingText to showTypingStatus. That text is rebuilt from typingUsers on every read and is
 * null once the list is empty.
 */
package com.synevik.library.utils.text

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import com.synevik.library.R
import com.synevik.library.ui.models.chat.HcUserModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TypingHandler(
        private val context: Context,
        private val listener: Listener,
        private val textColor: Int?,
) {

    // plurals resource of the typing label
    private val typingTemplateRes = R.plurals.hc_typing_label
    /**
     * Users in the order they were first added, which is also the order of names in the status.
     */
    val typingUsers = arrayListOf<HcUserModel>()
    val typingUserIds = arrayListOf<Int>()
    val visibleUserIds = arrayListOf<Int>()
    val handler = Handler(Looper.getMainLooper())
    /**
     * Pending RemoveRunnable per user id. An entry here means the user is already tracked, so a
     * repeat add only reschedules the removal.
     */
    val removeRunnables = SparseArray<Runnable>()

    private val typingTextDelegate = TypingTextDelegate()
    private val agentTypingText: SpannableString? by typingTextDelegate

    fun addTypingUser(user: HcUserModel?) {
        // A null user, or an id present in typingUserIds, is ignored, and then the listener is not
        // called.
        if (user != null && user.id !in typingUserIds) {
            val typingRunnable = removeRunnables[user.id]
            if (typingRunnable != null) {
                handler.removeCallbacks(typingRunnable)
                // Removing before reposting keeps one pending removal, so the user stays listed
                // until 2000 ms after the latest call.
                handler.postDelayed(typingRunnable, 2000)
            } else {
                val runnable = RemoveRunnable(user)
                removeRunnables.put(user.id, runnable)
                handler.postDelayed(runnable, 2000)
                typingUsers.add(user)
            }
            listener.showTypingStatus(agentTypingText)
        }
    }

    private inner class RemoveRunnable(val user: HcUserModel) : Runnable {

        override fun run() {
            // Drops the user instance from the first add by equality, then clears the map entry so
            // a later add starts over.
            typingUsers.remove(user)
            removeRunnables.remove(user.id)
            listener.showTypingStatus(agentTypingText)
        }
    }

    private inner class TypingTextDelegate :
            ReadWriteProperty<Any?, SpannableString?> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): SpannableString? {
            return buildTypingText(property)
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: SpannableString?) {
            value?.setSpan(
                    /* what = */ ForegroundColorSpan(textColor!!),
                    /* start = */ 0,
                    /* end = */ value.length,
                    /* flags = */ Spannable.SPAN_COMPOSING,
            )
        }

        private fun buildTypingText(property: KProperty<*>): SpannableString? {
            val context = context
            val templateRes = typingTemplateRes
            val users = typingUsers

            return if (users.isEmpty()) {
                null
            } else {
                val stringToDisplay: String
                val typingStatusBuilder = StringBuilder()

                // A single user whose id is in visibleUserIds gets only the quantity-0 label, with
                // no name.
                if (users.size == 1 && visibleUserIds.contains(users[0].id)) {
                    stringToDisplay =
                            context.resources.getQuantityString(templateRes, 0)
                } else {
                    // Each name is followed by a comma (except the last) and then a space, and the
                    // plural label for users.size ends the text. Two users X and Y give "X, Y "
                    // plus the quantity-2 label.
                    for (i in 0 until users.size) {
                        val user = users[i]
                        typingStatusBuilder.append(user.getDisplayName(true))

                        if (i != users.size - 1) {
                            typingStatusBuilder.append(",")
                        }
                        typingStatusBuilder.append(" ")
                    }

                    val stringLabel =
                            context.resources.getQuantityString(
                                    /* id = */ templateRes,
                                    /* quantity = */ users.size
                            )
                    typingStatusBuilder.append(stringLabel)

                    stringToDisplay = typingStatusBuilder.toString()
                }

                SpannableString(stringToDisplay).apply {
                    // textColor!! throws NullPointerException if the handler was built with a null
                    // color and any user is typing.
                    setSpan(
                            /* what = */ ForegroundColorSpan(textColor!!),
                            /* start = */ 0,
                            /* end = */ stringToDisplay.length,
                            /* flags = */ Spannable.SPAN_COMPOSING
                    )
                }
            }
        }
    }

    companion object

    fun interface Listener {

        fun showTypingStatus(typing: CharSequence?)
    }
}
