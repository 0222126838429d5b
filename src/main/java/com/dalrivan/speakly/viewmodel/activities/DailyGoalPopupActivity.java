/*
 * Shows a summary once the user reaches the day's goal. It plays the goal feedback, requests the
 * account's progress for the study language, fills the summary cards and reveals them in a timed
 * sequence that ends with the continue button. The exercise arrives through the intent extra
 * written by start and supplies the word count in the header. accountProgress stays null until the
 * request succeeds, and if the request fails only the continue button appears. Leaving through the
 * button or the back key finishes the screen and passes control to the navigator.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.g.z;
import androidx.databinding.DataBindingUtil;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityDailyGoalPopupBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.Actions;
import com.dalrivan.speakly.libraries.androidUtils.CalendarUtils;
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise;
import com.dalrivan.speakly.libraries.speaklyRemote.DateParser;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.AccountProgress;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.DayProgress;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.feedback.FeedbackEvent;
import com.dalrivan.speakly.libraries.speaklyView.feedback.FeedbackPlayer;
import com.dalrivan.speakly.libraries.speaklyView.functions.ProgressBarFunctions;
import com.dalrivan.speakly.libraries.speaklyView.functions.SystemBarFunctions;
import com.dalrivan.speakly.libraries.speaklyView.functions.VisibilityFunctions;
import com.dalrivan.speakly.model.api.LiveSituationRepository;
import com.dalrivan.speakly.model.api.ResponseCallback;
import com.dalrivan.speakly.navigation.Navigator;

import org.koin.java.KoinJavaComponent;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;

import retrofit2.Response;

public class DailyGoalPopupActivity extends BaseActivity {
    private Exercise exercise;

    private ActivityDailyGoalPopupBinding binding;
    /**
     * Null until loadAccountProgress succeeds. showSummary and the animation steps read it without
     * null checks, so they run only from the success path. dismiss checks it before logging.
     */
    private AccountProgress accountProgress;
    private CountdownHelper countdownHelper = new CountdownHelper(this);

    public DailyGoalPopupActivity() {
    }

    /**
     * Puts the exercise under the same key that onCreate reads back as a Serializable. Then it
     * plays the scale-down-appear entry transition on the calling activity.
     */
    public static void start(Activity activity, Exercise exercise) {
        Intent intent = new Intent(activity, DailyGoalPopupActivity.class);
        intent.putExtra("EXTRA_EXERCISE", exercise);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_scale_down_appear, R.anim.activity_still);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_daily_goal_popup, (ViewGroup)null, false);
        this.setContentView(this.binding.getRoot());
        SystemBarFunctions.setColors(this, Integer.valueOf(R.color.white), (Integer)null, true, R.color.white, (Integer)null, true);
        // Must be set before bindViews, which reads the exercise's word count for the header.
        this.exercise = (Exercise)this.getIntent().getSerializableExtra("EXTRA_EXERCISE");
        // bindViews hides the header icon and title first, so the fade-ins below start from
        // invisible views.
        this.bindViews();
        FeedbackPlayer.play(FeedbackEvent.REACHED_DAILY_GOAL);
        ProgressBarFunctions.fadeIn(this.binding.header.icon);
        ProgressBarFunctions.fadeIn(this.binding.title);
        this.loadAccountProgress();
        Analytics.logEvent("View:DailySummary/DailySummaryOpened");
    }

    private void loadAccountProgress() {
        // The start time is taken before the request is made, so the wait before the reveal
        // includes network time.
        long startTime = Calendar.getInstance().getTimeInMillis();
        UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
        LiveSituationRepository.getApi().getAccountProgress(userRepository.getUserId(), userRepository.getStudyLanguage().getId()).enqueue(new ResponseCallback<AccountProgress>() {
            protected void onSuccess(Response<AccountProgress> response) {
                DailyGoalPopupActivity.this.accountProgress = (AccountProgress)response.body();
                // For example, a 500 ms load leaves 1300 ms before the reveal. A 2500 ms load
                // gives a negative difference, which is clamped to 0 so the reveal is scheduled at
                // once.
                long loadingDuration = Calendar.getInstance().getTimeInMillis() - startTime;
                // the summary appears no earlier than 1800 ms after loading started
                long remainingDuration = Math.max(1800L - loadingDuration, 0L);
                DailyGoalPopupActivity.this.showSummary(remainingDuration);
                Analytics.logEvent("View:DailySummary/DailySummaryLoaded", new HashMap<String, Object>() {
                    {
                        this.put("Streak", DailyGoalPopupActivity.this.accountProgress.getStreakRow());
                        this.put("DailyGoal", DailyGoalPopupActivity.this.accountProgress.getDailyGoal());
                    }
                });
            }

            protected void onFailure(Throwable t, String serialized) {
                // Without progress data the summary is never filled, so only the continue button
                // is shown to let the user leave. The loading view stays visible.
                ProgressBarFunctions.fadeIn(DailyGoalPopupActivity.this.binding.continueButton);
            }
        });
    }

    private void bindViews() {
        // Starting state: the loader is shown, and the goal card and continue button are out of
        // the layout. They come back through the reveal sequence or a failed load.
        VisibilityFunctions.setVisible(this.binding.loadingView);
        VisibilityFunctions.setInvisible(this.binding.header.icon);
        VisibilityFunctions.setInvisible(this.binding.title);
        this.binding.header.wordsText.setText(this.getString(R.string.n_of_n_words, new Object[]{this.exercise.getStats().getWordCount()}));
        VisibilityFunctions.setGone(this.binding.goalCard);
        VisibilityFunctions.setGone(this.binding.continueButton);
        this.binding.continueButton.setOnClickListener(DailyGoalPopupActivity.this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        this.dismiss();
    }

    private void showSummary(long remainingDuration) {
        // Each part is hidden before its text is filled in, so the scheduled fade-ins reveal
        // finished content.
        VisibilityFunctions.setInvisible(this.binding.summaryContainer);
        VisibilityFunctions.setInvisible(this.binding.learnedWords.card);
        this.binding.learnedWords.progress.totalText.setText(String.valueOf(this.accountProgress.getLearnedWordsTotal()));
        this.binding.learnedWords.progress.infoButton.setOnClickListener(DailyGoalPopupActivity.this::onCountdownClicked);
        this.binding.learnedWords.progress.percentageText.setText(this.getString(R.string.words_percentage_of_real_life_situation, new Object[]{this.accountProgress.getLearnedWordsPercentage()}));
        VisibilityFunctions.setInvisible(this.binding.streakCard.card);
        this.binding.streakCard.dailyGoalText.setText(this.getString(R.string.n_slash_n, new Object[]{this.accountProgress.getDailyGoal()}));
        this.binding.streakCard.streakText.setText(String.valueOf(this.accountProgress.getStreakRow()));
        VisibilityFunctions.setInvisible(this.binding.weekTitle);
        VisibilityFunctions.setInvisible(this.binding.weekProgress.card);
        this.binding.weekProgress.firstDayLabel.setText(R.string.summary8);
        this.binding.weekProgress.secondDayLabel.setText(R.string.summary9);
        this.binding.weekProgress.thirdDayLabel.setText(R.string.summary10);
        this.binding.weekProgress.fourthDayLabel.setText(R.string.summary11);
        this.binding.weekProgress.fifthDayLabel.setText(R.string.summary12);
        this.binding.weekProgress.sixthDayLabel.setText(R.string.summary13);
        this.binding.weekProgress.seventhDayLabel.setText(R.string.summary14);

        // At most the first seven entries are checked. Only entries whose date falls in the
        // current week, as CalendarUtils.isSameWeek decides, affect an icon.
        for(int i = 0; i < 7 && i < this.accountProgress.getDailyProgress().size(); ++i) {
            DayProgress dayProgress = (DayProgress)this.accountProgress.getDailyProgress().get(i);
            Calendar date = DateParser.toCalendar(dayProgress.getDate());
            if (CalendarUtils.isSameWeek(Calendar.getInstance(), date)) {
                // Field 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, so each
                // value maps to that weekday's icon.
                switch(date.get(7)) {
                    case 1:
                        this.highlightDay(dayProgress, this.binding.weekProgress.sundayIcon);
                        break;
                    case 2:
                        this.highlightDay(dayProgress, this.binding.weekProgress.mondayIcon);
                        break;
                    case 3:
                        this.highlightDay(dayProgress, this.binding.weekProgress.tuesdayIcon);
                        break;
                    case 4:
                        this.highlightDay(dayProgress, this.binding.weekProgress.wednesdayIcon);
                        break;
                    case 5:
                        this.highlightDay(dayProgress, this.binding.weekProgress.thursdayIcon);
                        break;
                    case 6:
                        this.highlightDay(dayProgress, this.binding.weekProgress.fridayIcon);
                        break;
                    case 7:
                        this.highlightDay(dayProgress, this.binding.weekProgress.saturdayIcon);
                }
            }
        }

        // The steps run in this order: the goal card after the remaining wait, then the
        // learned-words percentage, then the streak and week cards, and last the continue button.
        // The later steps are given 800, 500 and 1000 ms.
        Actions.Companion.schedule(remainingDuration, DailyGoalPopupActivity.this::animateGoalReveal).then(800L, DailyGoalPopupActivity.this::animatePercentage).then(500L, DailyGoalPopupActivity.this::animateStreak).then(1000L, DailyGoalPopupActivity.this::animateCloseButton).start(this);
    }

    private void onCountdownClicked(View view) {
        countdownHelper.show();
    }

    private Unit animateGoalReveal() {
        // Swaps the loader for the goal card and fades in the summary container that showSummary
        // left invisible.
        ProgressBarFunctions.fadeOut(this.binding.loadingView);
        VisibilityFunctions.setVisible(this.binding.goalCard);
        z.a(this.binding.goalCard, DailyGoalPopupActivity.this::onGoalCardClicked);
        ProgressBarFunctions.fadeIn(this.binding.summaryContainer);
        return null;
    }

    private Unit onGoalCardClicked(View ignoredView) {
        this.resizeGoalCard();
        return null;
    }

    private Unit animatePercentage() {
        ProgressBarFunctions.fadeIn(this.binding.learnedWords.card);
        // The percentage is passed to the progress animation as an int.
        ProgressBarFunctions.animateProgress(this.binding.learnedWords.progress.progressBar, this.accountProgress.getLearnedWordsPercentage().intValue(), 100);
        return null;
    }

    private Unit animateStreak() {
        ProgressBarFunctions.fadeIn(this.binding.streakCard.card);
        ProgressBarFunctions.fadeIn(this.binding.weekTitle);
        ProgressBarFunctions.fadeIn(this.binding.weekProgress.card);
        return null;
    }

    private Unit animateCloseButton() {
        ProgressBarFunctions.fadeIn(this.binding.continueButton);
        return null;
    }

    private void highlightDay(DayProgress dayProgress, ImageView imageView) {
        // A day counts as reached when its words meet or pass the goal. With a goal of 20, 20
        // words select the icon and 19 do not. Icons are only ever selected here, never cleared.
        if (dayProgress.getWords().intValue() >= this.accountProgress.getDailyGoal().intValue()) {
            imageView.setSelected(true);
        }

    }

    public void dismiss() {
        // The progress is null if the request failed or has not finished, and in that case the
        // event is logged without streak and goal.
        if (this.accountProgress != null) {
            Analytics.logEvent("View:DailySummary/CTAClicked", new HashMap<String, Object>() {
                {
                    this.put("Streak", DailyGoalPopupActivity.this.accountProgress.getStreakRow());
                    this.put("DailyGoal", DailyGoalPopupActivity.this.accountProgress.getDailyGoal());
                }
            });
        } else {
            Analytics.logEvent("View:DailySummary/CTAClicked");
        }

        // The screen finishes before the navigator continues. The exit transition is set after
        // both calls so it applies to this activity's closing.
        this.finish();
        Navigator.INSTANCE.continueAfterDailyGoal(this);
        this.overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_up_disappear);
    }

    public void onBackPressed() {
        // The countdown helper is asked first; back closes the summary only when the helper
        // declines.
        if (!this.countdownHelper.handleBackPressed()) {
            super.onBackPressed();
            this.dismiss();
        }
    }

    protected void onContentViewReady(View contentView) {
        super.onContentViewReady(contentView);
        // Stretches the loading view to the content container's current height and keeps its
        // width. The height is read when the content view is reported ready.
        VisibilityFunctions.setSize(this.binding.loadingView, this.binding.loadingView.getLayoutParams(), this.binding.loadingView.getLayoutParams().width, this.binding.contentContainer.getHeight());
    }

    private void resizeGoalCard() {
        // Only grows the card. A card already as tall as the container, or taller, is left alone,
        // so repeated calls change nothing more.
        if (this.binding.goalCard.getHeight() < this.binding.contentContainer.getHeight()) {
            VisibilityFunctions.setSize(this.binding.goalCard, this.binding.goalCard.getLayoutParams(), this.binding.goalCard.getLayoutParams().width, this.binding.contentContainer.getHeight());
        }
    }

    protected void onDestroy() {
        // The helper is released before the base class tears the activity down.
        this.countdownHelper.release();
        super.onDestroy();
    }
}
