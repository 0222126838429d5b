package com.dalrivan.speakly.support

import android.os.Build
import com.dalrivan.speakly.BuildConfig
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.synevik.library.core.SyneVik
import com.synevik.library.core.models.user.HCUser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The help-center chat (SyneVik): started with the app, told who the user is, fed the app's support
 * events, and logged out with the user.
 */
@Singleton
class SupportImpl @Inject constructor(
    private val userRepository: UserRepository,
) : Support {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun init() {
        SyneVik.initialize("YOUR_ORGANIZATION", 0, "YOUR_APPLICATION_SECRET")
    }

    override fun stop() {
        // The result of the logout is not reported back.
        SyneVik.logout(null)
    }

    override fun event(name: String, vararg params: Pair<String, Any?>) {
        // null values are sent as "-"
        SyneVik.trackEvent(name, params.toMap().mapValues { it.value ?: "-" }, null)
    }

    /**
     * Opened from Help and feedback: the chat learns who is writing, then shows.
     */
    override fun sendDefaultEvents() {
        scope.launch {
            updateUserInfo()
            SyneVik.showChatScreen(null, null)
        }
    }

    // Without a signed-in user with name, email and id, SyneVik keeps what it had.
    private suspend fun updateUserInfo() {
        val user = userRepository.getUser().first() ?: return
        val name = user.firstName ?: return
        val email = user.email ?: return
        val externalId = user.userId ?: return
        val customParams = hashMapOf<String, Any?>(
            "platform" to "Android",
            "flang" to user.flangId,
            "blang" to user.blangId,
            "device_manufacturer" to Build.MANUFACTURER,
            "device_model" to Build.MODEL,
            "android_version" to Build.VERSION.RELEASE,
            "speakly_version" to BuildConfig.VERSION_NAME,
        )
        SyneVik.updateUser(
            HCUser.Builder()
                .withName(name)
                .withEmail(email)
                .withUserId(externalId.toString())
                .withCustomData(customParams)
                .build(),
        )
    }
}
