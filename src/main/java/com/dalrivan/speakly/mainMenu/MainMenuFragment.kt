/*
 * Builds the navigation drawer's menu screen and sends every tap to a MainMenuActions delegate
 * that the host must set before the fragment's activity is created. onActivityCreated subscribes
 * to the view model's discount data and then calls setupMenu(true). setupMenu binds each menu row
 * and the profile and premium areas, and marks rows selected from the delegate's current menu.
 * With loadData set, it also prepares the debug label and the trial/discount sticky area and asks
 * the view model to load discount data. Finally it tells the delegate the view is ready.
 */
package com.dalrivan.speakly.mainMenu

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.classroom.core.ClassroomMenuItem
import com.dalrivan.speakly.features.music.core.MusicMenuItem
import com.dalrivan.speakly.features.studyArea.core.StudyAreaMenuItem
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.DiscountBar
import com.dalrivan.speakly.libraries.qa.QaUtils
import com.dalrivan.speakly.libraries.speaklyCore.navigation.MenuItem
import com.dalrivan.speakly.libraries.speaklyDomain.subscription.SubscriptionState
import com.dalrivan.speakly.libraries.speaklyDomain.subscription.SubscriptionUtils
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.hideProgress
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction as onClick
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState as setVisible
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.withText
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.inject

/**
 * The constructor lambda inflates the menu layout and wraps the root in a ViewBinding whose root
 * is that view; views are then found by id rather than through binding fields.
 */
