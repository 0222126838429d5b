/*
 * Plays one bot line of a live situation through the host activity and opens the next step once
 * that audio finishes. The step argument selects the clip: 1 plays the first bot audio and 3 plays
 * the second, while any other step throws when playback starts. playbackState mirrors the state
 * pushed into ExerciseLoadingState: 1 when idle, 0 while playing and -1 after an error. replay
 * restarts the same clip.
 */
package com.dalrivan.speakly.viewmodel.fragments.study.live_situation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalrivan.speakly.databinding.ListenSituationBinding;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.viewmodel.states.ExerciseLoadingState;

public class ListenSituationFragment extends BaseLiveSituationFragment {

    private ExerciseLoadingState viewModel;
    private int step;
    private int playbackState = 0;

    public static ListenSituationFragment newInstance(LiveSituation liveSituation, int step) {
        ListenSituationFragment fragment = new ListenSituationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveSituation", liveSituation);
        bundle.putInt("step", step);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        situation = (LiveSituation) bundle.getSerializable("liveSituation");
        step = bundle.getInt("step");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserRepository userRepository = org.koin.c.a_2.a(UserRepository.class);

        viewModel = new ExerciseLoadingState();
        // viewModel must exist before this call, because setPlaybackState writes to it.
        setPlaybackState(1);

        ListenSituationBinding binding = ListenSituationBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.statusView.setup();

        Glide.with(this).a(situation.getPerson().getAvatar()).a(new RequestOptions().h()).a(binding.avatarImage);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        situationActivity.setAudioListener(this);
        // Playback starts as soon as the view exists, so every recreation of the view plays the
        // clip again.
        playCurrentAudio();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        situationActivity.setAudioListener(null);
    }

    @Override
    public void onAudioFinished() {
        // The next step is step + 1: step 1 opens step 2, and step 3 opens step 4.
        situationActivity.openSituationStep(situation, step+1);
    }

    @Override
    public void onAudioError() {
        setPlaybackState(-1);
    }
    @Override
    public void replay() {
        playCurrentAudio();
    }

    @Override
    public void onPlayingChanged(boolean showing) {
        // State changes work like this: playing sets 0, and stopping from 0 gives 1. If an error
        // set -1 earlier, stopping keeps -1.
        if(showing) {
            setPlaybackState(0);
        } else {
            // leaving the playing state goes back to 1, any other state is kept
            if(playbackState == 0){
                setPlaybackState(1);
            } else {
                setPlaybackState(playbackState);
            }
        }
    }

    private void playCurrentAudio() {
        if(step == 1) {
            situationActivity.playAudio(situation.getAudioBot1());
        } else if(step == 3) {
            situationActivity.playAudio(situation.getAudioBot2());
        } else {
            // Any step other than 1 or 3, such as 2, fails here when playback is attempted.
            throw new RuntimeException(new IllegalArgumentException("Wrong step in ListenSituationFragment"));
        }
    }

    /**
     * The field and the view model are always updated together, because onPlayingChanged decides
     * the next state from the field.
     */
    private void setPlaybackState(int state) {
        playbackState = state;
        viewModel.setState(state);
    }
}
