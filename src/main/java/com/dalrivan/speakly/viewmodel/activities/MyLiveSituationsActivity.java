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
import com.dalrivan.speakly.databinding.ActivityMyLiveSituationsBinding;
import com.dalrivan.speakly.navigation.WordStatsNavigator;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.speaklyDomain.LanguageSettings;
import com.dalrivan.speakly.libraries.speaklyDomain.Level;
import com.dalrivan.speakly.libraries.speaklyDomain.LevelMapper;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.api.LiveSituationCallback;
import com.dalrivan.speakly.model.api.LiveSituationRepository;
import com.dalrivan.speakly.viewmodel.adapters.LiveSituationsAdapter;
import com.dalrivan.speakly.viewmodel.state.ExerciseLoadingState;
import com.dalrivan.speakly.viewmodel.listeners.ItemSelectListener;
import com.dalrivan.speakly.viewmodel.listeners.Reloadable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Shows the situations of one level; the level comes from intent extras or, failing that, from the
 * user's language settings.
 */
public class MyLiveSituationsActivity extends BaseActivity implements Reloadable {
    private LiveSituationsAdapter adapter;
    private ActivityMyLiveSituationsBinding binding;
    private Context context;
    private ExerciseLoadingState viewModel;
    /**
     * Both levels are indexes into the nine-entry spinner list and stay null until set from the
     * intent or the settings.
     */
    private Integer currentLevel = null;
    private Integer preselectedLevel = null;
    private CompositeDisposable disposables = new CompositeDisposable();

