package com.dalrivan.speakly.listeningExercises;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityListeningExerciseFinishBinding;
import com.dalrivan.speakly.navigation.WordStatsNavigator;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.Actions;
import com.dalrivan.speakly.libraries.androidUtils.StringResources;
import com.dalrivan.speakly.libraries.progress.CompletionTracker;
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExerciseDetail;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.tracking.ScreenEvent;
import com.dalrivan.speakly.libraries.speaklyView.tracking.ScreenTracker;
import com.dalrivan.speakly.libraries.speaklyView.functions.ProgressBarFunctions;
import com.dalrivan.speakly.libraries.speaklyView.view.OptionItem;
import com.dalrivan.speakly.model.api.LiveSituationRepository;
import com.dalrivan.speakly.viewmodel.activities.BaseActivity;
import com.dalrivan.speakly.viewmodel.activities.MyListeningExercisesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen shown after a listening exercise ends. It reports completion to the server, offers
 * next-step options and fades its parts in one after another.
 */
public class ListeningExerciseFinishActivity extends BaseActivity {

    private ListeningExercise exercise;
    private UserRepository userRepository;
    public ListeningExerciseStartActivity.OpenedFrom openedFrom;
    private CompletionTracker completionTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ActivityListeningExerciseFinishBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_listening_exercise_finish);
        binding.setActivity(this);

        // The exercise must be passed under "TAG_LE". Without it the next line throws, because the
        // id is read right away.
        exercise = (ListeningExercise) getIntent().getSerializableExtra("TAG_LE");
        // The report is fire-and-forget. Its callback ignores both success and failure, so a
        // failed request is never retried and never shown.
        reportCompletion(exercise.getId());
        // This can be null if the extra is absent. Null is treated like any value other than
        // StudyArea, so the three-option menu is shown.
        openedFrom = (ListeningExerciseStartActivity.OpenedFrom) getIntent().getSerializableExtra("TAG_OPENED_FROM");
        ScreenTracker.track(ScreenEvent.LE_IS_OVER);
        userRepository = org.koin.c.a_2.a(UserRepository.class);
        completionTracker = org.koin.c.a_2.a(CompletionTracker.class);

        Analytics.logEvent("View:LE/LEFinished", new HashMap<String, Object>() {
            {
                put("Flang", userRepository.getForeignLanguage().getCode());
                put("Blang", userRepository.getBaseLanguage().getCode());
            }
        });

        // This runs after the analytics event on every creation of the activity, so recreating the
        // activity reports the same exercise again.
        completionTracker.onExerciseFinished(exercise);

        binding.continueOptions.attach(binding.rootLayout, false);
        binding.continueOptions.setTitle(StringResources.getString(R.string.what_to_do_next));

        // Only the StudyArea origin gets two options. Every other origin, including null, gets
        // three.
        if (this.openedFrom == ListeningExerciseStartActivity.OpenedFrom.StudyArea) {

            List<OptionItem> list = new ArrayList<>();
            OptionItem.ContinueOption continueOption = new OptionItem.ContinueOption(StringResources.getString(R.string.continue_studying), null);
            list.add(continueOption);
            OptionItem.ContinueOption repeatOption = new OptionItem.ContinueOption(StringResources.getString(R.string.repeat_exercise), null);
            list.add(repeatOption);

            binding.continueOptions.setContinueOptions2(list);
            // The options are told apart by reference, not by label, so the same instances added
            // to the list are captured here.
            binding.continueOptions.setOnOptionClickListener2((option) -> {
                return this.onTwoOptionClicked(continueOption, repeatOption, option);
            });
        } else {


            List<OptionItem> list = new ArrayList<>();
            OptionItem.ContinueOption continueOption = new OptionItem.ContinueOption(StringResources.getString(R.string.go_to_classroom), null);
            list.add(continueOption);
            OptionItem.ContinueOption repeatOption = new OptionItem.ContinueOption(StringResources.getString(R.string.repeat_exercise), null);
            list.add(repeatOption);
            OptionItem.ContinueOption otherOption = new OptionItem.ContinueOption(StringResources.getString(R.string.practice_other_exercises), null);
            list.add(otherOption);

            binding.continueOptions.setContinueOptions2(list);
            binding.continueOptions.setOnOptionClickListener2(option -> {
                return this.onThreeOptionClicked(continueOption, repeatOption, otherOption, option);
            });
        }

        // The delays are chained, so the subtitle appears at 800 ms, the header at 1800 ms and the
        // options at 2800 ms.
        Actions.Companion.after(800L, () -> {
            return animateSubtitle(binding);
        }).after(1000L, () -> {
            return animateHeader(binding);
        }).after(1000L, () -> {
            return showContinueOptions(binding);
        }).start(this);
    }

    /**
     * Kotlin callbacks expect a Unit result, and returning null is accepted from Java. A click on
     * any other option does nothing.
     */
    private Unit onTwoOptionClicked(OptionItem.ContinueOption continueOption, OptionItem.ContinueOption repeatOption, OptionItem option) {
        if (option == continueOption) {
            //press on continue
            openStudyArea();
        } else if (option == repeatOption) {
            restartExercise();
        }
        return null;
    }

    /**
     * This has the same contract as onTwoOptionClicked, with a third choice that opens the user's
     * exercise list.
     */
    private Unit onThreeOptionClicked(OptionItem.ContinueOption continueOption
            , OptionItem.ContinueOption repeatOption
            , OptionItem.ContinueOption otherOption
            , OptionItem option) {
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

    private static Unit animateSubtitle(ActivityListeningExerciseFinishBinding binding) {
        ProgressBarFunctions.fadeIn(binding.subtitle);
        return null;
    }

    private static Unit animateHeader(ActivityListeningExerciseFinishBinding binding) {
        ProgressBarFunctions.fadeIn(binding.header);
        return null;
    }

    /**
     * The CONTINUE_OPTIONS screen event is tracked only when the options are actually shown, not
     * when the activity is created.
     */
    private Unit showContinueOptions(ActivityListeningExerciseFinishBinding binding) {
        ScreenTracker.track(ScreenEvent.CONTINUE_OPTIONS);
        binding.continueOptions.show(this);
        return null;
    }

    public void reportCompletion(long exerciseId) {
        UserRepository userRepository = org.koin.c.a_2.a(UserRepository.class);
        LiveSituationRepository.getService().completeListeningExercise(userRepository.getUserId(), exerciseId).enqueue(new Callback<ListeningExerciseDetail>() {
            @Override
            public void onResponse(Call<ListeningExerciseDetail> call, Response<ListeningExerciseDetail> res) {
            }

            @Override
            public void onFailure(Call<ListeningExerciseDetail> call, Throwable t) {
            }
        });
    }

    /**
     * The restart is marked as coming from LE, so the start screen keeps "choose other" visible
     * and closing it simply finishes instead of submitting.
     */
    public void restartExercise() {
        finish();
        Intent intent = new Intent(this, ListeningExerciseStartActivity.class);
        intent.putExtra("TAG_OPENED_FROM", ListeningExerciseStartActivity.OpenedFrom.LE);
        intent.putExtra("TAG_LE", this.exercise);
        startActivity(intent);
    }

    public void openMyExercises() {
        // This clears the whole task stack first, so back from the new screen does not return into
        // the exercise flow.
        finishAffinity();
        startActivity(new Intent(this, MyListeningExercisesActivity.class));
    }

    public void openHome() {
        finishAffinity();
        WordStatsNavigator.Navigator.openClassroom(this);
    }

    public void openStudyArea() {
        finishAffinity();
        WordStatsNavigator.Navigator.openStudyArea(this);
    }
}
