/*
 * Shows the last onboarding info screen. When the user continues, it saves their choices through a
 * fixed chain of repository calls: update the foreign language, fetch the user, fetch the language
 * settings, then update the base language. Each step starts only from the success branch of the
 * previous step's callback. Any failure, whether it arrives as a Result.Failure or through the
 * error callback, hides the progress indicator, shows an error dialog and ends the chain. After
 * the user fetch succeeds, it also notifies MiniFeatureTracker and may start a separate user
 * update. The final success refreshes the language session and navigates home, finishing the
 * wizard's activities; every subscription handle is passed to disposables.
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalrivan.speakly.AppContext;
import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.InitialInfoBinding;
import com.dalrivan.speakly.libraries.androidUtils.DeviceInfo;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.miniFeatures.common.tracking.MiniFeatureTracker;
import com.dalrivan.speakly.libraries.speaklyDomain.LanguageSettings;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyViewModel.session.LanguageSessionHelper;
import com.dalrivan.speakly.model.utils.OnSwipeTouchListener;
import com.dalrivan.speakly.navigation.WordStatsNavigator;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import io.reactivex.c.d_2;

import kotlin.Unit;

public class InitialInfoFragment extends LegacyBaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; each pair must match.
     */
    private static final String BLANG = "bLang";
    private static final String BLANG_CODE = "bLang_code";
    private static final String FLANG = "fLang";
    private static final String LEVEL = "level";
    private Animation fadeOut;
    private Animation fadeIn;
    private InitialInfoBinding binding;
    private long fLang;
    private long bLang;
    private String bLangCode;
    private int level;
    private io.reactivex.b.a_2 disposables = new io.reactivex.b.a_2();
    /**
     * Created with the fragment; only its repository is used, for every network step and for the
     * settings check.
     */
    private InitialInfoViewModel viewModel = new InitialInfoViewModel();

    public static InitialInfoFragment newInstance(long fLang, long bLang, String bLangCode, int level) {
        InitialInfoFragment fragment = new InitialInfoFragment();
        Bundle args = new Bundle();
        args.putLong(FLANG, fLang);
        args.putLong(BLANG, bLang);
        args.putString(BLANG_CODE, bLangCode);
        args.putInt(LEVEL, level);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        this.fLang = args.getLong(FLANG);
        this.bLang = args.getLong(BLANG);
        this.bLangCode = args.getString(BLANG_CODE);
        this.level = args.getInt(LEVEL);

        // Both animations are loaded once here and reused by updateScrollHint on every scroll
        // event.
        fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InitialInfoBinding.inflate(inflater, container, false);
        binding.setPresenter(this);
        String arrow = " \u279e";
        // Level 0 gets the onboarding11 label and any other level gets onboarding13, both followed
        // by the arrow.
        if (level == 0) {
            binding.continueButton.setText(StringResources.format(R.string.onboarding11) + arrow);
        } else {
            binding.continueButton.setText(StringResources.format(R.string.onboarding13) + arrow);
        }
        // Progress step 6, one after the reminder screen's step 5.
        activity.setProgressStep(6);
        // Installs the swipe and scroll listeners; it uses binding, so it must follow inflate.
        dismissProgressNow();

        return binding.getRoot();
    }

    private void dismissProgressNow() {
        binding.getRoot().setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeUp() {
                super.onSwipeUp();
                // Swiping up jumps the scroll view to its bottom, and swiping down jumps it to its
                // top.
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onSwipeDown() {
                super.onSwipeDown();
                binding.scrollView.fullScroll(View.FOCUS_UP);
            }
        });

        // Registered on the view tree observer, so updateScrollHint runs on each scroll change.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this::updateScrollHint);
    }

    private void updateScrollHint() {
        // The last child of the scroll view is taken as the content whose bottom is measured.
        View child = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);
        // At the top of the content, the hint fades in.
        if (binding.scrollView.getScrollY() == 0) {
            binding.scrollHint.startAnimation(fadeIn);
            binding.scrollHint.setVisibility(View.VISIBLE);
        }
        // The hint fades out exactly at the bottom. For example, a content bottom of 2000, a view
        // height of 800 and a scrollY of 1200 give 2000 - (800 + 1200) = 0, so the hint hides.
        if ((child.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY())) == 0) {
            binding.scrollHint.startAnimation(fadeOut);
            binding.scrollHint.setVisibility(View.INVISIBLE);
        }
    }

    public void cancelTrackedCalls() {
        // Scrolls straight to the end of the content.
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public void dismissProgressDialog() {
        // Starts the save chain with the level read from the arguments.
        proceed(level);
    }

    public void proceed(int level) {
        requestProfileSave(level);
    }

    private void requestProfileSave(int level) {
        // First step: update the foreign language with fLang.
        io.reactivex.b.b_2 d = viewModel.getRepository().updateForeignLanguage(fLang)
                .b(io.reactivex.g.a_2.b())
                .a(io.reactivex.a.b.a_2.a())
                .a((d_2<Result<Unit>>) result -> onProfileSaved(level, result), this::onProfileSaveError);
        disposables.a(d);
        // Progress stays visible through the chain; only the failure paths and the final success
        // hide it.
        showProgress(StringResources.format(R.string.sending));
    }

    private void onProfileSaved(int level, Result<Unit> result) throws Exception {
        // Success moves on to the next step; a Failure hides progress and shows its error message.
        if (result instanceof Result.ResultSuccess) {
            requestLanguageSave(level);
        }
        if (result instanceof Result.Failure) {
            hideProgress();
            showErrorDialog(((Result.Failure) result).getError().getMessage());
        }
    }

    /**
     * Errors delivered through this callback, rather than inside a Result, take the same
     * hide-and-show-dialog path.
     */
    private void onProfileSaveError(Throwable error) throws Exception {
        hideProgress();
        showErrorDialog(error.getMessage());
    }

    private void requestLanguageSave(int level) {
        // Second step: fetch the user with fetchUser(true) before the onboarding check and the
        // settings fetch.
        io.reactivex.b.b_2 d = viewModel.getRepository().fetchUser(true)
                .b(io.reactivex.g.a_2.b())
                .a(io.reactivex.a.b.a_2.a())
                .a((d_2<Result<User>>) result -> onLanguageSaved(level, result), this::onLanguageSaveError);
        disposables.a(d);
        showProgress(StringResources.format(R.string.sending));
    }

    private void onLanguageSaved(int level, Result<User> result) throws Exception {
        if (result instanceof Result.ResultSuccess) {
            MiniFeatureTracker.onUserLoaded();
            markOnboardingDone();
            // requestLevelSave is called right after markOnboardingDone returns; nothing here
            // waits for that method's user update.
            requestLevelSave(level);
        }
        if (result instanceof Result.Failure) {
            hideProgress();
            showErrorDialog(((Result.Failure) result).getError().getMessage());
        }
    }

    private void onLanguageSaveError(Throwable error) throws Exception {
        hideProgress();
        showErrorDialog(error.getMessage());
    }

    private void requestLevelSave(int level) {
        // Third step: fetch the language settings for fLang. Unlike the other steps, this one does
        // not call showProgress again and relies on the indicator already shown.
        io.reactivex.b.b_2 d = viewModel.getRepository().fetchLanguageSettings(fLang, true)
                .b(io.reactivex.g.a_2.b())
                .a(io.reactivex.a.b.a_2.a())
                .a((d_2<Result<LanguageSettings>>) result -> onLevelSaved(level, result), this::onLevelSaveError);
        disposables.a(d);
    }

    private void onLevelSaved(int level, Result<LanguageSettings> result) throws Exception {
        if (result instanceof Result.ResultSuccess) {
            requestOnboardingSave(level);
        }
        if (result instanceof Result.Failure) {
            hideProgress();
            showErrorDialog(((Result.Failure) result).getError().getMessage());
        }
    }

    private void onLevelSaveError(Throwable error) throws Exception {
        hideProgress();
        showErrorDialog(error.getMessage());
    }

    private void requestOnboardingSave(int level) {
        // Last network step: update the base language with bLang.
        io.reactivex.b.b_2 d = viewModel.getRepository().updateBaseLanguage(bLang)
                .b(io.reactivex.g.a_2.b())
                .a(io.reactivex.a.b.a_2.a())
                .a((d_2<Result<Unit>>) result -> onOnboardingSaved(level, result), this::onOnboardingSaveError);
        disposables.a(d);
        showProgress(StringResources.format(R.string.sending));
    }

    private void onOnboardingSaved(int level, Result<Unit> result) throws Exception {
        if (result instanceof Result.ResultSuccess) {
            // The session is refreshed from the repository before progress hides and navigation
            // begins.
            LanguageSessionHelper.SessionUpdater.updateSession(AppContext.getInstance(), viewModel.getRepository());
            hideProgress();
            finishOnboarding(level);
        }
        if (result instanceof Result.Failure) {
            hideProgress();
            showErrorDialog(((Result.Failure) result).getError().getMessage());
        }
    }

    private void onOnboardingSaveError(Throwable error) throws Exception {
        hideProgress();
        showErrorDialog(error.getMessage());
    }

    private void markOnboardingDone() {
        // isOnboardingDone is a Boolean that may be null; null counts as not done, so only an
        // explicit true skips the update.
        Boolean isOnboardingDone = viewModel.getRepository().getSettings().isOnboardingDone();
        if (isOnboardingDone != null && isOnboardingDone) {
            return;
        }
        // The update uses the device uid and null as its second argument, and no result handler is
        // written for it here.
        int uid = DeviceInfo.INSTANCE.getUid();
        io.reactivex.b.b_2 d =
                viewModel.getRepository().updateUser(uid,  null)
                        .b(io.reactivex.g.a_2.b())
                        .a(io.reactivex.a.b.a_2.a())
                        .g();
        disposables.a(d);
    }

    private void finishOnboarding(int level) {
        // finishAffinity closes this activity and those below it in the same task, so going back
        // from home does not return to the wizard.
        this.activity.finishAffinity();
        WordStatsNavigator.Navigator.navigateToHome(this.activity);
    }

    @Override
    public void onDestroyView() {
        disposables.b();
        super.onDestroyView();
    }

}
