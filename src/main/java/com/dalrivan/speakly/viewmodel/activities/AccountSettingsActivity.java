/*
 * Shows account settings as three swipeable tabs (profile, languages and subscriptions), bound to
 * the current user taken from the Koin container. onCreate sets the adapter on the view pager and
 * may move to a starting tab chosen by intent extras. Only then does it link the tab layout to the
 * pager, so the tabs take their titles from the adapter.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityAccountSettingsBinding;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.viewmodel.fragments.account.LanguagesFragment;
import com.dalrivan.speakly.viewmodel.fragments.account.ProfileFragment;
import com.dalrivan.speakly.viewmodel.fragments.account.SubscriptionsFragment;

import org.koin.java.KoinJavaComponent;

public class AccountSettingsActivity extends BaseActivity {
    public AccountSettingsActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
        ActivityAccountSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account_settings);
        // A lifecycle owner lets the binding observe LiveData used in the layout and refresh when
        // it changes.
        binding.setLifecycleOwner(this);
        binding.setUser(userRepository.getUser());
        this.setupToolbar();
        this.setToolbarTitle(StringResources.get(R.string.account_settings, new Object[0]));
        this.setupBackButton();
        binding.viewPager.setAdapter(new AccountSettingsActivity.AccountSettingsPagerAdapter(this.getSupportFragmentManager()));
        // Only the presence of each extra is checked, not its value. With neither extra the pager
        // stays on tab 0. With both, the language check runs second, so tab 1 wins. No extra
        // selects the subscriptions tab.
        if (this.getIntent().hasExtra("TAG_INITIAL_FRAGMENT_PROFILE")) {
            binding.viewPager.setCurrentItem(0);
        }

        if (this.getIntent().hasExtra("TAG_INITIAL_FRAGMENT_LANGUAGE")) {
            binding.viewPager.setCurrentItem(1);
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Finishes directly instead of calling super, so closing always uses the still/scale-up
     * transition pair.
     */
    public void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
    }

    private static class AccountSettingsPagerAdapter extends p {
        AccountSettingsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Creates a new fragment for each position from 0 to 2, in the same order as the titles in
         * c. Any other position yields null, so the count in b must stay at 3.
         */
        public Fragment a(int position) {
            switch (position) {
                case 0:
                    return new ProfileFragment();
                case 1:
                    return new LanguagesFragment();
                case 2:
                    return new SubscriptionsFragment();
                default:
                    return null;
            }
        }

        public int b() {
            return 3;
        }

        /**
         * Titles come from string resources with no format arguments. Positions outside 0 to 2
         * return null.
         */
        public CharSequence c(int position) {
            switch (position) {
                case 0:
                    return StringResources.get(R.string.profile, new Object[0]);
                case 1:
                    return StringResources.get(R.string.language, new Object[0]);
                case 2:
                    return StringResources.get(R.string.subscription, new Object[0]);
                default:
                    return null;
            }
        }
    }
}
