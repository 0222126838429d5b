/*
 * Hosts the app's screens inside a navigation drawer: a menu fragment sits in the drawer's
 * container and feature screens go into the content area. A fragment lifecycle callback counts the
 * fragments on the stack. With one left it sets up the toolbar toggle and background, and with
 * more stacked it locks the drawer shut. loadMainMenu adds the menu once and unlocks the drawer,
 * while DrawerToggleListener and the hideKeyboardOnClose flag hide the keyboard while the drawer
 * is open. The callbacks and the Koin scope set up in onCreate and loadMainMenu are released in
 * onDestroy.
 */
package com.dalrivan.speakly

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalrivan.speakly.libraries.androidUtils.AndroidVersion
import com.dalrivan.speakly.libraries.androidUtils.ScopeLifecycle
import com.dalrivan.speakly.libraries.androidUtils.closeKeyboard
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.isKeyboardVisible
import com.dalrivan.speakly.libraries.speaklyCore.getSpeaklyFragments
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.inTransaction
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources
import com.dalrivan.speakly.libraries.speaklyView.functions.setMaxWidth
import com.dalrivan.speakly.libraries.speaklyView.functions.setPadding
import com.dalrivan.speakly.mainMenu.KoinScopes
import com.dalrivan.speakly.mainMenu.MainMenuFragment
import com.dalrivan.speakly.mainMenu.attach
import org.koin.core.scope.Scope

class DrawerActivity : FeatureActivity() {

    override val layoutRes = R.layout.activity_drawer

    /**
     * Same id as contentId, so the container and the routed content are one view.
     */
    override val containerId: Int = R.id.content

    // The routers put the feature's screens into contentId.
    override val contentId: Int = R.id.content

