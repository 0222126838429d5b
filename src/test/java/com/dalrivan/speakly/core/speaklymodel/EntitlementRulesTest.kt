/*
 * Parses User records from JSON strings with a plain Gson instance and checks the premium helpers
 * on them. A subscription gives premium only when its flangId equals the user's and its expiration
 * has not passed. A trial gives premium while hasExpiredTrial is false.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Premium access rests on the user record the backend sends: subscription of the current language, its expiry, the trial flags. */
@RunWith(RobolectricTestRunner::class)
class EntitlementRulesTest {
    private val gson = Gson()

    /**
     * Each case spells out only the fields its rule reads.
     */
    private fun user(json: String): User = gson.fromJson(json, User::class.java)

    @Test
    fun subscriptionCountsOnlyForTheCurrentLanguageUntilItExpires() {
        val active = user("""{"userId":1,"flangId":2,"subscriptions":[{"id":9,"flangId":2,"expiration":{"year":2999,"month":0,"dayOfMonth":1,"hourOfDay":0,"minute":0,"second":0}}]}""")
        assertTrue(active.isPremium())
        // The subscription is the same, but the user's flangId 3 differs from the subscription's
        // 2, so it does not count.
        val otherLanguage = user("""{"userId":1,"flangId":3,"subscriptions":[{"id":9,"flangId":2,"expiration":{"year":2999,"month":0,"dayOfMonth":1,"hourOfDay":0,"minute":0,"second":0}}]}""")
        assertFalse(otherLanguage.isPremium())
        val expired = user("""{"a":1,"e":2,"f":[{"a":9,"f":2,"c":{"year":2001,"month":0,"dayOfMonth":1,"hourOfDay":0,"minute":0,"second":0}}]}""")
        assertTrue(expired.isCurrentSubscriptionExpired())
        assertFalse(expired.isPremium())
    }

    @Test
    fun trialGivesAccessOnlyWhileNotExpired() {
        assertTrue(user("""{"hasTrial":true,"hasExpiredTrial":false}""").isPremium())
        assertFalse(user("""{"hasTrial":true,"hasExpiredTrial":true}""").isPremium())
        // With neither flag set, the trial is still available.
        assertTrue(user("""{"hasTrial":false,"hasExpiredTrial":false}""").isTrialNotUsed())
    }
}
