/*
 * Builds and queues short-lived banner messages: a points or daily-streak notice, and tappable
 * cards for a listening exercise, a live situation or a music recommendation. The public functions
 * only pick resources and text. They delegate to two private builders, addStyle1 and addStyle2,
 * and each builder makes one enqueue call with a display duration, a pause, a start action and an
 * end action. The start action inflates a layout, fills its views and wires tap, close-icon and
 * swipe handlers that call resetElapsed on the queued item, then attaches the layout to rootView
 * and slides it in from the left. The end action looks up R.id.e in rootView, fades that view out
 * and then removes it.
 */
package com.dalrivan.speakly.libraries.inAppMessages

import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.dalrivan.speakly.libraries.androidUtils.text.toUpperCaseDefault
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.plural
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setMargins
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.slideFromLeft

/**
 * Uses addStyle2 with no end callback. When isStreak is false, pointsOrStreak must hold an integer
 * string, because addStyle2 parses it with toInt.
 */
fun InAppMessages.addPointsOrStreakMessage(
    pointsOrStreak: String,
    isStreak: Boolean = false,
    marginDp: Int = 5
){
    this.addStyle2(
        pointsOrStreak = pointsOrStreak,
        isStreak = isStreak,
        marginDp = marginDp,
    )
}

/**
 * Same as addPointsOrStreakMessage, but endAction is passed through. addStyle2 invokes it only
 * when its end action finds an R.id.e view in rootView.
 */
fun InAppMessages.addPointsOrStreakMessageWithEndAction(
    pointsOrStreak: String,
    isStreak: Boolean,
    marginDp: Int,
    endAction: () -> Unit
){
    this.addStyle2(
        pointsOrStreak = pointsOrStreak,
        isStreak = isStreak,
        marginDp = marginDp,
        endAction = endAction
    )
}

/**
 * The name becomes the message body, and le is handed back to onClick when the card is tapped; the
 * colours and icons are this message kind's fixed set.
 */
fun InAppMessages.addListeningExerciseMessage(
    name: String,
    le: ListeningExercise,
    onClick: (ListeningExercise) -> Unit
){
    this.addStyle1(
        backgroundColor = com.dalrivan.speakly.libraries.speaklyView.R.color.p,
        iconBackground = com.dalrivan.speakly.libraries.speaklyView.R.drawable.f,
        icon = R.drawable.a,
        title = getStringRes(com.dalrivan.speakly.libraries.speaklyView.R.string.K1),
        titleColor = com.dalrivan.speakly.libraries.speaklyView.R.color.o,
        message = name,
        closeIcon = com.dalrivan.speakly.libraries.speaklyView.R.drawable.P1,
        data = le,
        onClick = onClick,
    )
}

/**
 * Same shape as the listening-exercise message, with its own background colour, icon background
 * and title; ls is returned through onClick.
 */
fun InAppMessages.addLiveSituationMessage(
    name: String,
    ls: LiveSituation,
    onClick: (LiveSituation) -> Unit
){
    this.addStyle1(
        backgroundColor = com.dalrivan.speakly.libraries.speaklyView.R.color.V,
        iconBackground = com.dalrivan.speakly.libraries.speaklyView.R.drawable.e,
        icon = R.drawable.a,
        title = getStringRes(com.dalrivan.speakly.libraries.speaklyView.R.string.v2),
        titleColor = com.dalrivan.speakly.libraries.speaklyView.R.color.s,
        message = name,
        closeIcon = com.dalrivan.speakly.libraries.speaklyView.R.drawable.P1,
        data = ls,
        onClick = onClick
    )
}

/**
 * Same shape again; mr is what onClick receives on a tap.
 */
