package com.dalrivan.speakly.libraries.speaklyDomain.subscription

import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.getCurrentSubscription
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isInTrial
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isPremium
import java.util.Calendar
import java.util.concurrent.TimeUnit

// For the old main menu (MainMenuFragment, MainMenuViewModel).

/** The learner's subscription as the main menu tells it apart: a trial (with its days left) or not. */
sealed class SubscriptionState {
    data class TrialSubscription(val daysLeft: Int) : SubscriptionState()
    object NoTrial : SubscriptionState()
}

object SubscriptionUtils {
    /** A trial plan of the learner's current subscription, with the whole days until it expires. */
    fun getSubscriptionState(user: User): SubscriptionState {
        if (!user.isInTrial()) return SubscriptionState.NoTrial
        val expiration = user.getCurrentSubscription()?.expiration ?: return SubscriptionState.TrialSubscription(0)
        val millis = expiration.timeInMillis - Calendar.getInstance().timeInMillis
        return SubscriptionState.TrialSubscription(maxOf(0, TimeUnit.MILLISECONDS.toDays(millis).toInt()))
    }
}

/** Whether the learner has premium (a paid plan or a trial). */
fun User.isSubscribed(): Boolean = isPremium()