    /**
     * On API 23+ the drawer layout draws under the status bar, and spaceHeader is padded by the
     * status bar inset height so the header sits below it; the insets are returned unconsumed so
     * other views still receive them.
     */
    override fun applyWindowFlags() {
        if (AndroidVersion.isAtLeast(23)) {
            //Make full screen
            findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout)
                .systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            //Apply window insets
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout),
                OnApplyWindowInsetsListener { _, insets ->
                    findViewById<View>(R.id.spaceHeader).setPadding(top = insets.systemWindowInsetTop)
                    insets
                }
            )

            //Dark status bar icons
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }

        if (AndroidVersion.isAtLeast(26)) {
            //White navigation bar with dark icons
            window.navigationBarColor = StringResources.getColor(R.color.white)
            // Assigning systemUiVisibility replaces all flags, so LIGHT_STATUS_BAR is set again
            // together with the navigation bar flag; on API 26+ this overwrites the decor view
            // assignment made in the API 23 block.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    /**
     * Set when the drawer opens to whether the keyboard was showing, and read when it closes to
     * decide whether to close the keyboard for the focused EditText.
     */
    var hideKeyboardOnClose = false

    /**
     * The listener currently attached to the drawer; kept so configureDrawerToggle can remove it
     * before adding a new one, since otherwise each call would stack another listener and the
     * keyboard handling would run several times.
     */
    private var drawerToggleListener: DrawerToggleListener? = null

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // With exactly one app fragment the toggle is rebuilt and the background follows that
        // fragment. With two or more the drawer is locked closed so it can't open over a stacked
        // screen. With none, nothing changes.
        override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            val fragmentCount = supportFragmentManager.getSpeaklyFragments().size
            if (fragmentCount == 1) {
                findViewById<Toolbar>(R.id.toolbar)?.let {
                    configureDrawerToggle(it)
                }

                // Matches the API 23+ check in applyWindowFlags.
                if (AndroidVersion.isAtLeast(23)) {
                    val fr = supportFragmentManager.getTopFragment()
                    // A BaseUIFragment supplies its own background resource; any other fragment
                    // gets the default background colour.
                    if (fr is BaseUIFragment<*>) {
                        findViewById<FrameLayout>(DrawerViewIds.DrawerIds.background).setBackgroundResource(fr.backgroundResId())
                    } else {
                        findViewById<FrameLayout>(DrawerViewIds.DrawerIds.background).setBackgroundResource(R.color.default_background)
                    }
                }

            } else if (fragmentCount > 1) {
                findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }

        // When a fragment's view goes away and the count drops back to one, the menu is refreshed
        // and the drawer unlocked again, undoing the lock set when a second fragment arrived.
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            // Skipped during activity teardown so no views are looked up and no fragment is added
            // on a destroyed activity.
            if(isDestroyed) {
                return
            }

            val fragmentCount = supportFragmentManager.getSpeaklyFragments().size
            if (fragmentCount == 1) {
                loadMainMenu(forceOpenDrawer = false)
            }
        }
    }

    /**
     * Created on first use; the same instance is registered when the menu fragment is added and
     * unregistered in onDestroy.
     */
    private val koinScope: Scope by lazy {
        KoinScopes.scopeFor("DrawerActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // false limits the callbacks to this manager's own fragments, not nested child fragments;
        // registering before loadMainMenu means the menu fragment added next also reaches them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
        // forceOpenDrawer is true only on creation; onNewIntent and fragment removal pass false.
        loadMainMenu(forceOpenDrawer = true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadMainMenu(forceOpenDrawer = false)
    }

    private fun loadMainMenu(forceOpenDrawer: Boolean) {
        // After recreation the fragment manager restores the tagged menu during super.onCreate, so
        // this lookup stops a second menu being added.
        val mainMenuFragment = supportFragmentManager.findFragmentByTag("MainMenuFragment")
        if (mainMenuFragment !is MainMenuFragment) {
            ScopeLifecycle.register(koinScope)
            // commit() schedules the transaction rather than running it at once, so the fragment
            // can't be found by tag straight after.
            inTransaction {
                val fragment = MainMenuFragment.createFactory("DrawerActivity")()
                add(R.id.mainMenuContainer, fragment, "MainMenuFragment")
                commit()
            }

            // Caps the content container at the global max width dimension.
            findViewById<FrameLayout>(DrawerViewIds.DrawerIds.contentContainer).setMaxWidth(maxWidth = StringResources.getDimen(R.dimen.global_view_max_width))
            // Builds the toggle with no toolbar; the toolbar version is set up once a single
            // fragment's activity-created callback fires.
            configureDrawerToggle(null)

        } else if (mainMenuFragment.isVisible) {
            // forceOpenDrawer only reaches the menu here, when it already exists and is visible;
            // an existing hidden menu is left as is.
            mainMenuFragment.setupMenu(forceOpenDrawer)
        }
        // Every path ends unlocked, undoing any LOCK_MODE_LOCKED_CLOSED set while fragments were
        // stacked.
        findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Acts as the drawer's listener in place of the toggle, forwarding open and close to it so its
     * state stays in step, and adds keyboard handling.
     */
    class DrawerToggleListener(
        private val toggle: ActionBarDrawerToggle,
        private val activity: DrawerActivity
    ) : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerClosed(drawerView: View) {
            toggle.onDrawerClosed(drawerView)
            // Only a focused view that is an EditText is handled; any other focus is ignored.
            if (activity.hideKeyboardOnClose) {
                (activity.currentFocus as? EditText)?.let { it.closeKeyboard() }
            }
        }

        override fun onDrawerOpened(drawerView: View) {
            toggle.onDrawerOpened(drawerView)
            // Visibility is recorded before hiding, so the close handler knows whether the
            // keyboard was up.
            activity.hideKeyboardOnClose = activity.isKeyboardVisible
            activity.hideKeyboard()
        }
    }

    /**
     * Called with null from loadMainMenu and with the toolbar from the fragment callback; each
     * call makes a new toggle and replaces the previous listener.
     */
    private fun configureDrawerToggle(toolbar: Toolbar?) {
        findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        val toggle = ActionBarDrawerToggle(
            this, findViewById(DrawerViewIds.DrawerIds.drawerLayout),
            toolbar,
            R.string.d_open,
            R.string.d_close
        )

        // With the indicator disabled, ActionBarDrawerToggle passes toolbar navigation clicks to
        // toolbarNavigationClickListener instead of toggling itself, so the listener set below
        // decides whether to open or close.
        toggle.setDrawerIndicatorEnabled(false)

        drawerToggleListener?.let {
            findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).removeDrawerListener(it)
        }
        val listener = DrawerToggleListener(toggle, this)
        drawerToggleListener = listener
        findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).addDrawerListener(
            listener
        )

        toggle.toolbarNavigationClickListener = View.OnClickListener {
            findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).run {
                if (isDrawerOpen(GravityCompat.START)) {
                    closeDrawer(GravityCompat.START);
                } else {
                    openDrawer(GravityCompat.START);
                }
            }
        }
    }

    /**
     * Passed to attach as the drawer-closing callback; does nothing if the start drawer is already
     * shut.
     */
    private fun closeDrawerIfOpen() {
        findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).run {
            if (isDrawerOpen(GravityCompat.START)) {
                closeDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Back first closes an open drawer; only with the drawer shut does it fall through to the
     * default back handling.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(DrawerViewIds.DrawerIds.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            closeDrawerIfOpen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // parametersProvider is wrapped in a lambda so its value is read when attach invokes it,
        // not at attach time.
        attach(this, fragment, activityMainMenuHost, ::closeDrawerIfOpen, { parametersProvider }, null, afterNavigate = { })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Mirrors onCreate: the callbacks and the Koin scope are released so they don't outlive
        // the activity.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        ScopeLifecycle.unregister(koinScope)
    }
}
