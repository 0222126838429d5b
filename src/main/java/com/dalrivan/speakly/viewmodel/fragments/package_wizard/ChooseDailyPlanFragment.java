/*
 * The daily word-goal step of the wizard. Each of the four public select methods calls
 * requestDailyPlan with a goal of 5, 10, 15 or 30 words. requestDailyPlan sends that goal for the
 * learning language through the user repository and handles the outcome on the main thread. A
 * success opens StudyReminderFragment with the language ids, base-language code and level. A
 * failure result or stream error hides progress and shows the error's message. Each request's
 * Disposable is added to one CompositeDisposable, which onDestroyView passes to disposables.b().
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.DailyPlanBinding;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChooseDailyPlanFragment extends LegacyBaseFragment {

    private UserRepository userRepository;

    private CompositeDisposable disposables = new CompositeDisposable();

    private DailyPlanBinding binding;

    private long fLangId;
    private long bLangId;
    private String bLangCode;
    private int level;

    /**
     * newInstance always stores level 1.
     */
    public static ChooseDailyPlanFragment newInstance(long fLangId, long bLangId, String bLangCode) {
        ChooseDailyPlanFragment instance = new ChooseDailyPlanFragment();
        Bundle args = new Bundle();
        args.putLong("fLang", fLangId);
        args.putLong("bLang", bLangId);
        args.putString("KEY_B_LANG_CODE", bLangCode);
        args.putInt("level", 1);
        instance.setArguments(args);
        instance.setRetainInstance(true);
        return instance;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user repository and fields are set only when arguments are present and non-empty.
        // Otherwise the ids stay 0 and userRepository stays null.
        if (getArguments() != null && !getArguments().isEmpty()) {
            userRepository = org.koin.c.a_2.a(UserRepository.class);
            Bundle args = getArguments();
            fLangId = args.getLong("fLang");
            bLangId = args.getLong("bLang");
            bLangCode = args.getString("KEY_B_LANG_CODE");
            level = args.getInt("level");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DailyPlanBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        ViewCompat.k(binding.cardWords5, 5.0F);
        ViewCompat.k(binding.cardWords10, 5.0F);
        ViewCompat.k(binding.cardWords15, 5.0F);
        ViewCompat.k(binding.cardWords30, 5.0F);

        binding.tvWords5.setText(StringResources.getString(R.string.words5));
        binding.tvWords10.setText(StringResources.getString(R.string.words10));
        binding.tvWords15.setText(StringResources.getString(R.string.words15));
        binding.tvWords30.setText(StringResources.getString(R.string.words30));

        // Sets step 4 through setStepIndicator, not setCurrentStep as the other steps do.
        activity.setStepIndicator(4);

        return binding.getRoot();
    }

    public void selectFiveWords() {
        requestDailyPlan(5);
    }

    public void selectTenWords() {
        requestDailyPlan(10);
    }

    public void selectFifteenWords() {
        requestDailyPlan(15);
    }

    public void selectThirtyWords() {
        requestDailyPlan(30);
    }

    /**
     * Only the learning-language id and the chosen word count are sent. The base-language values
     * are used only for the next fragment.
     */
    private void requestDailyPlan(final int wordNumber) {
        Disposable subscription = userRepository.setDailyWordGoal(fLangId, wordNumber)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(this::onPlanResult, this::onPlanError);
        disposables.a(subscription);
    }

    /**
     * Success and failure are checked separately, and any other Result type does nothing.
     */
    private void onPlanResult(Result result) throws Exception {
        if (result instanceof Result.ResultSuccess) {
            openStudyReminder();
        }
        if (result instanceof Result.Failure) {
            hideProgress();
            showErrorMessage(((Result.Failure) result).getError().getMessage());
        }
    }

    /**
     * Handles errors raised by the stream itself, as opposed to a Failure result.
     */
    private void onPlanError(Throwable throwable) throws Exception {
        hideProgress();
        showErrorMessage(throwable.getMessage());
    }

    private void openStudyReminder() {
        activity.openFragment(
                StudyReminderFragment.newInstance(
                        fLangId, bLangId, bLangCode, level
                )
        );
    }

    @Override
    public void onDestroyView() {
        disposables.b();
        super.onDestroyView();
    }

}
