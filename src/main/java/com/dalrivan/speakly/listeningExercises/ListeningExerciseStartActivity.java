/*
 * Shows the intro screen of a listening exercise and loads its detail before the user begins.
 * onCreate attaches a presenter, binds the layout, starts eye-blink animations, works out the
 * exercise and its origin from intent extras, then calls loadDetail. On success, loadDetail moves
 * the page state from section 0 to section 1 and fills the title, description, topic icon and
 * audio duration. Begin and back delegate to the presenter, which is detached in onDestroy.
 * exitScreen and chooseOther navigate by origin, and for StudyArea exitScreen first marks the
 * exercise done on the server; OpenedFrom lists the origins and is also read by the finish screen.
 */
package com.dalrivan.speakly.listeningExercises;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityListeningExerciseStartBinding;
import com.dalrivan.speakly.navigation.LegacyNav;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise;
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExerciseDetail;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.ActivityExtensionsKt;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.api.LiveSituationCallback;
import com.dalrivan.speakly.model.network.ApiFactory;
import com.dalrivan.speakly.viewmodel.activities.BaseActivity;
import com.dalrivan.speakly.viewmodel.activities.MyListeningExercisesActivity;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListeningExerciseStartActivity extends BaseActivity implements OnReloadListener {
    private ActivityListeningExerciseStartBinding binding;
    private UserRepository userRepository;
    /**
     * Built with this activity at field initialisation; attach in onCreate and detach in onDestroy
     * bracket its use.
     */
    private ListeningExercisePresenter presenter = new ListeningExercisePresenter(this);
    /**
     * Stays 0 until the media player reports the audio length.
     */
    private long durationMs = 0L;
    /**
     * Package-private; set in onCreate from the intent extras.
     */
    ListeningExercise exercise = null;
    /**
     * Set only when the DATA_EXERCISE extra is present.
     */
    private Exercise exerciseSource = null;
    public ListeningExerciseStartActivity.OpenedFrom openedFrom;
    /**
     * Guards submitAndFinish against sending the completion request twice.
     */
    private boolean isSubmitting = false;
    /**
     * Section 0 while the detail loads, section 1 after a successful response; it is also handed
     * to the request callback.
     */
    private LoadingSectionObservable pageState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attach();

        userRepository = org.koin.java.KoinJavaComponent.get(UserRepository.class);
        this.pageState = new LoadingSectionObservable();

        binding = ActivityListeningExerciseStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        binding.setState(pageState);
        binding.setUser(userRepository.getUser());

        this.setupToolbar();
        this.setToolbarTitle(StringResources.get(R.string.listening_exercises));
        this.setupBackButton();

        ActivityExtensionsKt.applySystemBars(this, R.color.background_listening_exercise, null, true, R.color.background_listening_exercise, null, true);

        Animation anim_blink_left = AnimationUtils.loadAnimation(this, R.anim.blink_left);
        Animation anim_blink_right = AnimationUtils.loadAnimation(this, R.anim.blink_right);
        binding.character.leftEye.startAnimation(anim_blink_left);
        binding.character.rightEye.startAnimation(anim_blink_right);

        Intent intent = this.getIntent();

        // With no origin extra the screen behaves as if opened from the study area.
        if (intent.hasExtra("TAG_OPENED_FROM")) {
            this.openedFrom = (ListeningExerciseStartActivity.OpenedFrom) intent.getSerializableExtra("TAG_OPENED_FROM");
        } else {
            this.openedFrom = ListeningExerciseStartActivity.OpenedFrom.StudyArea;
        }

        // Later extras win: TAG_LE is read first, DATA_LE overrides it and forces origin
        // Classroom, and DATA_EXERCISE overrides both without changing the origin. For example, an
        // intent with both DATA_LE and DATA_EXERCISE gets the exercise from DATA_EXERCISE and
        // origin Classroom.
        exercise = (ListeningExercise) getIntent().getSerializableExtra("TAG_LE");
        if (getIntent().hasExtra("DATA_LE")) {
            exercise = (ListeningExercise) getIntent().getSerializableExtra("DATA_LE");
            openedFrom = OpenedFrom.Classroom;
        }
        if (getIntent().hasExtra("DATA_EXERCISE")) {
            exerciseSource = (Exercise) getIntent().getSerializableExtra("DATA_EXERCISE");
            exercise = exerciseSource.getListeningExercise();
        }
        // One of the three extras must yield an exercise, since getId is called on it here.
        loadDetail(exercise.getId());


        binding.chooseOtherButton.getPaint().setUnderlineText(true);


        // Choosing another exercise is not offered when the screen was opened from the study area.
        if (this.openedFrom == ListeningExerciseStartActivity.OpenedFrom.StudyArea) {
            binding.chooseOtherButton.setVisibility(View.GONE);
        }

        // Reads the origin and languages through the presenter rather than the fields of this
        // activity.
        Analytics.logEventWithParams("View:LE/LESplashShown", new HashMap<String, Object>() {
            {
                put("OpenedFrom", presenter.getOpenedFrom());
                put("Flang", presenter.getUserRepository().getFlang().getCode());
                put("Blang", presenter.getUserRepository().getBlang().getCode());
            }
        });
    }

    /**
     * Shows the loading section, then requests the exercise detail with the user's token and fills
     * the screen in onSuccess.
     */
    private void loadDetail(long id) {
        binding.beginButton.setText(String.format("%s ➞", StringResources.get(R.string.begin)));
        this.pageState.setShowingSection(0);
        ApiFactory.getClientServiceNew().getListeningExerciseDetail(userRepository.getToken(), id).enqueue(new LiveSituationCallback<ListeningExerciseDetail>(pageState) {
            @Override
            protected void onSuccess(Response<ListeningExerciseDetail> response) {

                pageState.setShowingSection(1);

                ListeningExerciseDetail detail = response.body();

                // The audio is prepared asynchronously just to read its length. The player is
                // released once prepared or on error.
                MediaPlayer plr = new MediaPlayer();

                try {
                    // setDataSource takes the audio location string from the detail; an
                    // IOException there skips straight to the catch below.
                    plr.setDataSource(detail.getAudio());
                    plr.setOnPreparedListener(mp -> {
                        // Converts milliseconds to mm:ss: 125000 ms gives 2 minutes, and 125
                        // seconds minus 120 gives 5, so the text reads 02:05. The player is
                        // released first; the formatting only uses the saved durationMs.
                        durationMs = mp.getDuration();
                        mp.release();
                        binding.durationText.setText(String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(durationMs),
                                TimeUnit.MILLISECONDS.toSeconds(durationMs) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))
                        ));
                    });
                    // Returning true marks the error as handled, so no completion callback
                    // follows; the duration text is left as it was.
                    plr.setOnErrorListener((mp, what, extra) -> {
                        mp.release();
                        return true;
                    });
                    plr.prepareAsync();
                } catch (IOException e) {
                    // The listeners never fire after a failed setDataSource, so the player is
                    // released here.
                    e.printStackTrace();
                    plr.release();
                }

                binding.durationText.bringToFront();

                binding.titleText.setText(String.format("%s. %s", detail.getNumber(), detail.getTitle()));
                binding.descriptionText.setText(detail.getTranslations().getDescription());

                // A topic other than these three leaves the icon as the layout set it.
                if (detail.getTopic().equals("famous_places")) {
                    binding.topicIcon.setImageResource(R.drawable.ic_star_pin_exercise);
                } else if (detail.getTopic().equals("famous_people")) {
                    binding.topicIcon.setImageResource(R.drawable.ic_people_exercise);
                } else if (detail.getTopic().equals("inspiring_stories")) {
                    binding.topicIcon.setImageResource(R.drawable.ic_feather);
                }
            }
        });
    }

    /**
     * Logs the start click with the language codes, then leaves starting the exercise to the
     * presenter.
     */
    public void startExercise() {
        Analytics.logEventWithParams("Intent:LE/LEStartClick", new HashMap<String, Object>() {
            {
                put("Flang", userRepository.getFlang().getCode());
                put("Blang", userRepository.getBlang().getCode());
            }
        });
        this.presenter.startExercise();
    }

    /**
     * For StudyArea the exercise is marked done before leaving; other origins just close with the
     * scale-up exit animation.
     */
    public void exitScreen() {
        if (this.openedFrom == ListeningExerciseStartActivity.OpenedFrom.StudyArea) {
            submitAndFinish();
        } else {
            finish();
            overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
        }
    }

    /**
     * With origin LE the screen was reopened from the finish screen, so finishing is enough; other
     * origins also open the exercise list.
     */
    public void chooseOther() {
        Analytics.logEvent2("View:LE/ChooseOther");
        if (this.openedFrom == ListeningExerciseStartActivity.OpenedFrom.LE) {
            finish();
        } else {
            finish();
            startActivity(new Intent(this, MyListeningExercisesActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is left wholly to the presenter; super.onBackPressed is not called here.
        this.presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onReload() {

    }

    /**
     * isSubmitting is never reset, because both callbacks finish the activity.
     */
    void submitAndFinish() {
        if (isSubmitting) return;

        isSubmitting = true;

        ApiFactory.getClientServiceNew().markListeningExercise(userRepository.getToken(), exercise.getId()).enqueue(new Callback<ListeningExerciseDetail>() {
            @Override
            public void onResponse(Call<ListeningExerciseDetail> call, Response<ListeningExerciseDetail> res) {
                // Success and failure lead to the same exit, so leaving the screen does not depend
                // on the request outcome.
                finish();
                if (ListeningExerciseStartActivity.this.openedFrom == ListeningExerciseStartActivity.OpenedFrom.StudyArea) {
                    LegacyNav.INSTANCE.openStudyArea(ListeningExerciseStartActivity.this);
                }
                overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
            }

            @Override
            public void onFailure(Call<ListeningExerciseDetail> call, Throwable t) {
                // Same exit as on success: finish, reopen the study area for that origin, then
                // play the exit animation.
                finish();
                if (ListeningExerciseStartActivity.this.openedFrom == OpenedFrom.StudyArea) {
                    LegacyNav.INSTANCE.openStudyArea(ListeningExerciseStartActivity.this);
                }
                overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
            }
        });
    }

    /**
     * LE means reopened from the finish screen, Classroom comes from the DATA_LE extra, and
     * StudyArea is the default when no origin extra is given.
     */
    public enum OpenedFrom {
        LE,
        Classroom,
        StudyArea
    }
}
