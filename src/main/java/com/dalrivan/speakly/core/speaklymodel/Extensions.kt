/*
 * Derives a user's subscription and trial state from nullable fields. The current subscription is
 * the one matching the user's flangId, and premium means an active trial or an unexpired current
 * subscription.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.util.Calendar

/**
 * Takes the first match only; null if subscriptions is null or none match.
 */
fun User.getCurrentSubscription(): Subscription? = this.subscriptions?.firstOrNull { it.flangId == this.flangId }

fun User.hasActiveSubscription(): Boolean = isCurrentSubscriptionNotExpired(this)

/**
 * A null flag in either field makes this false.
 */
fun User.hasActiveTrial(): Boolean = hasTrial == true && hasExpiredTrial == false

/**
 * Having no current subscription counts as expired.
 */
fun User.isCurrentSubscriptionExpired(): Boolean = getCurrentSubscription()?.isExpired() ?: true

/**
 * A null expiration counts as expired.
 */
fun Subscription.isExpired(): Boolean = expiration?.before(Calendar.getInstance()) ?: true

fun User.isFree(): Boolean = !isPremium()

fun User.isGuest(): Boolean = isGuest == true

fun User.isInTrial(): Boolean = getCurrentSubscription()?.plan?.isTrial ?: false

// Expiration years beyond 2100 mark a lifetime subscription
fun Subscription.isLifetime(): Boolean = expiration!!.get(Calendar.YEAR) > 2100

fun Subscription.isNotExpired(): Boolean = !isExpired()

fun User.isPremium(): Boolean = hasActiveTrial() || hasActiveSubscription()

private fun isCurrentSubscriptionNotExpired(user: User): Boolean = !user.isCurrentSubscriptionExpired()

fun User.isTrialNotUsed(): Boolean = hasTrial == false && hasExpiredTrial == false
