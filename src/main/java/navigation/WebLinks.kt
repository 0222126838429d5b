package navigation

import android.app.Activity
import appConfig.AppConfig
import com.dalrivan.speakly.core.speaklymodel.SpeaklyWebUrls
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl

/**
 * The website page about the gold club,
 * in the learner's interface language, like the old screens' other website links.
 */
object WebLinks {
    fun goldClubInfo(config: AppConfig): String =
        SpeaklyWebUrls.localizedUrl("https://www.exampleapp.example/", config.blangCode, "gold-club")
}

/** Opens the page as the old screens open theirs, through the feature activity's ToUrl action. */
fun openLink(activity: Activity, url: String) = activity.startActivity(ToUrl.createIntent(url))
