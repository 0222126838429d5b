/*
 * Shows the intro screen for one live situation and lets the user begin, go back or pick another.
 * onCreate binds the user, takes the screen's id, number, title and description from the plain
 * intent extras, then lets a DATA_LS or DATA_EXERCISE payload override them. A presenter is
 * attached for the lifetime of the activity: it handles the start action and the system back
 * press. The toolbar up action goes through onBackClicked, which, when the screen was opened from
 * the study area, reports the situation's status to the server before leaving.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityLiveSituationStartBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise;
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.ActivityExtensionsKt;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.api.ApiCallback;
import com.dalrivan.speakly.model.network.ApiFactory;
import com.dalrivan.speakly.navigation.LegacyNav;
import com.dalrivan.speakly.viewmodel.fragments.BaseStudyCardFragment;

import org.koin.java.KoinJavaComponent;

import java.util.HashMap;

import retrofit2.Response;

public class LiveSituationStartActivity extends BaseActivity {

    /**
     * Records where the screen was entered from. It decides whether choose-other is visible, what
     * back does and where completion navigates.
     */
    public enum OpenedFrom {
        LS, Classroom, StudyArea
    }

    /**
     * Created with the activity; attach in onCreate and detach in onDestroy bracket its use.
     */
    private LiveSituationStartPresenter presenter = new LiveSituationStartPresenter(this);

    public OpenedFrom openedFrom;
    private LiveSituation liveSituationData;
    private UserRepository userRepository;
    ActivityLiveSituationStartBinding binding;
    private Exercise exercise = null;
    /**
     * Set from the intent or an overriding payload; completeSituation sends it with the status
     * request.
     */
    long situationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attach();

        userRepository = KoinJavaComponent.get(UserRepository.class);

        binding = ActivityLiveSituationStartBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setUser(userRepository.getUser());
        setContentView(binding.getRoot());
        setupToolbar();

        setToolbarTitle(StringResources.get(R.string.my_live_situation));
        setupBackButton();
        ActivityExtensionsKt.applySystemBars(this, R.color.background_live_situation, null, true, R.color.background_live_situation, null, true);

        Intent intent = getIntent();

        // With no explicit origin, the screen behaves as opened from the study area.
        if(intent.hasExtra("TAG_OPENED_FROM")) {
            openedFrom = (OpenedFrom) intent.getSerializableExtra("TAG_OPENED_FROM");
        } else {
            openedFrom = OpenedFrom.StudyArea;
        }

        situationId = intent.getLongExtra("id", 0);
        int number = intent.getIntExtra("number", 0);
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");

        // A DATA_LS payload forces the Classroom origin and replaces all four display values with
        // the payload's own.
        if(intent.hasExtra("DATA_LS")) {
            openedFrom = OpenedFrom.Classroom;
            liveSituationData = (LiveSituation) intent.getSerializableExtra("DATA_LS");
            situationId = liveSituationData.getId();
            number = liveSituationData.getNumber();
            title = liveSituationData.getTitle();
            description = liveSituationData.getDescription();
        }

        // An exercise payload replaces the display values but leaves openedFrom as already set. If
        // both payloads are present, the exercise's situation wins, because it is applied last.
        if(intent.hasExtra("DATA_EXERCISE")) {
            exercise = (Exercise) intent.getSerializableExtra("DATA_EXERCISE");
            LiveSituation exerciseLiveSituation = exercise.getLiveSituation();
            situationId = exerciseLiveSituation.getId();
            number = exerciseLiveSituation.getNumber();
            title = exerciseLiveSituation.getTitle();
            description = exerciseLiveSituation.getDescription();
        }

        binding.speechImage.setImageResource(R.drawable.ic_speechbubbles_new);
        binding.beginButton.setText(String.format("%s ➞", StringResources.get(R.string.begin)));
        // For example, number 3 and title "At the cafe" produce "3. At the cafe".
        binding.titleText.setText(String.format("%s. %s", String.valueOf(number), title));
        binding.descriptionText.setText(description);

        binding.chooseOtherText.getPaint().setUnderlineText(true);

        // Choose-other is hidden for the study-area origin; in that case back goes through
        // completeSituation instead.
        if(openedFrom == OpenedFrom.StudyArea) {
            binding.chooseOtherText.setVisibility(View.GONE);
        }


        // The origin is logged as the presenter reports it, not read from this activity's field.
        Analytics.logEventWithParams("View:LS/LSSplashShown", new HashMap<String, Object>() {{
            put("OpenedFrom", presenter.getOpenedFrom());
            put("Flang", presenter.getUserRepository().getFlang().getCode());
            put("Blang", presenter.getUserRepository().getBlang().getCode());
        }});

    }

    protected void onUpPressed() {
        onBackClicked();
    }

    public void onStartClicked(){

        Analytics.logEventWithParams("Intent:LS/LSStartClick", new HashMap<String, Object>() {{
            put("Flang", userRepository.getFlang().getCode());
            put("Blang", userRepository.getBlang().getCode());
        }});
        this.presenter.startSituation();
    }

    /**
     * Only the StudyArea origin triggers the server status call. Every other origin just closes
     * with the scale-up exit animation.
     */
    public void onBackClicked(){
        if(openedFrom == OpenedFrom.StudyArea){
            completeSituation();
        } else {
            finish();
            overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
        }
    }

    /**
     * Both branches finish this screen. Only the non-LS origins also open the list of live
     * situations; for LS the screen below is shown again.
     */
    public void onChooseOtherClicked() {

        Analytics.logEvent2("View:LS/ChooseOther");
        if(openedFrom == OpenedFrom.LS){
            finish();
        } else {
            finish();
            Intent intent = new Intent(this, MyLiveSituationsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Guards completeSituation, so repeated back taps send only one status request.
     */
    private boolean isFinishing = false;
    void completeSituation() {
        if(isFinishing) return;
        isFinishing = true;

        // Sends the status with false for this situation id. Success and error run the same steps:
        // finish, reopen the study area for that origin, then play the exit animation.
        ApiFactory.getClientService().
            setLiveSituationStatus(userRepository.getToken(), situationId, false).
            enqueue(new ApiCallback<Void>(new BaseStudyCardFragment()) {
            @Override
            protected void onSuccess(Response<Void> response) {
                finish();
                if(openedFrom == OpenedFrom.StudyArea) {
                    LegacyNav.INSTANCE.openStudyArea(LiveSituationStartActivity.this);
                }
                overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
            }

            @Override
            protected void onError() {
                finish();
                if(openedFrom == OpenedFrom.StudyArea) {
                    LegacyNav.INSTANCE.openStudyArea(LiveSituationStartActivity.this);
                }
                overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
            }
        });

        // Runs right after the request is queued, while the reply is still pending.
        setProgressBarVisibility(true);
    }

    @Override
    public void onBackPressed() {
        // The system back press goes to the presenter, not to onBackClicked.
        presenter.onBackPressed();
    }



    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
