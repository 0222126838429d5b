/*
 * Shows the closing screen of a live situation and offers what to do next. onCreate reads the
 * situation, an easy/hard flag and the opened-from value from the intent, logs a view event, and
 * stores the mapped situation as the current one in the live situation store. It then builds
 * either the celebratory or the keep-practicing layout and a two- or three-item continue menu. The
 * title, subtitle and menu are revealed in a timed sequence. Each menu item leads to one of the
 * navigation methods at the bottom, and each of those ends this screen.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityLiveSituationFinishBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.Actions;
import com.dalrivan.speakly.libraries.androidUtils.ResourceStrings;
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationData;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.live_situation.LiveSituation;
import com.dalrivan.speakly.libraries.speaklyView.effects.Effect;
import com.dalrivan.speakly.libraries.speaklyView.effects.Effects;
import com.dalrivan.speakly.libraries.speaklyView.functions.ProgressBarFunctions;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOption;
import com.dalrivan.speakly.model.LiveSituationHelper;
import com.dalrivan.speakly.navigation.Navigator;
import com.dalrivan.speakly.viewmodel.adapters.LiveSituationMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class LiveSituationFinishActivity extends BaseActivity {

    /**
     * Created with the activity; supplies the user repository for analytics and the description
     * lookup, and the store that receives the finished situation.
     */
    private LanguageSession languageSession = new LanguageSession();
    private LiveSituation liveSituation;

    /**
     * StudyArea selects the two-option menu; any other value selects the three-option menu,
     * including null when the extra is absent.
     */
    public LiveSituationStartActivity.OpenedFrom openedFrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLiveSituationFinishBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_live_situation_finish);
        binding.setActivity(this);

        // Kept in a field because restartSituation later reads its id, number and title.
        liveSituation = (LiveSituation) getIntent().getSerializableExtra("TAG_LS");
        // Defaults to false when the extra is missing, which gives the keep-practicing layout.
        final boolean wasEasy = getIntent().getBooleanExtra("TAG_WAS_EASY", false);
        openedFrom = (LiveSituationStartActivity.OpenedFrom) getIntent().getSerializableExtra("TAG_OPENED_FROM");

        Analytics.logEvent("View:LS/LSFinished", new HashMap<String, Object>() {{
            put("Flang", languageSession.getUserRepository().getLearningLanguage().getCode());
            put("Blang", languageSession.getUserRepository().getBaseLanguage().getCode());
        }});


        // The finished situation becomes the store's current one before any menu option can be
        // chosen.
        LiveSituationData liveSituationData = LiveSituationMapper.toDomain(liveSituation);
        languageSession.getLiveSituationStore().setCurrent(liveSituationData);

        binding.continueOptionsView.attachTo(binding.container, false);
        binding.continueOptionsView.setTitle(ResourceStrings.getString(R.string.what_to_do_next));

        // The easy outcome shows the award balloon and all four decorations. The hard outcome
        // hides them with INVISIBLE rather than GONE, so their layout space is kept, and shows the
        // keep-practicing image instead.
        if (wasEasy) {
            Effects.play(Effect.LS_WAS_EASY);
            binding.balloonImage.setImageResource(R.drawable.ic_award_new);
            binding.balloonImage.setBackground(getResources().getDrawable(R.drawable.bg_balloon_award));

            binding.titleText.setText(StringResources.getString(R.string.we_so_proud));
            binding.subtitleText.setText(StringResources.getString(R.string.title_situation));

            binding.awardDecoration2.setVisibility(View.VISIBLE);
            binding.awardDecoration4.setVisibility(View.VISIBLE);
            binding.awardDecoration3.setVisibility(View.VISIBLE);
            binding.awardDecoration1.setVisibility(View.VISIBLE);
        } else {
            Effects.play(Effect.LS_WAS_HARD);
            binding.balloonImage.setVisibility(View.INVISIBLE);
            binding.awardDecoration2.setVisibility(View.INVISIBLE);
            binding.awardDecoration4.setVisibility(View.INVISIBLE);
            binding.awardDecoration3.setVisibility(View.INVISIBLE);
            binding.awardDecoration1.setVisibility(View.INVISIBLE);
            binding.keepPracticingImage.setVisibility(View.VISIBLE);

            binding.titleText.setText(StringResources.getString(R.string.lot_of_fun));
            binding.subtitleText.setText(StringResources.getString(R.string.keep_practicing));
        }



        if (openedFrom == LiveSituationStartActivity.OpenedFrom.StudyArea) {
            final List<ContinueOption> continueOptions = new ArrayList<>();

            final ContinueOption.Text firstOption = new ContinueOption.Text(
                    ResourceStrings.getString(R.string.continue_studying),
                    null
            );
            continueOptions.add(firstOption);
            final ContinueOption.Text thirdOption = new ContinueOption.Text(
                    ResourceStrings.getString(R.string.repeat_exercise),
                    null
            );
            continueOptions.add(thirdOption);
            binding.continueOptionsView.setContinueOptions2(continueOptions);

            // The handler compares options by reference, so each clicked option must be the same
            // instance that was added to the list above.
            binding.continueOptionsView.setOnOptionClickListener2(clickedOption -> handleTwoOptionClick(firstOption, thirdOption, clickedOption));

        } else {
            final List<ContinueOption> continueOptions = new ArrayList<>();

            final ContinueOption.Text firstOption = new ContinueOption.Text(
                    ResourceStrings.getString(R.string.go_to_classroom),
                    null
            );
            continueOptions.add(firstOption);
            final ContinueOption.Text secondOption = new ContinueOption.Text(
                    ResourceStrings.getString(R.string.repeat_exercise),
                    null
            );
            continueOptions.add(secondOption);
            final ContinueOption.Text thirdOption = new ContinueOption.Text(
                    ResourceStrings.getString(R.string.practice_other_exercises),
                    null
            );
            continueOptions.add(thirdOption);
            binding.continueOptionsView.setContinueOptions2(continueOptions);

            binding.continueOptionsView.setOnOptionClickListener2(clickedOption -> handleThreeOptionClick(firstOption, secondOption, thirdOption, clickedOption));

       }

        // Queues, in this order, the title animation, the subtitle animation and the menu reveal,
        // with delays of 800, 1000 and 1000 ms, run on this activity.
        Actions.Companion
            .after(800, () -> animateTitle(binding))
            .after(1000, () -> animateSubtitle(binding))
            .after(1000, () -> showContinueOptions(binding))
        .runOn(this);
    }

    /**
     * The first option leaves through finishToHome and the second restarts; any other option is
     * ignored. The method is typed Unit so it can serve as the listener lambda's body, and it
     * returns null.
     */
    private Unit handleTwoOptionClick(ContinueOption.Text firstOption, ContinueOption.Text secondOption, ContinueOption clickedOption) {
        if (clickedOption == firstOption) {
            finishToHome();
        } else if (clickedOption == secondOption) {
            restartSituation();
        }
        return null;
    }

    /**
     * Maps the classroom, repeat and other-exercises options by identity to their navigation
     * methods; an unmatched option does nothing.
     */
    private Unit handleThreeOptionClick(ContinueOption.Text firstOption, ContinueOption.Text secondOption, ContinueOption.Text thirdOption, ContinueOption clickedOption) {
        if (clickedOption == firstOption) {
            finishToStudyArea();
        } else if (clickedOption == secondOption){
            restartSituation();
        } else if (clickedOption == thirdOption){
            openMyLiveSituations();
        }
        return null;
    }

    private static Unit animateTitle(ActivityLiveSituationFinishBinding binding) {
        ProgressBarFunctions.animateAppearance(binding.titleText);
        return null;
    }

    private static Unit animateSubtitle(ActivityLiveSituationFinishBinding binding) {
        ProgressBarFunctions.animateAppearance(binding.subtitleText);
        return null;
    }

    /**
     * Last step of the timed sequence: it plays the options sound and then shows the menu.
     */
    private Unit showContinueOptions(ActivityLiveSituationFinishBinding binding) {
        Effects.play(Effect.CONTINUE_OPTIONS);
        binding.continueOptionsView.show(this);
        return null;
    }

    /**
     * finishAffinity closes this screen together with the activities beneath it in the same
     * affinity, so the study screen opens on a cleared stack.
     */
    public void finishToHome() {
        finishAffinity();
        Navigator.INSTANCE.openStudy(LiveSituationFinishActivity.this);
    }

    /**
     * Same pattern as finishToHome, but the destination is the classroom.
     */
    public void finishToStudyArea() {
        finishAffinity();
        Navigator.INSTANCE.openClassroom(LiveSituationFinishActivity.this);
    }

    /**
     * Starts the list before finishing, so this screen is not left on the back stack.
     */
    public void openMyLiveSituations() {
        startActivity(new Intent(this, MyLiveSituationsActivity.class));
        finish();
    }

    /**
     * Rebuilds the start screen's extras from the stored situation. The description is resolved
     * through the helper using the user repository rather than read from the object directly.
     */
    public void restartSituation() {
        Intent intent = new Intent(this, LiveSituationStartActivity.class);
        // Marking the new start screen as opened from LS makes its choose-other action simply
        // finish.
        intent.putExtra("TAG_OPENED_FROM", LiveSituationStartActivity.OpenedFrom.LS);
        intent.putExtra("id", liveSituation.getId());
        intent.putExtra("number", liveSituation.getNumber());
        intent.putExtra("title", liveSituation.getTitle());
        intent.putExtra("description", LiveSituationHelper.getDescription(liveSituation, languageSession.getUserRepository()));
        startActivity(intent);
        finish();
    }
}
