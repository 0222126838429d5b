/*
 * Hosts a live-situation exercise as a stack of fragments. It starts with the start fragment for
 * the situation id taken from the intent, and openSituationStep pushes a listening, speaking or
 * chat fragment for each step. A repeat item in the toolbar forwards its press to the speaking
 * fragment currently in the content frame. That item stays hidden until setRepeatVisible(true) is
 * called.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityLiveSituationBinding;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;
import com.dalrivan.speakly.viewmodel.fragments.study.live_situation.ConversationChatFragment;
import com.dalrivan.speakly.viewmodel.fragments.study.live_situation.ListenSituationFragment;
import com.dalrivan.speakly.viewmodel.fragments.study.live_situation.SpeakSituationFragment;
import com.dalrivan.speakly.viewmodel.fragments.study.live_situation.StartLiveSituationFragment;

import org.koin.java.KoinJavaComponent;

public class LiveSituationActivity extends BaseToolbarActivity {
    /**
     * Set in onCreate, so setRepeatVisible must not be called before then.
     */
    private MenuItem repeatMenuItem;
    /**
     * Read from the intent extra in onCreate. It is null when the caller did not supply it.
     */
    public LiveSituationStartActivity.OpenedFrom openedFrom;

    public LiveSituationActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
        ActivityLiveSituationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_live_situation);
        binding.setLifecycleOwner(this);
        binding.setUser(userRepository.getUser());
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar_live);
        toolbar.inflateMenu(R.menu.live_situation);
        this.setupBackButton();
        // Falls back to 0 when the intent carries no id.
        long id = this.getIntent().getLongExtra("id", 0L);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragments, and adding the root again would stack a duplicate.
        if (savedInstanceState == null) {
            this.setRootFragment((LegacyBaseFragment)StartLiveSituationFragment.newInstance(id));
        }

        this.openedFrom = (LiveSituationStartActivity.OpenedFrom)this.getIntent().getSerializableExtra("TAG_OPENED_FROM");
        this.repeatMenuItem = toolbar.getMenu().findItem(R.id.repeat);
        this.repeatMenuItem.getActionView().setOnClickListener(LiveSituationActivity.this::onRepeatClicked);
        this.setRepeatVisible(false);
    }

    private void onRepeatClicked(View view) {
        // Only a SpeakSituationFragment in content_frame reacts. With any other fragment, or none,
        // the press does nothing.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof SpeakSituationFragment) {
            ((SpeakSituationFragment)fragment).onPressDown();
        }

    }

    protected void setupScreen() {
        screenSetup.applyLiveSituationScreen();
    }

    public void setRepeatVisible(boolean visible) {
        this.repeatMenuItem.setVisible(visible);
    }

    public void openSituationStep(LiveSituation situation, int step) {
        // Steps 1 and 3 open listening and steps 2 and 4 open speaking, and each fragment receives
        // its step number. Step 5 opens the chat. Any other value pushes nothing, so the current
        // fragment stays.
        switch(step) {
            case 1:
            case 3:
                this.pushFragment(ListenSituationFragment.newInstance(situation, step));
                break;
            case 2:
            case 4:
                this.pushFragment(SpeakSituationFragment.newInstance(situation, step));
                break;
            case 5:
                this.pushFragment(ConversationChatFragment.newInstance(situation));
        }

    }
}
