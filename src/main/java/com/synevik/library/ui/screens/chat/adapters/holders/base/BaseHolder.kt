/*
 * Fills one chat message row in a RecyclerView list and keeps the row's state between binds. bind
 * stores the message, works out its author and then sets the star, time header, delivery status
 * icon, avatar with its tail, and author name. applyTheme is a separate step that takes the
 * message again and colours the bubble, time and text from ThemeController. Subclasses reach the
 * shared state through the protected getters. onPartClick does nothing until bind has stored a
 * message.
 */
package com.synevik.library.ui.screens.chat.adapters.holders.base

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.goodayapps.widget.AvatarView
import com.synevik.library.R
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.HCPosition
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.screens.chat.adapters.MessagesListener
import com.synevik.library.utils.constants.getImageUrl
import com.synevik.library.utils.extensions.formatDate
import com.synevik.library.utils.extensions.getColorCompat
import com.synevik.library.utils.extensions.is24HourFormat
import com.synevik.library.utils.extensions.isToday
import com.synevik.library.utils.extensions.isYesterday
import com.synevik.library.utils.extensions.setData
import com.synevik.library.utils.extensions.withAlpha
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.HCRoundCornerLayout

internal abstract class BaseHolder(
    view: View,
    private val themeController: ThemeController,
    private val outgoing: Boolean,
    private val listener: MessagesListener,
) : RecyclerView.ViewHolder(view), ThemeController.Listener {
    /**
     * The views are looked up once when the holder is created and reused for every message the
     * holder shows.
     */
    private val timeView = itemView.findViewById<TextView>(R.id.o0)
    private val tailView = itemView.findViewById<View>(R.id.u0)
    private val clickArea = itemView.findViewById<View>(R.id.m1)
    private val avatarView = itemView.findViewById<AvatarView>(R.id.k0)
    private val roundLayout = itemView.findViewById<HCRoundCornerLayout>(R.id.n0)
    private val spacerView = itemView.findViewById<View>(R.id.A0)
    private val bubbleLayout = itemView.findViewById<LinearLayout>(R.id.s0)
    private val statusIcon = itemView.findViewById<AppCompatImageView>(R.id.G0)
    private val starIcon = itemView.findViewById<AppCompatImageView>(R.id.P0)
    private val messageText = itemView.findViewById<TextView>(R.id.J0)
    private val authorName = itemView.findViewById<TextView>(R.id.H0)

    private var footerText: TextView = view.findViewById(R.id.K0)

    private var isLastInGroup = false
    private var message: MessageModel? = null
    private var user: HcUserModel? = null
    private var pendingId: Int? = null

    protected fun getUser(): HcUserModel? {
        return user
    }

    open fun bind(message: MessageModel, showTime: Boolean, position: HCPosition) {
        this.message = message
        this.isLastInGroup = message.isLastInGroup()
        // A missing or negative author id falls back to the current user
        val authorId = message.getAuthorId()
        // The user field must be set before updateAvatar and updateAuthorName run, because
        // updateAuthorName reads the field and not a parameter.
        this.user = if (authorId != null && authorId >= 0) {
            listener.findUserById(authorId)
        } else {
            listener.currentUser
        }

        starIcon.visibility = if (message.isStarred()) View.VISIBLE else View.GONE

        updateTime(showTime, message)
        updateStatusIcon(message)
        messageText.text = message.getTimeText()
        applyCornerRadius()
        updateAvatar(position, user)
        // The footer is hidden on every bind, so a reused row never keeps a footer from the
        // message it showed before.
        footerText.visibility = View.GONE
        updateAuthorName(message)
        // The listener is set again on each bind, which replaces the one from the row's previous
        // message.
        clickArea.setOnClickListener { listener.onRetry() }
    }

    /**
     * The avatar and tail depend on the position passed to bind, not on the message's own
     * getPosition.
     */
    private fun updateAvatar(position: HCPosition, user: HcUserModel?) {
        updateTail(themeController.isAvatarEnabled(), position)

        // A user with no avatar image gets the theme's avatar colour for their avatar colour
        // value, and a null user passes null. A user with an image gets the chat background
        // colour.
        val backgroundColor = if (user?.getAvatar() == null) {
            themeController.getAvatarColor(user?.getAvatarColor())
        } else {
            themeController.getColor("chatArea.backgroundColor")
        }

        // Only the last or only message of a group shows the avatar. Other positions clear the
        // image so a reused row does not show a stale one. "?" is shown when there is no user or
        // short name.
        when (position) {
            HCPosition.SINGLE, HCPosition.LAST -> {
                avatarView.setData(
                    imageUrl = getImageUrl(0, user?.getAvatar()),
                    text = user?.getShortName() ?: "?",
                    backgroundColor = backgroundColor,
                    backgroundDrawable = user?.getDrawable()
                )
            }

            else -> avatarView.setImageDrawable(null)
        }
    }

    private fun updateTail(showAvatar: Boolean, position: HCPosition) {
        // An outgoing row with avatars turned off shows a spacer instead of a tail.
        if (!showAvatar && outgoing) {
            tailView.visibility = View.GONE
            spacerView.visibility = View.VISIBLE
        } else {
            spacerView.visibility = View.GONE

            when (position) {
                HCPosition.SINGLE, HCPosition.LAST -> tailView.visibility = View.VISIBLE
                else -> tailView.visibility = View.INVISIBLE
            }
        }
    }

    private fun updateTime(showTime: Boolean, message: MessageModel) {
        timeView.visibility = if (showTime) View.VISIBLE else View.GONE

        if (showTime) {
            timeView.text = run {
                val dateRaw = message.getCreatedAt()
                // A fixed string resource is shown for today and another for yesterday. Older
                // dates are formatted using the device's 12- or 24-hour setting.
                when {
                    dateRaw.isToday() -> itemView.context.getString(R.string.K0)
                    dateRaw.isYesterday() -> itemView.context.getString(R.string.M0)
                    else -> dateRaw.formatDate(is24HourFormat = timeView.context.is24HourFormat())
                }
            }
        }
    }

    private fun updateAuthorName(model: MessageModel) {
        authorName.setTextColor(themeController.getColor("chatArea.authorNameColor"))
        if (outgoing) {
            authorName.isGone = true
        } else if (!outgoing) {
            // The name appears only on incoming rows whose user has a name and whose message is
            // FIRST or SINGLE in its group.
            val visible = user?.getName() != null &&
                    (model.getPosition() == HCPosition.FIRST || model.getPosition() == HCPosition.SINGLE)
            authorName.isVisible = visible
            authorName.text = user?.getName()
        }
    }

    private fun updateStatusIcon(model: MessageModel) {
        statusIcon.visibility = if (outgoing) View.VISIBLE else View.GONE

        if (outgoing) {
            // The checks run in priority order. Example: a failed message always gets
            // R.drawable.H. Id 0, not sent gives R.drawable.p. Id 5, sent and read, not last in
            // group gives R.drawable.l. The last message in a group that is not failed or unsent
            // gets no icon.
            val iconRes = when {
                model.isFailed() -> R.drawable.H
                model.getId() <= 0 && !model.isSent() -> R.drawable.p
                !model.isLastInGroup() -> if (model.isRead()) R.drawable.l else R.drawable.k
                else -> null
            }

            // Failed messages use a fixed colour resource. All others use the theme time colour at
            // half alpha.
            val tint = if (model.isFailed()) {
                statusIcon.context.getColorCompat(R.color.n)
            } else {
                themeController.getColor("chatArea.timeTextColor").withAlpha(0.5f)
            }
            statusIcon.setColorFilter(PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN))

            if (iconRes != null) {
                statusIcon.setImageResource(iconRes)
            } else {
                statusIcon.setImageDrawable(null)
            }
        } else {
            statusIcon.setImageDrawable(null)
        }
    }

    private fun applyCornerRadius() {
        // All four corners are rounded again on every bind, whatever the group position.
        roundLayout.setCorners(
            topLeft = true,
            topRight = true,
            bottomRight = true,
            bottomLeft = true
        )
    }

    open fun onPartClick(part: MessagePart) {
        listener.onPartClicked(user?.getName(), message ?: return, part)
    }

    open fun setPendingId(pendingId: Int?) {
        this.pendingId = pendingId
    }

    /**
     * The choice uses message.isOutgoing(), not the outgoing flag given to the constructor.
     */
    open fun getBubbleColor(message: MessageModel): Int = if (message.isOutgoing()) {
        themeController.getColor("chatArea.outcomingBubbleColor")
    } else {
        themeController.getColor("chatArea.incomingBubbleColor")
    }

    protected fun isOutgoing(): Boolean = outgoing

    protected fun getThemeController(): ThemeController = themeController

    protected fun getMessage(): MessageModel? = message

    protected fun getListener(): MessagesListener = listener

    open fun applyTheme(message: MessageModel) {
        colorizeViews(themeController)
        bubbleLayout.setBackgroundColor(getBubbleColor(message))
        timeView.setTextColor(themeController.getColor("chatArea.systemMessageColor"))
        themeController.getColor("chatArea.timeTextColor").also { color ->
            messageText.setTextColor(color)
            starIcon.setColorFilter(color)
        }
    }
}