class MainMenuFragment : BaseUIFragment<ViewBinding>({ inflater, container, attach ->
    inflater.inflate(R.layout.fragment_main_menu, container, attach).let { root -> ViewBinding { root } }
}) {

    // Read in onActivityCreated through setupMenu, so it must be assigned before then or the
    // lateinit access throws.
    lateinit var delegate: MainMenuActions
    private var initialized = false

    // Built on first access through the factory lambda given to lazy.
    override val viewModel: MainMenuViewModel by lazy(MainMenuViewModelFactory(this))
    val layoutId: Int
        get() = R.layout.fragment_main_menu

    fun getBaseViewModel(): BaseUIViewModel = viewModel
    fun getInitialized(): Boolean = initialized
    private val userRepository: UserRepository by inject()
    // Lazy with no synchronisation, so it relies on being read only from the thread that runs
    // setupMenu.
    private val featureFlags: FeatureFlags by lazy(LazyThreadSafetyMode.NONE, FeatureFlagsProvider(this, null, null))

    // The drawer's back is the activity's (DrawerActivity closes the drawer first); the menu takes none.
    override fun isBackPressEnabled(): Boolean = false

    // The layout's views, looked up by id (they were synthetic accessors).
    private val imvCloseDrawer get() = requireView().findViewById<ImageView>(R.id.imvCloseDrawer)
    // Every accessor below calls requireView() on each read, so they throw if used before
    // onCreateView or after the view is destroyed.
    private val userName get() = requireView().findViewById<TextView>(R.id.userName)
    private val vgProfile get() = requireView().findViewById<LinearLayout>(R.id.vgProfile)
    private val vgPremium get() = requireView().findViewById<LinearLayout>(R.id.vgPremium)
    private val menuClassroom get() = requireView().findViewById<View>(R.id.menuClassroom)
    private val menuStudyArea get() = requireView().findViewById<View>(R.id.menuStudyArea)
    private val menuMyResults get() = requireView().findViewById<View>(R.id.menuMyResults)
    private val menuLS get() = requireView().findViewById<View>(R.id.menuLS)
    private val menuLE get() = requireView().findViewById<View>(R.id.menuLE)
    private val menuMusic get() = requireView().findViewById<View>(R.id.menuMusic)
    private val menuGrammar get() = requireView().findViewById<View>(R.id.menuGrammar)
    private val menuSupport get() = requireView().findViewById<View>(R.id.menuSupport)
    private val menuInviteFriends get() = requireView().findViewById<View>(R.id.menuInviteFriends)
    private val menuLC get() = requireView().findViewById<View>(R.id.menuLC)
    private val menuBlog get() = requireView().findViewById<View>(R.id.menuBlog)
    private val menuB2B get() = requireView().findViewById<View>(R.id.menuB2B)
    private val txtDebug get() = requireView().findViewById<TextView>(R.id.txtDebug)
    private val discountStickyArea get() = requireView().findViewById<LinearLayout>(R.id.discountStickyArea)
    private val btnStayPremium get() = requireView().findViewById<Button>(R.id.btnStayPremium)
    private val txtDaysLeft get() = requireView().findViewById<TextView>(R.id.txtDaysLeft)
    private val discountBar get() = requireView().findViewById<DiscountBar>(R.id.discountBar)
    // These three extensions search only inside the receiver row, so each menu row's own icon,
    // label and "coming soon" child is found even though the rows share ids.
    private val View.imvIcon get() = findViewById<ImageView>(R.id.imvIcon)
    private val View.txtLabel get() = findViewById<TextView>(R.id.txtLabel)
    private val View.txtComingSoon get() = findViewById<TextView>(R.id.txtComingSoon)

    // The host implements these callbacks; the fragment decides nothing itself and only forwards
    // taps. getSelectedMenu supplies the item used to highlight the Classroom, Study Area and
    // Music rows.
    interface MainMenuActions {
        fun onNavigationClick()
        fun onPremiumClick()
        fun onProfileClick()
        fun onDebugClick()
        fun onClassroomClick()
        fun onStudyAreaClick()
        fun onMyResultsClick()
        fun onLocalSpeakingClick()
        fun onLocalEnglishClick()
        fun onMusicClick()
        fun onGrammarClick()
        fun onSupportClick()
        fun onInviteFriendsClick()
        fun onLearningCommunityClick()
        fun onBlogClick()
        fun onB2bClick()
        fun onTrialClick()
        fun onDiscountClick()
        fun onViewReady()
        fun getSelectedMenu(): MenuItem?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. When discount
        // data arrives the trial sticky area is hidden, so the discount bar takes its place.
        viewModel.discountStickyLiveData.observe(viewLifecycleOwner, Observer { data ->
            discountStickyArea.hide()
            discountBar.setData(data)
            discountBar.hideProgress()
        })

        setupMenu(true)
    }

    // Safe to call again to rebind rows and refresh selection. Passing false skips the debug
    // label, the discount setup and the discount reload, and onViewReady still fires at the end.
    fun setupMenu(loadData: Boolean) {
        imvCloseDrawer.onClick {
            delegate.onNavigationClick()
        }

        // Needs a logged-in user; a null user here throws a NullPointerException.
        userName.text = userRepository.user!!.firstName
        vgProfile.onClick {
            delegate.onProfileClick()
        }

        vgPremium.onClick {
            delegate.onPremiumClick()
        }

        menuClassroom.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_hat)
            it.txtLabel.setTextRes(R.string.drawer_menu_classroom)
            // Highlighting depends on the object being equal to ClassroomMenuItem, so a null
            // selection leaves the row unselected.
            it.isSelected = delegate.getSelectedMenu() == ClassroomMenuItem
            it.onClick { delegate.onClassroomClick() }
        }

        menuStudyArea.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_applebook)
            it.txtLabel.setTextRes(R.string.drawer_menu_study_area)
            it.isSelected = delegate.getSelectedMenu() == StudyAreaMenuItem
            it.onClick { delegate.onStudyAreaClick() }
        }

        // This row and the Local Speaking, Local English and Grammar rows get no selection state
        // here; it comes only from the select methods further down.
        menuMyResults.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_rocket)
            it.txtLabel.setTextRes(R.string.drawer_menu_my_results)
            it.onClick { delegate.onMyResultsClick() }
        }

        menuLS.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_speechbubbles)
            it.txtLabel.setTextRes(R.string.drawer_menu_ls)
            it.onClick { delegate.onLocalSpeakingClick() }
        }

        menuLE.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_ear)
            it.txtLabel.setTextRes(R.string.drawer_menu_le)
            it.onClick { delegate.onLocalEnglishClick() }
        }

        menuMusic.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_note)
            it.txtLabel.setTextRes(R.string.mr_title)
            // Hidden when the MusicRecommendations flag is off, but its selection and click
            // handler are bound either way.
            menuMusic.setVisible(featureFlags.isOn(FeatureFlag.MusicRecommendations))
            it.isSelected = delegate.getSelectedMenu() == MusicMenuItem
            it.onClick { delegate.onMusicClick() }
        }

        menuGrammar.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_book)
            it.txtLabel.setTextRes(R.string.drawer_menu_grammar)
            it.onClick { delegate.onGrammarClick() }
        }

        menuSupport.let {
            it.imvIcon.setImageResource(R.drawable.state_ic_menu_support)
            it.txtLabel.setTextRes(R.string.drawer_menu_support)
            it.onClick { delegate.onSupportClick() }
        }

        menuInviteFriends.let {
            it.imvIcon.setImageResource(R.drawable.ic_menu_gift)
            it.txtLabel.setTextRes(R.string.drawer_menu_invite_friends)
            // The "coming soon" badge is hidden on this row and on Learning Community; the other
            // rows leave it as the layout defines it.
            it.txtComingSoon.hide()
            it.onClick { delegate.onInviteFriendsClick() }
        }

        menuLC.let {
            it.imvIcon.setImageResource(R.drawable.ic_menu_smiley)
            it.txtLabel.setTextRes(R.string.drawer_menu_lc)
            it.txtComingSoon.hide()
            it.onClick { delegate.onLearningCommunityClick() }
        }

        menuBlog.let {
            it.imvIcon.setImageResource(R.drawable.ic_menu_thumb_up)
            it.txtLabel.setTextRes(R.string.drawer_menu_blog)
            it.onClick { delegate.onBlogClick() }
        }

        menuB2B.let {
            it.imvIcon.setImageResource(R.drawable.ic_menu_briefcase)
            it.txtLabel.setTextRes(R.string.drawer_menu_b2b)
            it.onClick { delegate.onB2bClick() }
        }

        // The data-loading steps run after the rows are bound, and loadDiscountSticky comes last
        // so the observer attached in onActivityCreated receives the result.
        if (loadData) {
            setupDebugArea()
            setupDiscountBar()
            viewModel.loadDiscountSticky()
        }

        // Called on every setupMenu call, whether or not data was loaded.
        delegate.onViewReady()
    }

    // These select methods only set the flag to true and never clear other rows, so callers must
    // reset selection themselves, for example by calling setupMenu again.
    fun selectMyResults() {
        menuMyResults.isSelected = true
    }

    fun selectLocalSpeaking() {
        menuLS.isSelected = true
    }

    fun selectLocalEnglish() {
        menuLE.isSelected = true
    }

    fun selectGrammar() {
        menuGrammar.isSelected = true
    }

    private fun setupDebugArea() {
        // The label and its click handler exist only in debug builds; other builds hide it.
        if (QaUtils.isDebugBuild()) {
            txtDebug.show()
                .withText("DEBUG AREA. buildType: production, versionName: 1.25.3, gitCommit: 4a2f6836")
                .onClick {
                    delegate.onDebugClick()
                }
        } else {
            txtDebug.hide()
        }
    }

    // Shows the trial sticky area only for a trial subscription. Any other state hides it, and the
    // discount bar starts hidden until its data is loaded.
    private fun setupDiscountBar() {
        val user = userRepository.user!!
        val subscriptionState = SubscriptionUtils.getSubscriptionState(user)
        if (subscriptionState is SubscriptionState.TrialSubscription) {
            discountStickyArea.show()
            btnStayPremium.onClick {
                delegate.onTrialClick()
            }
            // The plural form is chosen by daysLeft, so a daysLeft of 1 and a daysLeft of 5 can
            // get different wording from the same resource.
            txtDaysLeft.withText(
                StringResources.quantityString(
                    R.plurals.drawer_n_premium_trial_days_left, subscriptionState.daysLeft
                )
            )
        } else {
            discountStickyArea.hide()
        }

        discountBar.hide()
        // The value passed to the purchase callback is joined onto "Discount" by string
        // concatenation to form the ActionType event field, and the delegate then handles
        // navigation.
        discountBar.setOnPurchaseClick {
            Analytics.logEventWithPairs(
                "Intent:DiscountSticky/Clicked",
                "Type" to "MainMenuBar",
                "ActionType" to "Discount" + it
            )
            delegate.onDiscountClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns the MainMenuFragmentFactory built from the given name, typed as a no-argument
         * function that yields a MainMenuFragment.
         */
        fun createFactory(factoryName: String): () -> MainMenuFragment = MainMenuFragmentFactory(factoryName)
    }
}
