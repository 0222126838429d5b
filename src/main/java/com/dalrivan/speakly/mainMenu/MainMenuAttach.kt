package com.dalrivan.speakly.mainMenu

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.ToMain
import com.dalrivan.speakly.features.classroom.core.ClassroomMenuItem
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.core.ToListeningExercises
import com.dalrivan.speakly.features.classroom.core.ToLiveSituationsQ
import com.dalrivan.speakly.features.debug.core.ToDebug
import com.dalrivan.speakly.features.grammar.core.ToGrammar
import com.dalrivan.speakly.features.music.core.MusicMenuItem
import com.dalrivan.speakly.features.music.core.ToMusicRecommendations
import com.dalrivan.speakly.features.results.core.ToMyResults
import com.dalrivan.speakly.features.settings.core.SettingsStartFrom
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.features.studyArea.core.StudyAreaMenuItem
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.getFormattedString
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.ToInviteFriends
import com.dalrivan.speakly.libraries.speaklyCore.navigation.MenuItem
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityWithClearTop
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * For DrawerActivity.onAttachFragment: hands the main menu ([fragment], when it
 * is one) its [MainMenuFragment.delegate]. Each row starts the old action its name names, as the old
 * screens fire theirs (clear top, single top), then [closeDrawer] closes the drawer and
 * [afterNavigate] runs. [host] gives the action of the area open in [activity], which the menu shows
 * selected. The learner's repository, which the business row's link reads, comes from Koin under
 * [qualifier] with [parameters].
 *
 * Rows whose target no old action names: support opens the support chat as the old settings' support
 * row does; learning community, blog and business open their links (community_url, blogUrl,
 * b2b_page_url) through ToUrl, as the old settings and classroom routers and the learning journey's
 * controller open them; trial and discount open the purchase popup from the main menu, as premium
 * does.
 */
fun attach(
    activity: FeatureActivity,
    fragment: Fragment,
    host: () -> NavAction?,
    closeDrawer: () -> Unit,
    parameters: ParametersDefinition,
    qualifier: Qualifier?,
    afterNavigate: () -> Unit,
) {
    if (fragment !is MainMenuFragment) return

    fun go(start: () -> Unit) {
        start()
        closeDrawer()
        afterNavigate()
    }

    fun open(action: NavAction) = go { activity.startActivityForAction(action) }

    fun link(url: String) = go { activity.startActivityWithClearTop(ToUrl.createIntent(url)) }

    fun purchase() = go {
        activity.startActivityWithClearTop(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.MainMenu))
    }

    fragment.delegate = object : MainMenuFragment.MainMenuActions {
        override fun onNavigationClick() = closeDrawer()
        override fun onPremiumClick() = purchase()
        override fun onProfileClick() = go {
            activity.startActivityWithClearTop(ToSettings.createIntent("MainMenu", SettingsStartFrom.RootAccount))
        }
        override fun onDebugClick() = open(ToDebug)
        override fun onClassroomClick() = open(ToClassroom)
        override fun onStudyAreaClick() = open(ToStudyArea)
        override fun onMyResultsClick() = open(ToMyResults)
        override fun onLocalSpeakingClick() = open(ToLiveSituationsQ)
        override fun onLocalEnglishClick() = open(ToListeningExercises)
        override fun onMusicClick() = open(ToMusicRecommendations)
        override fun onGrammarClick() = open(ToGrammar)
        override fun onSupportClick() = go {
            Support.openSupportChatScreen {
                Analytics.logEventWithPairs("View:Chat/Chat", "OpenedFrom" to "MainMenu")
            }
        }
        override fun onInviteFriendsClick() = open(ToInviteFriends)
        override fun onLearningCommunityClick() = link(activity.getString(R.string.community_url))
        override fun onBlogClick() = link(activity.getString(R.string.blogUrl))
        override fun onB2bClick() {
            val users = activity.getKoin().get<UserRepository>(qualifier, parameters)
            link(getFormattedString(R.string.b2b_page_url, users.blang!!.code))
        }
        override fun onTrialClick() = purchase()
        override fun onDiscountClick() = purchase()

        // The rows without a menu item are marked here, for the area open now.
        override fun onViewReady() {
            when (host()) {
                ToMyResults -> fragment.selectMyResults()
                ToLiveSituationsQ -> fragment.selectLocalSpeaking()
                ToListeningExercises -> fragment.selectLocalEnglish()
                ToGrammar -> fragment.selectGrammar()
            }
        }

        // The classroom is opened as ToMain (ToClassroom and the learning journey take its place).
        override fun getSelectedMenu(): MenuItem? = when (host()) {
            ToMain -> ClassroomMenuItem
            ToStudyArea -> StudyAreaMenuItem
            ToMusicRecommendations -> MusicMenuItem
            else -> null
        }
    }
}
