package com.dalrivan.speakly.feature.wordbank

import android.app.Activity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.tokenOf
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import okhttp3.OkHttpClient
import okhttp3.Request

private val apiBase get() = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!

/** Today's review points of [email]'s learner, as the daily-points sheet asks the backend for them. */
fun reviewPointsToday(email: String): Int {
    val request = Request.Builder().url(apiBase + "journey/daily-points/detail/android/").header("Authorization", tokenOf(email)).build()
    val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    return Regex(""""review"\s*:\s*(\d+)""").find(answer)!!.groupValues[1].toInt()
}

/** From Home: the Word Bank tab, the learned word starting with [phrase], then [reviewType] in the review-type sheet it opens. */
fun openReviewFromWordBank(activity: Activity, phrase: String, reviewType: String) {
    tap(activity.window.decorView, activity.getString(R.string.main_screen_word_bank))
    val word = { texts: List<String> -> texts.any { it.startsWith(phrase) } }
    idleUntil { windowNodes().any { it.isClickable && word(it.allTexts()) } }
    click(word)
    idleUntil { windowNodes().any { it.isClickable && reviewType in it.allTexts() } }
    click { reviewType in it }
}