fun InAppMessages.addMusicRecommendationMessage(
    name: String,
    mr: MusicRecommendation,
    onClick: (MusicRecommendation) -> Unit
){
    this.addStyle1(
        backgroundColor = com.dalrivan.speakly.libraries.speaklyView.R.color.w,
        iconBackground = com.dalrivan.speakly.libraries.speaklyView.R.drawable.d,
        icon = R.drawable.a,
        title = getStringRes(com.dalrivan.speakly.libraries.speaklyView.R.string.E2),
        titleColor = com.dalrivan.speakly.libraries.speaklyView.R.color.o,
        message = name,
        closeIcon = com.dalrivan.speakly.libraries.speaklyView.R.drawable.P1,
        data = mr,
        onClick = onClick,
    )
}

/**
 * The type parameter T lets each caller get its own typed object back in onClick. ttl is passed as
 * durationMillis (default 4000) and messageWait as pauseMillis (default 500).
 */
private fun <T: Any> InAppMessages.addStyle1(
    @ColorRes backgroundColor: Int,
    @DrawableRes iconBackground: Int,
    @DrawableRes icon: Int,
    title: String,
    @ColorRes titleColor: Int,
    message: String,
    @DrawableRes closeIcon: Int,
    data: T,
    onClick: (T) -> Unit = {},
    ttl: Long = 4000,
    messageWait: Long = 500
) {
    // Inside startAction, this is the queued item, so it is saved as queueItem. Inside the
    // anonymous dismiss listener below, this would mean the listener instead. The layout is
    // inflated with a null parent and attached to rootView by hand later.
    enqueue(durationMillis = ttl,
        pauseMillis = messageWait,
        startAction = {
            val queueItem = this
            val messageLayout = LayoutInflater.from(getAppContext())
                .inflate(R.layout.view_in_app_message_style1, null, false) as CoordinatorLayout
            (messageLayout.requireViewById<ConstraintLayout>(R.id.a)
                    ).apply {
                setBackgroundColor(ContextCompat.getColor(getAppContext(), backgroundColor))
            }
            messageLayout.requireViewById<ConstraintLayout>(R.id.a)
                .setOnClickAction {
                    // The caller's callback runs first, then resetElapsed is called on the queued
                    // item.
                    onClick(data)
                    queueItem.resetElapsed()
                }
            messageLayout.requireViewById<AppCompatImageView>(R.id.d)
                .setBackgroundResource(iconBackground)
            messageLayout.requireViewById<AppCompatImageView>(R.id.d)
                .setImageResource(icon)
            messageLayout.requireViewById<TextView>(R.id.g)
                .setPlainText(title.toUpperCaseDefault())
            messageLayout.requireViewById<AppCompatTextView>(R.id.g)
                .setTextColor(ContextCompat.getColor(getAppContext(), titleColor))
            messageLayout.requireViewById<TextView>(R.id.f)
                .setPlainText(message)
            messageLayout.requireViewById<AppCompatImageView>(R.id.c)
                .setImageResource(closeIcon)
            messageLayout.requireViewById<AppCompatImageView>(R.id.c)
                .setOnClickAction {
                    // The close icon only fades the layout. Taking it out of rootView is left to
                    // the queued end action.
                    messageLayout.fadeOutWithDefaults()
                    queueItem.resetElapsed()
                }
            val swipeDismissBehavior: SwipeDismissBehavior<*> = SwipeDismissBehavior<View>().apply {
                // With SWIPE_DIRECTION_ANY, the card can be flung away either to the left or to
                // the right.
                setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
                // Do not apply the fade effects
                setStartAlphaSwipeDistance(1f)
                setEndAlphaSwipeDistance(1f)
                // A swipe hides the layout instead of removing it. This keeps it in rootView so
                // the end action can still find and remove it.
                setListener(object : SwipeDismissBehavior.OnDismissListener {
                    override fun onDismiss(view: View) {
                        messageLayout.hide()
                        queueItem.resetElapsed()
                    }

                    // Drag state changes are ignored; only a completed dismiss matters.
                    override fun onDragStateChanged(state: Int) {}
                })
            }
            val layoutParams = messageLayout.requireViewById<CardView>(R.id.b).layoutParams
                    as CoordinatorLayout.LayoutParams
            layoutParams.behavior = swipeDismissBehavior
            messageLayout.requireViewById<CardView>(R.id.b).layoutParams = layoutParams
            rootView.addView(messageLayout)
            messageLayout.setMargins(end = 30.dpToPx())
            messageLayout.slideFromLeft(300L, OvershootInterpolator(1f))
        },
        endAction = {
            val messageLayout = rootView.findViewById<View>(R.id.e)
            messageLayout.fadeOutWithDefaults {
                // Removal happens in the fade-out completion callback, so the view is not detached
                // while it is still animating.
                messageLayout?.let { messageLayout -> rootView.removeView(messageLayout) }
            }
        }
    )
}

