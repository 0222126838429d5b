/*
 * Shows the screen that closes a listening exercise and offers what to do next. onCreate reads the
 * exercise and its origin from intent extras, enqueues a server request marking the exercise done,
 * tracks the screen, logs an analytics event with the user's language codes and tells the
 * study-task tracker. It then fills an overlay of continue options: two when the origin is
 * StudyArea, three otherwise. A timed action queue fades in the subtitle, then the header, then
 * shows the options. A clicked option is matched by reference against the options built in
 * onCreate and leads to one of the navigation methods at the end, each of which finishes this
 * screen before opening the next one.
 */
package com.dalrivan.speakly.listeningExercises;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityListeningExerciseFinishBinding;
import com.dalrivan.speakly.navigation.LegacyNav;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.Actions;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks;
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExerciseDetail;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.tracking.ScreenEvent;
import com.dalrivan.speakly.libraries.speaklyView.tracking.ScreenTracker;
import com.dalrivan.speakly.libraries.speaklyView.functions.ProgressBarFunctions;
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOption;
import com.dalrivan.speakly.model.network.ApiFactory;
import com.dalrivan.speakly.viewmodel.activities.BaseActivity;
import com.dalrivan.speakly.viewmodel.activities.MyListeningExercisesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListeningExerciseFinishActivity extends BaseActivity {

    private ListeningExercise exercise;
    private UserRepository userRepository;
    /**
     * Copied from the TAG_OPENED_FROM extra; stays null when that extra is absent, which sends
     * onCreate down the three-option branch.
     */
    public ListeningExerciseStartActivity.OpenedFrom openedFrom;
    /**
     * Resolved from Koin in onCreate and used once there to record the completed exercise.
     */
    private StudyTasks completionTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ActivityListeningExerciseFinishBinding binding = ActivityListeningExerciseFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);

        // The caller must supply the exercise under TAG_LE, because getId is called on it straight
        // away.
        exercise = (ListeningExercise) getIntent().getSerializableExtra("TAG_LE");
        // Runs before the userRepository field below is assigned; reportCompletion looks up its
        // own repository, so it does not depend on that field.
        reportCompletion(exercise.getId());
        openedFrom = (ListeningExerciseStartActivity.OpenedFrom) getIntent().getSerializableExtra("TAG_OPENED_FROM");
        ScreenTracker.track(ScreenEvent.LE_IS_OVER);
        userRepository = org.koin.java.KoinJavaComponent.get(UserRepository.class);
        completionTracker = org.koin.java.KoinJavaComponent.get(StudyTasks.class);

        // The double-brace initializer runs at once and reads the userRepository field, so the
        // Koin lookup above must come first.
        Analytics.logEventWithParams("View:LE/LEFinished", new HashMap<String, Object>() {
            {
                put("Flang", userRepository.getFlang().getCode());
                put("Blang", userRepository.getBlang().getCode());
            }
        });

        completionTracker.onLECompleted(exercise);

        binding.continueOptions.useAsOverlay(binding.rootLayout, false);
        binding.continueOptions.setTitle(StringResources.get(R.string.what_to_do_next));

        // Any origin other than StudyArea, including null, gets the three-option set.
        if (this.openedFrom == ListeningExerciseStartActivity.OpenedFrom.StudyArea) {

            List<ContinueOption> list = new ArrayList<>();
            ContinueOption.Secondary continueOption = new ContinueOption.Secondary(StringResources.get(R.string.continue_studying), null);
            list.add(continueOption);
            ContinueOption.Secondary repeatOption = new ContinueOption.Secondary(StringResources.get(R.string.repeat_exercise), null);
            list.add(repeatOption);

            binding.continueOptions.setContinueOptions(list);
            // The listener compares by reference, so the option objects captured here must be the
            // same instances passed to setContinueOptions.
            binding.continueOptions.setOnOptionClickListener((option) -> {
                return this.onTwoOptionClicked(continueOption, repeatOption, option);
            });
        } else {


            List<ContinueOption> list = new ArrayList<>();
            ContinueOption.Secondary continueOption = new ContinueOption.Secondary(StringResources.get(R.string.go_to_classroom), null);
            list.add(continueOption);
            ContinueOption.Secondary repeatOption = new ContinueOption.Secondary(StringResources.get(R.string.repeat_exercise), null);
            list.add(repeatOption);
            ContinueOption.Secondary otherOption = new ContinueOption.Secondary(StringResources.get(R.string.practice_other_exercises), null);
            list.add(otherOption);

            binding.continueOptions.setContinueOptions(list);
            binding.continueOptions.setOnOptionClickListener(option -> {
                return this.onThreeOptionClicked(continueOption, repeatOption, otherOption, option);
            });
        }

        // Queues three reveal steps with delays of 800, 1000 and 1000 ms, started against this
        // activity; the options appear only after both fades.
        Actions.Companion.create(800L, () -> {
            return animateSubtitle(binding);
        }).addAction(1000L, () -> {
            return animateHeader(binding);
        }).addAction(1000L, () -> {
            return showContinueOptions(binding);
        }).startQueue(this);
    }

    /**
     * Routes a click in the StudyArea set; an option matching neither reference does nothing.
     * Returns null as the Unit result the Kotlin listener type expects.
     */
    private Unit onTwoOptionClicked(ContinueOption.Secondary continueOption, ContinueOption.Secondary repeatOption, ContinueOption option) {
        if (option == continueOption) {
            //press on continue
            openStudyArea();
        } else if (option == repeatOption) {
            restartExercise();
        }
        return null;
    }

    /**
     * Routes a click in the three-option set: continue opens the classroom, repeat restarts, and
     * the third opens the exercise list.
     */
    private Unit onThreeOptionClicked(ContinueOption.Secondary continueOption
            , ContinueOption.Secondary repeatOption
            , ContinueOption.Secondary otherOption
            , ContinueOption option) {
        if (option == continueOption) {
            //press on continue
            openHome();
        } else if (option == repeatOption) {
            restartExercise();
        } else if (option == otherOption) {
            openMyExercises();
        }
        return null;
    }

    /**
     * Static step for the action queue; returns null as its Unit result.
     */
    private static Unit animateSubtitle(ActivityListeningExerciseFinishBinding binding) {
        ProgressBarFunctions.fadeIn(binding.subtitle);
        return null;
    }

    private static Unit animateHeader(ActivityListeningExerciseFinishBinding binding) {
        ProgressBarFunctions.fadeIn(binding.header);
        return null;
    }

    /**
     * Tracks CONTINUE_OPTIONS only when the options are actually shown, after the fades.
     */
    private Unit showContinueOptions(ActivityListeningExerciseFinishBinding binding) {
        ScreenTracker.track(ScreenEvent.CONTINUE_OPTIONS);
        binding.continueOptions.show(this);
        return null;
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the screen neither waits for the response nor
     * reacts to a failure.
     */
    public void reportCompletion(long exerciseId) {
        UserRepository userRepository = org.koin.java.KoinJavaComponent.get(UserRepository.class);
        ApiFactory.getClientServiceNew().markListeningExercise(userRepository.getToken(), exerciseId).enqueue(new Callback<ListeningExerciseDetail>() {
            @Override
            public void onResponse(Call<ListeningExerciseDetail> call, Response<ListeningExerciseDetail> res) {
            }

            @Override
            public void onFailure(Call<ListeningExerciseDetail> call, Throwable t) {
            }
        });
    }

    /**
     * Finishes this screen and reopens the start screen for the same exercise with origin LE, for
     * which the start screen's chooseOther just finishes instead of opening the list.
     */
    public void restartExercise() {
        finish();
        Intent intent = new Intent(this, ListeningExerciseStartActivity.class);
        intent.putExtra("TAG_OPENED_FROM", ListeningExerciseStartActivity.OpenedFrom.LE);
        intent.putExtra("TAG_LE", this.exercise);
        startActivity(intent);
    }

    /**
     * finishAffinity clears the activities of this task's affinity so the list screen opens
     * without the exercise screens beneath it.
     */
    public void openMyExercises() {
        finishAffinity();
        startActivity(new Intent(this, MyListeningExercisesActivity.class));
    }

    /**
     * Clears the task the same way, then opens the classroom via LegacyNav.
     */
    public void openHome() {
        finishAffinity();
        LegacyNav.INSTANCE.openClassroom(this);
    }

    /**
     * Used by the StudyArea set; clears the task and opens the study area via LegacyNav.
     */
    public void openStudyArea() {
        finishAffinity();
        LegacyNav.INSTANCE.openStudyArea(this);
    }
}