    private AppContainer appContainer = new AppContainer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ExerciseLoadingState();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_live_situations);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setUser(appContainer.getUserManager().getUser());

        initToolbar();
        setToolbarTitle(StringResources.getString(R.string.my_live_situation));
        enableToolbarBack();

        //region Loader animations
        Animation leftInAnim = AnimationUtils.loadAnimation(this, R.anim.blink_left);
        Animation rightInAnim = AnimationUtils.loadAnimation(this, R.anim.blink_right);

        binding.loader.leftDot.startAnimation(leftInAnim);
        binding.loader.rightDot.startAnimation(rightInAnim);
        //endregion

        context = this;
        // An index given in the intent wins over the one from the language settings, because those
        // only fill null fields.
        if (getIntent().hasExtra("DATA_CURRENT_LEVEL"))
            currentLevel = LevelMapper.toIndex((Level) getIntent().getSerializableExtra("DATA_CURRENT_LEVEL"));
        if (getIntent().hasExtra("DATA_PRESELECTED_LEVEL"))
            preselectedLevel = LevelMapper.toIndex((Level) getIntent().getSerializableExtra("DATA_PRESELECTED_LEVEL"));

        // The list loads here and again on reloadPlans, each time starting from the language
        // settings request.
        refresh();
    }

    @Override
    protected void onToolbarBackClicked() {
        navigationHandler.handleBack();
    }

    @Override
    public void reloadPlans() {
        refresh();
    }

    private void refresh() {
        loadSituations();
    }

    //region SITUATION TYPES
    private void loadSituations() {
        // State 0 is loading, 1 is content and -1 is error, as this activity uses them.
        viewModel.setState(0);
        Disposable disposable = appContainer.getUserManager().getLanguageSettings(appContainer.getUserManager().getForeignLanguage().getId(), true)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(
                        result -> handleLevelResult(result),
                        error -> handleError(error)
                );
        // Kept so onDestroy can dispose it and no result reaches a destroyed activity.
        disposables.a(disposable);
    }

    private void handleLevelResult(Result result) throws Exception {
        if (result instanceof Result.ResultSuccess) {
            int langLevel = ((LanguageSettings) ((Result.ResultSuccess) result).getData()).getLevel();

            // Only 0..8 are taken, so a settings level outside the spinner's nine entries never
            // sets the levels.
            if (langLevel >= 0 && langLevel <= 8) {
                // currentLevel falls back to preselectedLevel, so with no extras both become the
                // settings level.
                if (preselectedLevel == null) preselectedLevel = langLevel;
                if (currentLevel == null) currentLevel = preselectedLevel;
            }
            // If the settings level was out of range and no extra was given, preselectedLevel is
            // still null and unboxing it here throws.
            fetchSituations(preselectedLevel);
        }

        // Any result that is neither success nor failure changes no state.
        if (result instanceof Result.Failure) {
            viewModel.setState(-1);
        }
    }

    private void handleError(Throwable error) throws Exception {
        viewModel.setState(-1);
    }

    //region EXERCISES LIST
    private void fetchSituations(int preselectedLevel) {
        viewModel.setState(0);
        // The callback takes the view model, so it can update the state on its own, not only in
        // onSuccess.
        LiveSituationRepository.getInstance().getLiveSituations(appContainer.getUserManager().getUserId(), appContainer.getUserManager().getForeignLanguage().getId(), preselectedLevel)
                .enqueue(
                        new LiveSituationCallback<List<LiveSituation>>(viewModel) {
                            @Override
                            protected void onSuccess(Response<List<LiveSituation>> response) {

                                //region checking if at least one having an answer
                                boolean foundAtLeastOne = false;
                                // A situation counts as answered when its answer is anything but
                                // the literal "UNAVAILIABLE"; an empty body leaves the flag false.
                                for (LiveSituation situation : response.body()) {
                                    if (!situation.getAnswer().equals("UNAVAILIABLE"))
                                        foundAtLeastOne = true;
                                }

                                //endregion

                                if (!foundAtLeastOne && MyLiveSituationsActivity.this.preselectedLevel == 0) {

                                    viewModel.setState(1);
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.levelSpinner.setVisibility(View.GONE);
                                    binding.emptyView.setVisibility(View.VISIBLE);

                                } else {
                                    // A new adapter is built for every fetch, so switching levels
                                    // swaps out the whole list.
                                    adapter = new LiveSituationsAdapter(
                                            response.body(),
                                            preselectedLevel,
                                            context,
                                            appContainer.getUserManager()
                                    );

                                    showSituations(preselectedLevel);
                                }


                            }
                        }
                );
    }

    /**
     * Setting the spinner's selection here can fire its listener and fetch the same level again.
     */
    private void showSituations(int preselectedLevel) {
        viewModel.setState(1);
        LinearLayoutManager layoutManagerExercises = new LinearLayoutManager(this);

        //region spinner view layout
        setupLevelSpinner(preselectedLevel);
        //endregion

        binding.recyclerView.setLayoutManager(layoutManagerExercises);
        binding.recyclerView.setAdapter(adapter);
    }
    //endregion

    //region OTHER METHODS
    private void setupLevelSpinner(int preselectedLevel) {
        List<String> objects = new ArrayList<>();
        objects.add(getString(R.string.level_beginner_I));
        objects.add(getString(R.string.level_beginner_II));
        objects.add(getString(R.string.level_beginner_III));
        objects.add(getString(R.string.level_intermediate_I));
        objects.add(getString(R.string.level_intermediate_II));
        objects.add(getString(R.string.level_intermediate_III));
        objects.add(getString(R.string.level_advanced_I));
        objects.add(getString(R.string.level_advanced_II));
        objects.add(getString(R.string.level_advanced_III));

        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<String>(this, R.layout.grammar_spinner_view, objects) {
                    @Override
                    public boolean isEnabled(int position) {
                        // Levels up to currentLevel can be picked. For example, with currentLevel
                        // 3 positions 0..3 are enabled and 4..8 are greyed out. currentLevel is
                        // unboxed, so it must be set before the list opens.
                        if (position <= currentLevel)
                            return true;
                        return false;

                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position > currentLevel) {
                            // Set the disable item text color
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.levelSpinner.setAdapter(arrayAdapter);
        // Call setSelection before adding the listener, so the first selection does not reach
        // onPositionSelected. Swapping the two lines would cause that extra call.
        binding.levelSpinner.setSelection(preselectedLevel);
        binding.levelSpinner.setOnItemSelectedListener(new ItemSelectListener() {
            @Override
            public void onPositionSelected(int itemSelected, long id) {
                // The chosen position is passed on as the level index; the fields currentLevel and
                // preselectedLevel stay as they are.
                fetchSituations(itemSelected);
            }
        });
    }

    public void goToMain() {
        // Clears every activity in the task first, so restartToMain starts from an empty back
        // stack.
        finishAffinity();
        WordStatsNavigator.Navigator.restartToMain(this);
    }
    //endregion

    @Override
    protected void onDestroy() {
        // Disposes the pending settings request before the activity goes away.
        disposables.b();
        super.onDestroy();
    }
}
