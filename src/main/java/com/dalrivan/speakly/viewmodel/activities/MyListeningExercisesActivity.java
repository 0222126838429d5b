/*
 * Lists listening exercises one difficulty level at a time, with a spinner for switching levels.
 * fetchExercises downloads every exercise and sorts them into nine per-level lists by trigger
 * value. pickCurrentLevel then derives the highest unlocked level, and selectInitialLevel opens
 * the preselected level through loadLevel. loadLevel builds the RecyclerView adapter from the
 * cached list for that level and rebuilds the spinner. In the spinner, levels above the current
 * one are disabled and shown in gray, and picking another level loads it the same way. The shared
 * state is the nine lists plus the two level indexes, all filled before the first list is shown.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityMyListeningExercisesBinding;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel;
import com.dalrivan.speakly.libraries.speaklyDomain.LevelMapper;
import com.dalrivan.speakly.libraries.speaklyView.functions.SpinnerOnItemSelectedListener;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExercise;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.api.LiveSituationCallback;
import com.dalrivan.speakly.model.network.ApiFactory;
import com.dalrivan.speakly.navigation.LegacyNav;
import com.dalrivan.speakly.viewmodel.adapters.ExerciseLevelAdapter;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyListeningExercisesActivity extends BaseActivity implements OnReloadListener {

    private ActivityMyListeningExercisesBinding binding;
    private UserRepository userRepository;

    private Context context;
    private LoadingSectionObservable loadingState;
    private ExerciseLevelAdapter exerciseAdapter;

    /**
     * One list per level index 0 to 8, in the same order as the spinner labels and the
     * getExercisesForLevel switch.
     */
    private List<ListeningExercise> exercisesBeginnerI;
    private List<ListeningExercise> exercisesBeginnerII;
    private List<ListeningExercise> exercisesBeginnerIII;
    private List<ListeningExercise> exercisesIntermediateI;
    private List<ListeningExercise> exercisesIntermediateII;
    private List<ListeningExercise> exercisesIntermediateIII;
    private List<ListeningExercise> exercisesAdvancedI;
    private List<ListeningExercise> exercisesAdvancedII;
    private List<ListeningExercise> exercisesAdvancedIII;

    /**
     * Both are level indexes 0 to 8. They stay null until they come from the intent or are derived
     * after the fetch; currentLevel caps which spinner items are enabled.
     */
    private Integer currentLevel = null;
    private Integer preselectedLevel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userRepository = KoinJavaComponent.get(UserRepository.class);

        loadingState = new LoadingSectionObservable();

        binding = ActivityMyListeningExercisesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        binding.setState(loadingState);
        binding.setUser(userRepository.getUser());
        setupToolbar();
        setToolbarTitle(StringResources.get(R.string.listening_exercises));
        setupBackButton();
        binding.continueStudyText.setText(StringResources.get(R.string.continue_in_the_study) + " ➞");

        final Animation animationLeft = AnimationUtils.loadAnimation(this, R.anim.blink_left);
        final Animation animationRight = AnimationUtils.loadAnimation(this, R.anim.blink_right);
        binding.loadingView.leftDot.startAnimation(animationLeft);
        binding.loadingView.rightDot.startAnimation(animationRight);

        context = this;

        // An intent-supplied current level skips the unlock scan in pickCurrentLevel.
        if(getIntent().hasExtra("DATA_CURRENT_LEVEL")) {
            currentLevel = LevelMapper.toIndex((SpeaklyLevel) getIntent().getSerializableExtra("DATA_CURRENT_LEVEL"));
        }

        if(getIntent().hasExtra("DATA_PRESELECTED_LEVEL")) {
            preselectedLevel = LevelMapper.toIndex((SpeaklyLevel) getIntent().getSerializableExtra("DATA_PRESELECTED_LEVEL"));
        }

        // Starts the same fetch that onReload repeats.
        reload();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onReload() {
        reload();
    }

    private void reload() {
        fetchExercises();
    }


    /**
     * Falls back to level 0 for whichever index is still null, for example when no exercise is
     * unlocked, so the spinner and list always have a position.
     */
    private void selectInitialLevel(){
        if(preselectedLevel == null) {
            preselectedLevel = 0;
        }
        if(currentLevel == null) {
            currentLevel = 0;
        }
        loadLevel(preselectedLevel);
    }

    /**
     * Shows the loading section and requests the list again. On success it takes the exercises for
     * this index from the lists filled by fetchExercises, not from this response.
     */
    private void loadLevel(int level){
        loadingState.setShowingSection(0);
        ApiFactory.getClientServiceNew().
        getListeningExercises(userRepository.getToken()).
        enqueue(new LiveSituationCallback<List<ListeningExercise>>(loadingState) {
            @Override
            protected void onSuccess(Response<List<ListeningExercise>> response) {
                // A negative preselected index shows the empty view and hides the list and
                // spinner; any other index builds the adapter and list for the level.
                if(preselectedLevel > -1){
                    List<ListeningExercise> exercises = getExercisesForLevel(level);
                    exerciseAdapter = new ExerciseLevelAdapter(exercises, level, context);
                    setupExerciseList(level);
                } else {
                    loadingState.setShowingSection(1);
                    binding.exercisesList.setVisibility(View.GONE);
                    binding.levelSpinner.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Any index outside 0 to 8 returns null.
     */
    private List<ListeningExercise> getExercisesForLevel(int level){
        switch (level) {
            case 0: return exercisesBeginnerI;
            case 1: return exercisesBeginnerII;
            case 2: return exercisesBeginnerIII;
            case 3: return exercisesIntermediateI;
            case 4: return exercisesIntermediateII;
            case 5: return exercisesIntermediateIII;
            case 6: return exercisesAdvancedI;
            case 7: return exercisesAdvancedII;
            case 8: return exercisesAdvancedIII;
        }
        return null;
    }

    private void fetchExercises() {
        loadingState.setShowingSection(0);

        // Fresh lists on each fetch keep a reload from appending to the previous results.
        exercisesBeginnerI = new ArrayList<>();
        exercisesBeginnerII = new ArrayList<>();
        exercisesBeginnerIII = new ArrayList<>();
        exercisesIntermediateI = new ArrayList<>();
        exercisesIntermediateII = new ArrayList<>();
        exercisesIntermediateIII = new ArrayList<>();
        exercisesAdvancedI = new ArrayList<>();
        exercisesAdvancedII = new ArrayList<>();
        exercisesAdvancedIII = new ArrayList<>();

        ApiFactory.getClientServiceNew().
            getListeningExercises(userRepository.getToken()).
            enqueue(new LiveSituationCallback<List<ListeningExercise>>(loadingState) {

                @Override
                protected void onSuccess(Response<List<ListeningExercise>> response) {
                    // Sort the exercises into levels by their trigger value
                    for(ListeningExercise exercise : response.body()) {
                        // The ranges are inclusive and checked from low to high. For example, a
                        // trigger of 1350 falls in 1201 to 1600 and goes to index 4, and anything
                        // from 3201 up goes to index 8. A negative trigger matches no branch and
                        // is dropped.
                        if(exercise.getTrigger() >= 0 && exercise.getTrigger() <= 300) {
                            exercisesBeginnerI.add(exercise);
                        } else if(exercise.getTrigger() >= 301 && exercise.getTrigger() <= 600) {
                            exercisesBeginnerII.add(exercise);
                        } else if(exercise.getTrigger() >= 601 && exercise.getTrigger() <= 900) {
                            exercisesBeginnerIII.add(exercise);
                        } else if(exercise.getTrigger() >= 901 && exercise.getTrigger() <= 1200) {
                            exercisesIntermediateI.add(exercise);
                        } else if(exercise.getTrigger() >= 1201 && exercise.getTrigger() <= 1600) {
                            exercisesIntermediateII.add(exercise);
                        } else if(exercise.getTrigger() >= 1601 && exercise.getTrigger() <= 2000) {
                            exercisesIntermediateIII.add(exercise);
                        } else if(exercise.getTrigger() >= 2001 && exercise.getTrigger() <= 2600) {
                            exercisesAdvancedI.add(exercise);
                        } else if(exercise.getTrigger() >= 2601 && exercise.getTrigger() <= 3200) {
                            exercisesAdvancedII.add(exercise);
                        } else if(exercise.getTrigger() >= 3201) {
                            exercisesAdvancedIII.add(exercise);
                        }
                    }
                    // Order matters: pickCurrentLevel can fill preselectedLevel, which
                    // selectInitialLevel then loads.
                    pickCurrentLevel();
                    selectInitialLevel();
                }
            });
    }

    /**
     * The checks are independent ifs, so the highest level holding an unlocked exercise wins. For
     * example, unlocked exercises only in levels 0 and 3 give currentLevel 3. With none unlocked
     * the value stays null.
     */
    private void pickCurrentLevel(){
        if(currentLevel == null) {

            if (hasUnlockedExercise(exercisesBeginnerI)) {
                currentLevel = 0;
            }
            if (hasUnlockedExercise(exercisesBeginnerII)) {
                currentLevel = 1;
            }
            if (hasUnlockedExercise(exercisesBeginnerIII)) {
                currentLevel = 2;
            }

            if (hasUnlockedExercise(exercisesIntermediateI)) {
                currentLevel = 3;
            }
            if (hasUnlockedExercise(exercisesIntermediateII)) {
                currentLevel = 4;
            }
            if (hasUnlockedExercise(exercisesIntermediateIII)) {
                currentLevel = 5;
            }

            if (hasUnlockedExercise(exercisesAdvancedI)) {
                currentLevel = 6;
            }
            if (hasUnlockedExercise(exercisesAdvancedII)) {
                currentLevel = 7;
            }
            if (hasUnlockedExercise(exercisesAdvancedIII)) {
                currentLevel = 8;
            }
        }

        // Without an intent preselection, the screen opens on the derived current level.
        if(preselectedLevel ==null){
            preselectedLevel = currentLevel;
        }
    }

    /**
     * Returns true if any exercise in the list is unlocked; an empty list gives false.
     */
    private boolean hasUnlockedExercise(List<ListeningExercise> exercises){
        boolean isUnlocked = false;
        for(ListeningExercise se : exercises){
                if(se.getIsUnlocked()){
                    isUnlocked = true;
                }
        }
        return isUnlocked;
    }

    private void setupExerciseList(int level){
        loadingState.setShowingSection(1);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        setupLevelSpinner(level);
        binding.exercisesList.setLayoutManager(layoutManager);
        binding.exercisesList.setAdapter(exerciseAdapter);

    }

    /**
     * Rebuilt on every loadLevel with the loaded level selected, so the spinner always matches the
     * list shown.
     */
    private void setupLevelSpinner(int selectedLevel){
        final List<String> levels = new ArrayList<String>();
        levels.add(getString(R.string.level_beginner_I));
        levels.add(getString(R.string.level_beginner_II));
        levels.add(getString(R.string.level_beginner_III));
        levels.add(getString(R.string.level_intermediate_I));
        levels.add(getString(R.string.level_intermediate_II));
        levels.add(getString(R.string.level_intermediate_III));
        levels.add(getString(R.string.level_advanced_I));
        levels.add(getString(R.string.level_advanced_II));
        levels.add(getString(R.string.level_advanced_III));

        final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.grammar_spinner_view, levels){

            // With currentLevel 2, positions 0 to 2 are selectable and 3 to 8 are not.
            @Override
            public boolean isEnabled(int position){
                if(position <= currentLevel)
                {
                    // Enable the spinner item
                    return true;
                }
                else
                {
                    return false;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Colors every row explicitly, because recycled drop-down views may carry the
                // other color.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position > currentLevel) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

        };



        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.levelSpinner.setAdapter(adapter);
        binding.levelSpinner.setSelection(selectedLevel);

        binding.levelSpinner.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(position -> {
                // Each selection of another level re-runs loadLevel, which rebuilds the adapter and
                // the spinner for the chosen position; the new adapter re-reports the shown level.
                if (position != selectedLevel) loadLevel(position);
                // The Kotlin listener expects a Unit result.
                return kotlin.Unit.INSTANCE;
        }));

    }

    /**
     * finishAffinity clears this activity and those beneath it in the same affinity before the
     * study area opens.
     */
    public void finishToHome() {
        finishAffinity();
        LegacyNav.INSTANCE.openStudyArea(MyListeningExercisesActivity.this);
    }
}
