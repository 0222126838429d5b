/*
 * Derives a user's subscription and trial status from nullable fields. The current subscription is
 * the one whose flangId matches the user's, its expiry is compared with the current time, and
 * premium means an active trial or an unexpired current subscription.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.extensions

import com.dalrivan.speakly.libraries.speaklyDomain.Subscription
import com.dalrivan.speakly.libraries.speaklyDomain.User
import java.util.Calendar

fun User.getCurrentSubscription(): Subscription? {
    // The first match wins; a null list or no match gives null.
    return subscriptions?.firstOrNull {
        it.flangId == flangId
    }
}

fun User.hasActiveSubscription(): Boolean {
    return isCurrentSubscriptionNotExpired()
}

fun User.hasActiveTrial(): Boolean {
    return this.hasTrial == true && this.hasExpiredTrial == false
}


fun User.isCurrentSubscriptionExpired(): Boolean {
    // Having no current subscription counts as expired.
    return getCurrentSubscription()?.isExpired() ?: true
}

private fun User.isCurrentSubscriptionNotExpired(): Boolean {
    return !isCurrentSubscriptionExpired()
}

fun Subscription.isExpired(): Boolean {
    // A null expiration counts as expired; an expiration exactly equal to now does not.
    return expiration?.before(Calendar.getInstance()) ?: true
}

fun User.isFree(): Boolean {
    return !isPremium()
}

fun User.isInTrial(): Boolean {
    return getCurrentSubscription()?.plan?.isTrial ?: false
}

fun Subscription.isLifetime(): Boolean {
    // Any expiration year after 2100 counts as lifetime; a null expiration throws
    // NullPointerException.
    return expiration!!.get(Calendar.YEAR) > 2100
}

fun Subscription.isNotExpired(): Boolean {
    return !isExpired()
}

fun User.isPremium(): Boolean {
    return hasActiveTrial() || hasActiveSubscription()
}

fun User.isTrialNotUsed(): Boolean {
    return hasTrial == false && hasExpiredTrial == false
}
