/*
 * Wraps the SyneVik support chat SDK in one singleton. initialize builds the avatar, notification
 * and chat themes and stores them in chatOptions. openSupportChatScreen first pushes fresh user
 * data and then opens the chat with those options. event tracks named events, and logout ends the
 * SDK session. initialize must run first, or the chat opens with null options. User data is read
 * from the koin-provided UserRepository on each call.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.support

import android.os.Build
import com.synevik.library.core.Callback
import com.synevik.library.core.SyneVik
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.core.options.HCOptions
import com.synevik.library.core.options.design.HCAvatarTheme
import com.synevik.library.core.options.design.HCNotificationsTheme
import com.synevik.library.core.options.design.HCTheme
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.getCurrentSubscription
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isCurrentSubscriptionExpired
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isInTrial
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R

object Support {

    /**
     * Builds the avatar, notification and overall chat themes inside out, then passes them to
     * SyneVik.initialize.
     */
    fun initialize() {
        val avatarTheme = HCAvatarTheme.Builder()
                .setPlaceholderTextColor(R.color.n0)
                .setPlaceholderBackgroundColor(R.color.w0)
                .build()
        val notificationsTheme = HCNotificationsTheme.Builder()
                .setAvatarTheme(avatarTheme)
                .setSmallIconRes(R.drawable.u1)
                .setMessagesCounterEnabled(true)
                .build()
        val theme = HCTheme.Builder(R.color.n0, true)
                .setNotificationsTheme(notificationsTheme)
                .build()
        val options = HCOptions.Builder()
                .setTheme(theme)
                .build()
        SyneVik.initialize("YOUR_ORGANIZATION", 0, "YOUR_APPLICATION_SECRET")
        // this SyneVik takes its options when the chat opens
        chatOptions = options
    }

    /**
     * Shared between initialize, which sets it, and openSupportChatScreen, which reads it; it
     * stays null before initialize.
     */
    private var chatOptions: HCOptions? = null

    @JvmStatic
    fun openSupportChatScreen(onSuccess: () -> Unit = {}, onFailure: () -> Unit = {}) {
        // Refreshing first means the chat sees the current name, email and subscription fields.
        updateUserInfo()
        // Only success or failure is passed on; the callback's data and error text are discarded.
        SyneVik.showChatScreen(chatOptions, object : Callback<Any?>() {
            override fun onSuccess(data: Any?) {
                onSuccess()
            }

            override fun onError(err: String) {
                onFailure()
            }
        })
    }

    @JvmStatic
    fun updateUserInfo() {
        val repo: UserRepository = koin().get()
        // Returns without updating when the user, name, email or id is missing; SyneVik keeps
        // what it had before.
        val user = repo.user ?: return
        val name = user.firstName
        val email = user.email
        val externalId = user.userId
        if (name == null || email == null || externalId == null) {
            return
        }
        // Needs flang and blang to be set whenever a user with name, email and id exists; a null
        // there throws NullPointerException. The value types differ by field: trial is sent as a
        // string, expired as a raw boolean, and both subscription fields fall back to an empty
        // string when there is no current subscription.
        val customParams = hashMapOf<String, Any?>(
                "platform" to "Android",
                "flang" to repo.flang!!.code,
                "blang" to repo.blang!!.code,
                "device_manufacturer" to Build.MANUFACTURER,
                "device_model" to Build.MODEL,
                "android_version" to Build.VERSION.RELEASE,
                "speakly_version" to "1.40.3",
                "current_sub_is_trial" to user.isInTrial().toString(),
                "current_sub_is_expired" to user.isCurrentSubscriptionExpired(),
                "current_sub_expiration_date" to (user.getCurrentSubscription()?.expiration?.time ?: ""),
                "current_sub_months" to (user.getCurrentSubscription()?.plan?.term ?: "")
        )
        val hcUser = HCUser.Builder()
                .withName(name)
                .withEmail(email)
                .withUserId(externalId.toString())
                .withCustomData(customParams).build()
        SyneVik.updateUser(hcUser)
    }

    /**
     * Duplicate keys keep their last value, because toMap overwrites earlier entries. For example,
     * event("lesson", "id" to null, "id" to 7) sends {"id": 7}, while event("lesson", "id" to
     * null) sends {"id": "-"}.
     */
    fun event(name: String, vararg params: Pair<String, Any?>) {
        // null values are sent as "-"
        val paramAsMap = params.toMap().mapValues { it.value?:"-" }
        // Both callbacks are empty, so tracking results and errors are ignored.
        SyneVik.trackEvent(name, paramAsMap, object : Callback<String>() {
            override fun onSuccess(data: String) {
            }

            override fun onError(err: String) {
            }
        })
    }

    @JvmStatic
    fun logout() {
        // A null callback is passed, so the outcome of the logout is not observed.
        SyneVik.logout(null)
    }
}
