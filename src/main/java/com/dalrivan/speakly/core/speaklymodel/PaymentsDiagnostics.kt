/*
 * Builds a one-line key=value summary of a user's subscription state. paymentsSnapshot reads the
 * current subscription and the other unexpired ones. It formats dates with the private fmt helper
 * and elapsed time with sinceNow; a null user gives "user=null".
 */
package com.dalrivan.speakly.core.speaklymodel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private const val MAX_LISTED_SUBS = 4

fun paymentsSnapshot(user: User?): String {
    if (user == null) return "user=null"
    val current = user.getCurrentSubscription()
    val all = user.subscriptions ?: emptyList()

    // live subscriptions other than the current one
    val other = all.filter { it !== current && it.isNotExpired() }
    var otherSurvey = other.take(MAX_LISTED_SUBS).joinToString(" | ") { it.label() }
    // Seven other live subscriptions list four, then " | +3 more"; with four or fewer, more is not
    // positive and nothing is added.
    val more = other.size - MAX_LISTED_SUBS
    if (more > 0) otherSurvey += " | +$more more"

    val sb = StringBuilder()
    sb.append("userId=").append(user.userId)
    sb.append(", premium=").append(user.isPremium())
    sb.append(", hasTrial=").append(user.hasTrial)
    sb.append(", hasExpiredTrial=").append(user.hasExpiredTrial)
    sb.append(", hasRenewablePlan=").append(user.hasRenewablePlan)
    sb.append(", flangId=").append(user.flangId)
    sb.append(", subsCount=").append(user.subscriptions?.size ?: 0)

    if (current != null) {
        sb.append(", currentSub[")
        sb.append("planId=").append(current.plan?.id)
        sb.append(", term=").append(current.plan?.term)
        sb.append(", isTrialPlan=").append(current.plan?.isTrial)
        sb.append(", expiration=").append(current.expiration.fmt())
        sb.append(", expired=").append(current.isExpired())
        sb.append(", expiredSince=").append(current.expiration.sinceNow())
        sb.append("]")
    } else {
        sb.append(", currentSub=none")
    }

    // The section is dropped when there are no other live subscriptions, since otherSurvey is then
    // empty.
    if (otherSurvey.isNotEmpty()) sb.append(", liveSubsOnOtherFlangs[").append(otherSurvey).append("]")
    return sb.toString()
}

private fun Subscription.label(): String =
    "flang=${this.flangId} exp=${this.expiration.fmt()}"

private fun Calendar?.fmt(): String {
    if (this == null) return "null"
    // A new formatter is built on every call and gives UTC time with a literal Z suffix.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(this.time)
}

private fun Calendar?.sinceNow(): String {
    if (this == null) return "null"
    val diff = System.currentTimeMillis() - this.timeInMillis
    // An expiration in the future reports "not yet" instead of a negative age.
    if (diff < 0) return "not yet"
    val hours = diff / (1000L * 60 * 60)
    // Integer division truncates: 30.5 hours gives "30h", and 72 hours, at or above the 48-hour
    // cutoff, gives "3d".
    return if (hours < 48) "${hours}h" else "${diff / (1000L * 60 * 60 * 24)}d"
}
