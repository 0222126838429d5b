/*
 * Shows the user's live situations for one level at a time, with a spinner for moving between nine
 * levels. On create it reads optional current and preselected levels from the intent, then loads
 * study progress off the main thread. The progress result fills in any level the intent left unset
 * and starts a fetch of the situations for the preselected level. A successful fetch shows either
 * the empty view or a new adapter plus a rebuilt level spinner, and picking another level in the
 * spinner fetches again. Rx subscriptions are collected and disposed in onDestroy.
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
import com.dalrivan.speakly.databinding.ActivityMyLiveSituationsBinding;
import com.dalrivan.speakly.navigation.LegacyNav;
import com.dalrivan.speakly.libraries.androidUtils.Resource;
import com.dalrivan.speakly.core.speaklymodel.StudyProgress;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel;
import com.dalrivan.speakly.libraries.speaklyDomain.LevelMapper;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.api.LiveSituationCallback;
import com.dalrivan.speakly.model.network.ApiFactory;
import com.dalrivan.speakly.viewmodel.adapters.LiveSituationsAdapter;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;
import com.dalrivan.speakly.libraries.speaklyView.functions.SpinnerOnItemSelectedListener;
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import retrofit2.Response;

public class MyLiveSituationsActivity extends BaseActivity implements OnReloadListener {
    private LiveSituationsAdapter adapter;
    private ActivityMyLiveSituationsBinding binding;
    private Context context;
    private LoadingSectionObservable viewModel;
    /**
     * Highest level index the user may pick in the spinner, since positions above it are disabled
     * and grayed. It stays null until it is set from the intent or from study progress.
     */
    private Integer currentLevel = null;
    /**
     * Level whose situations are fetched first and where the spinner starts. It is an index from 0
     * to 8, matching the spinner positions.
     */
    private Integer preselectedLevel = null;
    /**
     * Collects Rx subscriptions so that onDestroy can dispose them and no study-progress result
     * reaches a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private AppContainer appContainer = new AppContainer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In this class, section 0 is set while a request runs, 1 once a result is shown, and -1
        // after a failure.
        viewModel = new LoadingSectionObservable();
        binding = ActivityMyLiveSituationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setUser(appContainer.getUserManager().getUser());

        setupToolbar();
        setToolbarTitle(StringResources.get(R.string.my_live_situation));
        setupBackButton();

        //region Loader animations
        Animation leftInAnim = AnimationUtils.loadAnimation(this, R.anim.blink_left);
        Animation rightInAnim = AnimationUtils.loadAnimation(this, R.anim.blink_right);

        binding.loader.leftDot.startAnimation(leftInAnim);
        binding.loader.rightDot.startAnimation(rightInAnim);
        //endregion

        context = this;
        // Intent extras arrive as SpeaklyLevel values and are turned into spinner indices with
        // LevelMapper. They take precedence over study progress, because handleLevelResult only
        // fills levels that are still null.
        if (getIntent().hasExtra("DATA_CURRENT_LEVEL"))
            currentLevel = LevelMapper.toIndex((SpeaklyLevel) getIntent().getSerializableExtra("DATA_CURRENT_LEVEL"));
        if (getIntent().hasExtra("DATA_PRESELECTED_LEVEL"))
            preselectedLevel = LevelMapper.toIndex((SpeaklyLevel) getIntent().getSerializableExtra("DATA_PRESELECTED_LEVEL"));

        // The list loads here and again on onReload, each time starting from the language
        // settings request.
        refresh();
    }

    /**
     * Routing through the back-pressed dispatcher makes the toolbar arrow behave like the system
     * back action.
     */
    protected void onToolbarBackClicked() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onReload() {
        refresh();
    }

    private void refresh() {
        loadSituations();
    }

    //region SITUATION TYPES
    private void loadSituations() {
        viewModel.setShowingSection(0);
        // Study progress is requested for the foreign language's id on the io scheduler and
        // delivered on the main thread, so both handlers can touch views.
        Disposable disposable = appContainer.getUserManager().loadStudyProgress(appContainer.getUserManager().getFlang().getId(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> handleLevelResult(result),
                        error -> handleError(error)
                );
        disposables.add(disposable);
    }

    private void handleLevelResult(Resource result) throws Exception {
        if (result instanceof Resource.Success) {
            // The daily-situations index from study progress serves as the user's level.
            int langLevel = ((StudyProgress) ((Resource.Success) result).getPayload()).getPercentDailySituationsIndex();

            // Only 0 to 8 is accepted, one value per spinner entry. With no extras and an index of
            // 5, both levels become 5. With only a preselected extra of 2, currentLevel also
            // becomes 2, not 5.
            if (langLevel >= 0 && langLevel <= 8) {
                if (preselectedLevel == null) preselectedLevel = langLevel;
                if (currentLevel == null) currentLevel = preselectedLevel;
            }
            // The fetch runs after any success, even when the index was out of range and the
            // levels kept their intent values.
            fetchSituations(preselectedLevel);
        }

        if (result instanceof Resource.Failure) {
            // A Failure resource clears the loader the same way a stream error does in
            // handleError.
            viewModel.setShowingSection(-1);
        }
    }

    private void handleError(Throwable error) throws Exception {
        viewModel.setShowingSection(-1);
    }

    //region EXERCISES LIST
    private void fetchSituations(int preselectedLevel) {
        viewModel.setShowingSection(0);
        // The list is requested with the user's token, the foreign language id and the chosen
        // level index.
        ApiFactory.getClientService().getLiveSituations(appContainer.getUserManager().getToken(), appContainer.getUserManager().getFlang().getId(), preselectedLevel)
                .enqueue(
                        new LiveSituationCallback<List<LiveSituationDTO>>(viewModel) {
                            @Override
                            protected void onSuccess(Response<List<LiveSituationDTO>> response) {

                                //region checking if at least one having an answer
                                boolean foundAtLeastOne = false;
                                // A situation counts as answered when its answer is anything but
                                // the literal "UNAVAILABLE"; an empty body leaves the flag false.
                                for (LiveSituationDTO situation : response.body()) {
                                    if (!situation.getAnswer().equals("UNAVAILABLE"))
                                        foundAtLeastOne = true;
                                }

                                //endregion

                                if (!foundAtLeastOne && preselectedLevel == 0) {

                                    // The empty view replaces the list and spinner only when
                                    // nothing is answered at level 0. At any other level an
                                    // unanswered list still goes to the adapter, so the spinner
                                    // stays available.
                                    viewModel.setShowingSection(1);
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.levelSpinner.setVisibility(View.GONE);
                                    binding.emptyView.setVisibility(View.VISIBLE);

                                } else {
                                    // A new adapter is built on every successful fetch, so
                                    // switching levels replaces the whole list.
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

    private void showSituations(int preselectedLevel) {
        // Each call rebuilds the spinner for the given level and attaches a fresh layout manager
        // and the newest adapter.
        viewModel.setShowingSection(1);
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
        // Nine labels in level order, so that a spinner position equals the level index from 0 to
        // 8 used everywhere else here.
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
                        // A position is enabled only up to currentLevel. For example, with
                        // currentLevel 3, positions 0 to 3 can be chosen and 4 to 8 cannot.
                        if (position <= currentLevel)
                            return true;
                        return false;

                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        // The same comparison as isEnabled, so a grayed entry is always one that
                        // cannot be chosen.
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
        // The spinner reports the selection on its next layout whatever the order of these lines,
        // so the listener skips the level already shown.
        binding.levelSpinner.setSelection(preselectedLevel);
        binding.levelSpinner.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(itemSelected -> {
                // The check compares against the level this spinner was built for. Choosing it
                // again does nothing, while another level triggers a fetch that rebuilds the
                // spinner around the new level. The lambda returns Unit.INSTANCE because the
                // listener takes a Kotlin function.
                if (itemSelected != preselectedLevel) fetchSituations(itemSelected);
                return Unit.INSTANCE;
        }));
    }

    public void goToMain() {
        // finishAffinity closes this activity and the ones below it in the task before the app
        // restarts at the splash screen.
        finishAffinity();
        LegacyNav.INSTANCE.restartAtSplash(this);
    }
    //endregion

    @Override
    protected void onDestroy() {
        // Disposing first stops any pending study-progress handler from updating the binding of a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
