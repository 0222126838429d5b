package com.dalrivan.speakly.feature

import com.dalrivan.speakly.start.BackendRunner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// What a test's own learner has done before the test's start, through the backend replacement's routes as the app sends them.

private val json = "application/json".toMediaType()

private fun post(path: String, body: String, token: String? = null, baseUrl: String = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!, method: String = "POST"): String {
    val request = Request.Builder().url(baseUrl + path).method(method, body.toRequestBody(json))
    token?.let { request.header("Authorization", it) }
    return OkHttpClient().newCall(request.build()).execute().use { check(it.isSuccessful) { "$path: ${it.code}" }; it.body!!.string() }
}

/** [email]'s token (the demo's password), as the backend replacement's sign-in answers it. */
fun tokenOf(email: String): String =
    "Token " + Regex(""""token"\s*:\s*"(\w+)"""").find(post("users/signin/", """{"username":"$email","password":"demo-password"}"""))!!.groupValues[1]

/** [email]'s learner (the demo's password) skips [cards] as already known, as the study area's skip sends it: they count as learned words. */
fun knowsWords(email: String, cards: LongRange) = skipAsKnown(tokenOf(email), cards)

/** The learner of [token] ("Token …") skips [cards] as already known on the backend at [baseUrl] (the runner's unless given). */
fun skipAsKnown(token: String, cards: Iterable<Long>, baseUrl: String = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!) {
    for (card in cards) post("cards/$card/skip/", """{"type":1}""", token, baseUrl)
}

/** [email]'s learner answers the study area's next [count] cards right, as the study area posts them: a point each today. */
fun answersRight(email: String, count: Int) {
    val token = tokenOf(email)
    val first = Request.Builder().url(System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!! + "cards/next/").header("Authorization", token)
    var card = OkHttpClient().newCall(first.build()).execute().use { it.body!!.string() }
    repeat(count) {
        val id = Regex(""""sentence"\s*:\s*\{\s*"id"\s*:\s*(\d+)""").find(card)!!.groupValues[1]
        card = post("cards/next/", """{"sentence":$id,"result":true}""", token)
    }
}

/**
 * The test's own purchase (the Play Store answers unpaid here): the backend replacement the runner started, outside the sandbox,
 * is told that a Play token of the annual plan is paid, and [email]'s account has it validated, as the app does after a purchase.
 */
fun buyAnnualPlan(email: String) {
    val purchase = paidPlayToken("speakly_12_months")
    post("payment/android/google/pay/renewable/process-and-acknowledge/", """{"purchase_token":"$purchase","product_sku":"speakly_12_months"}""", tokenOf(email))
}

/** The test's own Play token of [sku], registered as paid with the backend replacement the runner started, not yet validated. */
fun paidPlayToken(sku: String): String {
    val backend = Class.forName("com.dalrivan.speakly.stubs.backend.SpeaklyBackend", true, ClassLoader.getSystemClassLoader()).getMethod("current").invoke(null)
    val token = "test-purchase-${System.nanoTime()}"
    backend.javaClass.getMethod("registerPurchaseToken", String::class.java, String::class.java).invoke(backend, token, sku)
    return token
}

/** [email]'s learner of Spanish chooses [goal] points as the day's goal, as the daily-goal setting sends it. */
fun choosesDailyGoal(email: String, goal: Int) {
    post("journey/user-motivation/daily-goal/2/", """{"daily_goal":$goal}""", tokenOf(email))
}

/** [email]'s learner of Spanish starts a conversation practice, sends a sentence and ends it, as the chat sends them. */
fun finishesAConversation(email: String) {
    val token = tokenOf(email)
    val id = Regex(""""id"\s*:\s*(\d+)""").find(post("../v4.1/ai/conversation-practice/", """{"flang":2}""", token))!!.groupValues[1]
    post("../v4.1/ai/conversation-practice/$id/", """{"message":"Me gusta el café."}""", token, method = "PUT")
    post("../v4.1/ai/conversation-practice/$id/end/", """{"save_progress":false,"abandon":false}""", token, method = "PUT")
}
