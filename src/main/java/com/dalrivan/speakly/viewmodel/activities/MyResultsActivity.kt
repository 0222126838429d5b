/*
 * Shows the user's results in a tabbed pager with one custom tab view per MyResultsTab, and can
 * open on a tab named in the EXTRA_TAB extra. launch always opens the progress tab, while
 * createIntent alone leaves the pager on its default page. On back, it leaves through
 * WordStatsNavigator with a scale-up exit animation, unless the press only closed a
 * WordStatsInfoFragment.
 */
package com.dalrivan.speakly.viewmodel.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dalrivan.speakly.R
import com.dalrivan.speakly.databinding.ActivityMyResultsBinding
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.androidUtils.resString
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.context
import com.dalrivan.speakly.libraries.speaklyView.functions.changeTopBarColor
import com.dalrivan.speakly.navigation.WordStatsNavigator

class MyResultsActivity : BaseActivity() {
    private val pagerAdapter by lazy {
        MyResultsPagerAdapter(supportFragmentManager)
    }

    private val userRepository by lazy { koin().get<UserRepository>() }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMyResultsBinding>(this, R.layout.activity_my_results)

        binding.listener = this
        binding.user = userRepository.getUser()

        setupToolbar()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_moon_grey)
        setToolbarTitle(resString(R.string.drawer_menu_my_results))

        setupToolbarNavigation()

        binding.viewPager.adapter = pagerAdapter
        // This creates the tabs from the pager's adapter, so it must run before the custom tab
        // views below are attached.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        MyResultsTab.values().forEach { tab ->
            val viewTab = LayoutInflater.from(context)
                .inflate(R.layout.tab_my_results, null, false)
            viewTab.findViewById<TextView>(R.id.text).setText(tab.titleId)
            viewTab.findViewById<ImageView>(R.id.icon).setImageResource(tab.iconId)
            // Matching by ordinal requires the enum order to match the adapter's page order, and
            // the safe call skips a tab that has no page.
            binding.tabLayout.getTabAt(tab.ordinal)?.customView = viewTab
        }

        intent.getStringExtra("EXTRA_TAB")?.let {
            // valueOf throws for a name that is not a MyResultsTab constant.
            val tab = MyResultsTab.valueOf(it)
            // Only SUMMARY (page 0) and PROGRESS (page 1) move the pager, so any other tab leaves
            // it on its current page.
            if (tab == MyResultsTab.SUMMARY) {
                binding.viewPager.currentItem = 0
            }
            if (tab == MyResultsTab.PROGRESS) {
                binding.viewPager.currentItem = 1
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = createIntent(context).putExtra("EXTRA_TAB", MyResultsTab.PROGRESS.name)
            context.startActivity(intent)
        }

        fun createIntent(context: Context) = Intent(context, MyResultsActivity::class.java)
    }

    override fun onBackPressed() {
        // The fragment list is read before super handles the back press, so it reflects the
        // state before it.
        val fragmentManager = supportFragmentManager
        val fragmentList = fragmentManager.fragments

        // last() throws on an empty list, so at least one fragment must be attached when back is
        // pressed.
        val lastFragment = fragmentList.last()
        super.onBackPressed()
        // When the topmost fragment was a WordStatsInfoFragment, super alone handles the press,
        // and no navigation or exit animation runs.
        if (lastFragment is WordStatsInfoFragment) {
            return
        }

        with(WordStatsNavigator) {
            navigateBack(this@MyResultsActivity)
        }

        overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear)
    }

    override fun injectDependencies() {
        injector.inject()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so the white top bar and light navigation bar come back
        // whenever the activity returns to the foreground.
        changeTopBarColor(
            R.color.white,
            asBackButton = true,
            navigationBarColor = R.color.white,
            lightNavigationBar = true
        )
    }
}