/**
 * Unlike addStyle1, the timing is fixed at 4000 ms shown and 500 ms pause. isStreak chooses both
 * the inflated layout and how the text is built.
 */
private fun InAppMessages.addStyle2(
    pointsOrStreak: String,
    isStreak: Boolean,
    marginDp: Int,
    endAction: (() -> Unit)? = null
) {
    enqueue(durationMillis = 4000,
        pauseMillis = 500,
        startAction = {
            val queueItem = this
            val messageLayout = LayoutInflater.from(getAppContext())
                .inflate(if(isStreak) R.layout.view_daily_goal else R.layout.view_points, null, false) as CoordinatorLayout
            messageLayout.requireViewById<ConstraintLayout>(R.id.a)
                .setOnClickAction {
                    // A tap on this card does nothing except call resetElapsed on the queued item.
                    queueItem.resetElapsed()
                }
            if(isStreak) {
                // The streak text inserts pointsOrStreak unparsed into a formatted string
                // resource.
                messageLayout.requireViewById<TextView>(R.id.f)
                    .setFormattedText(com.dalrivan.speakly.libraries.speaklyView.R.string.in_app_streak_days, pointsOrStreak)
            } else {
                // For points, the string is parsed and passed to a plurals resource, and the
                // result is prefixed with "+". For example, "12" becomes plural(12) shown after a
                // plus sign. A non-numeric string throws NumberFormatException inside startAction.
                messageLayout.requireViewById<TextView>(R.id.f)
                    .setPlainText("+${com.dalrivan.speakly.libraries.speaklyView.R.plurals.i.plural(
                        pointsOrStreak.toInt()
                    )}")
            }
            messageLayout.requireViewById<AppCompatImageView>(R.id.c)
                .setOnClickAction {
                    messageLayout.fadeOutWithDefaults()
                    queueItem.resetElapsed()
                }
            val swipeDismissBehavior: SwipeDismissBehavior<*> = SwipeDismissBehavior<View>().apply {
                // Swipe handling matches addStyle1: any direction, and onDismiss hides the layout
                // and calls resetElapsed.
                setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
                // Do not apply the fade effects
                setStartAlphaSwipeDistance(1f)
                setEndAlphaSwipeDistance(1f)
                setListener(object : SwipeDismissBehavior.OnDismissListener {
                    override fun onDismiss(view: View) {
                        messageLayout.hide()
                        queueItem.resetElapsed()
                    }

                    override fun onDragStateChanged(state: Int) {}
                })
            }
            val layoutParams = messageLayout.requireViewById<CardView>(R.id.b).layoutParams
                    as CoordinatorLayout.LayoutParams
            layoutParams.behavior = swipeDismissBehavior
            messageLayout.requireViewById<CardView>(R.id.b).layoutParams = layoutParams
            rootView.addView(messageLayout)
            messageLayout.setMargins(end = marginDp.dpToPx())
            messageLayout.slideFromLeft(300L, OvershootInterpolator(1f))
        },
        endAction = {
            val messageLayout = rootView.findViewById<View>(R.id.e)
            messageLayout?.let { layout ->
                layout.fadeOutWithDefaults {
                    // The layout is removed from rootView only once its fade-out finishes.
                    rootView.removeView(layout)
                }
                // The caller's endAction runs right after the fade starts, not after removal. It
                // is skipped entirely when no R.id.e view is found.
                endAction?.let {
                    it()
                }
            }
        }
    )
}
