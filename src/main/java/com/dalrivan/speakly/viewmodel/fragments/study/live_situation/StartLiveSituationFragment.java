/*
 * Loads everything a live situation needs through three requests chained on success: the situation
 * for the user and id, then the sentences for the matching language, then the settings. The last
 * success passes the success percent to the activity and opens step 1. Before each request the
 * loading state is set to 0. The same loading state is bound to the layout and handed to each
 * LiveSituationCallback. onRetryClicked restarts the chain from the first request.
 */
package com.dalrivan.speakly.viewmodel.fragments.study.live_situation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.StartLiveSituationBinding;
import com.dalrivan.speakly.libraries.speaklyDomain.UserLanguage;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.Settings;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyRepository.language.LanguageRepository;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.model.api.LiveSituationCallback;
import com.dalrivan.speakly.model.api.LiveSituationRepository;
import com.dalrivan.speakly.viewmodel.loading.ExerciseLoadingState;

import java.util.List;

import retrofit2.q;

public class StartLiveSituationFragment extends BaseLiveSituationFragment {
    /**
     * Created in onCreateView. The load chain starts in onViewCreated, after this exists.
     */
    private ExerciseLoadingState loadingViewModel;
    private long liveSituationId;
    private Animation blinkLeftAnimation;
    private Animation blinkRightAnimation;
    private LanguageRepository languageRepository;
    private UserRepository userRepository;

    /**
     * The id is stored under "id" and read back in onCreate.
     */
    public static StartLiveSituationFragment newInstance(long liveSituationId) {
        StartLiveSituationFragment fragment = new StartLiveSituationFragment();
        Bundle args = new Bundle();
        args.putLong("id", liveSituationId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        liveSituationId = arguments.getLong("id");
        // Both repositories are looked up once in onCreate and reused by every request and retry.
        languageRepository = org.koin.c.a_2.a(LanguageRepository.class);
        userRepository = org.koin.c.a_2.a(UserRepository.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loadingViewModel = new ExerciseLoadingState();
        StartLiveSituationBinding binding = StartLiveSituationBinding.inflate(inflater, container, false);
        binding.setViewModel(loadingViewModel);
        binding.setHandler(this);

        // Starts the two dot animations of the loading indicator.
        blinkLeftAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink_left);
        blinkRightAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink_right);
        binding.loadingIndicator.leftDot.startAnimation(blinkLeftAnimation);
        binding.loadingIndicator.rightDot.startAnimation(blinkRightAnimation);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLiveSituation();
    }

    @Override
    public void onRetryClicked() {
        loadLiveSituation();
    }


    private void loadLiveSituation() {
        // Each stage sets state 0 again, so a retry after a failure resets the state the layout
        // shows.
        loadingViewModel.setState(0);
        LiveSituationRepository liveSituationRepository = LiveSituationRepository.getInstance();
        long userId = userRepository.getUserId();

        retrofit2.b_2<LiveSituation> liveSituationCall = liveSituationRepository.getLiveSituation(userId, liveSituationId);
        // On success, the situation from the response goes to loadSentences, which starts the next
        // request.
        liveSituationCall.a(new LiveSituationCallback<LiveSituation>(loadingViewModel) {
            @Override
            protected void onSuccess(q<LiveSituation> response) {
                LiveSituation liveSituation = response.e();
                loadSentences(liveSituation);
            }
        });
        // The call is passed to the base class's trackCalls, as is each later call in the chain.
        trackCalls(new retrofit2.b_2[]{liveSituationCall});
    }

    private void loadSentences(LiveSituation liveSituation) {
        loadingViewModel.setState(0);
        LiveSituationRepository liveSituationRepository = LiveSituationRepository.getInstance();
        // The situation's flang holds a language id, which is turned into the id of the user's
        // matching language before sentences are requested.
        long languageId = findLanguageId(liveSituation.getFlang());

        retrofit2.b_2<List<List<String>>> combinationsCall = liveSituationRepository.getSentences(languageId);
        combinationsCall.a(new LiveSituationCallback<List<List<String>>>(loadingViewModel) {
            @Override
            protected void onSuccess(q<List<List<String>>> response) {
                liveActivity.setSentences(response.e());
                loadSettings(liveSituation);
            }
        });
        trackCalls(new retrofit2.b_2[]{combinationsCall});
    }

    private void loadSettings(LiveSituation liveSituation) {
        loadingViewModel.setState(0);
        LiveSituationRepository liveSituationRepository = LiveSituationRepository.getInstance();

        retrofit2.b_2<Settings> settingsCall = liveSituationRepository.getSettings();
        settingsCall.a(new LiveSituationCallback<Settings>(loadingViewModel) {
            @Override
            protected void onSuccess(q<Settings> response) {
                // The success percent is stored before goToStep opens step 1 of the situation.
                liveActivity.setSuccessPercent(response.e().getSentenceSuccessPercent());
                liveActivity.goToStep(liveSituation, 1);
            }
        });
        trackCalls(new retrofit2.b_2[]{settingsCall});
    }

    /**
     * Searches the user's languages in order for one whose language id equals id and returns that
     * entry's own id. For example, entries (7, language 3) and (9, language 5) with id 5 give 9.
     * An empty list or no match returns 1.
     */
    private long findLanguageId(long id) {
        List<UserLanguage> languages = languageRepository.getLanguages();

        for (UserLanguage ul : languages) {
            if (ul.getLanguage().getId() == id) {
                return ul.getId();
            }
        }
        return 1L;
    }
}
