/*
 * Lets the user pick which of their learning languages is selected or active, and reload the
 * active language's data. onCreateView fills a spinner with the available languages other than the
 * active one, and picking an entry runs switchLanguage, which updates the session and reopens
 * account settings on success. onViewCreated loads the catalog when no list is held yet, then
 * builds one button per language; tapping a non-active button runs setActiveLanguage, then
 * updateUserSettings, then refreshLanguage, each step starting only after the previous one reports
 * success. Every request is added to disposables, and onDestroyView calls b() on it.
 */
package com.dalrivan.speakly.viewmodel.fragments.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.dalrivan.speakly.AppContext;
import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.FragmentLanguagesBinding;
import com.dalrivan.speakly.navigation.Navigator;
import com.dalrivan.speakly.libraries.androidUtils.Actions;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.miniFeatures.common.tracking.MiniFeatureTracker;
import com.dalrivan.speakly.libraries.speaklyDomain.LanguageSettings;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.libraries.speaklyDomain.UserLanguage;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyViewModel.session.SessionUpdater;
import com.dalrivan.speakly.model.LanguageLabels;
import com.dalrivan.speakly.viewmodel.activities.AccountSettingsActivity;
import com.dalrivan.speakly.viewmodel.activities.PackageWizardActivity;
import com.dalrivan.speakly.viewmodel.state.ExerciseLoadingState;
import com.dalrivan.speakly.viewmodel.listeners.ItemSelectListener;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class LanguagesFragment extends LegacyBaseFragment {

  /**
   * Created in onCreateView; handlers such as showLanguages and enableRetry use it, so they assume
   * the view exists.
   */
  FragmentLanguagesBinding binding;

  /**
   * Collects the subscription of each request this fragment starts; onDestroyView calls b() on it
   * before the view goes away.
   */
  private io.reactivex.b.a_2 disposables;
  /**
   * Created once per fragment instance, so it outlives view recreation; it gives access to both
   * the user repository and the language catalog.
   */
  private LanguagesRepository languagesRepository;

  public LanguagesFragment() {
    this.languagesRepository = new LanguagesRepository();
    this.disposables = new io.reactivex.b.a_2();
  }

  private Animation blinkLeftAnimation;
  private Animation blinkRightAnimation;
  private LanguageAdapter adapter;

  private ExerciseLoadingState stateViewModel;

  /**
   * Null until the first catalog load succeeds; onViewCreated uses it to choose between loading
   * and rebuilding the buttons straight away.
   */
  private List<UserLanguage> languages;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A fresh loading state for each view, bound to the layout; state 0 is set before a catalog
    // load and 1 once the buttons are built.
    stateViewModel = new ExerciseLoadingState();

    binding = FragmentLanguagesBinding.inflate(inflater, container, false);
    binding.setHandler(this);
    binding.setLoadingState(stateViewModel);

    List<UserLanguage> availableLang = buildLanguageList();
    List<LanguageItem> langItems = new ArrayList<>();

    for (UserLanguage lang : availableLang) {
      // Each item keeps the user repository because its label is formatted from it in
      // LanguageItem.toString.
      langItems.add(new LanguageItem(lang, languagesRepository.userRepository()));
    }
    adapter = new LanguageAdapter(activity, langItems);
    binding.languageSpinner.setAdapter(adapter);
    // Preselects the user's selected language, or the first entry when it is not in the list.
    binding.languageSpinner.setSelection(findSelectedIndex(availableLang));
    binding.languageSpinner.setOnItemSelectedListener(new ItemSelectListener() {
      @Override
      public void onItemSelected(int position, long id) {
        // Reads the language back through the adapter, so the position maps onto the same list the
        // spinner shows.
        UserLanguage lang = adapter.getLanguage(position);
        switchLanguage(lang);
      }
    });

    blinkLeftAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink_left);
    blinkRightAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink_right);

    binding.blinkLayout.leftBlink.startAnimation(blinkLeftAnimation);
    binding.blinkLayout.rightBlink.startAnimation(blinkRightAnimation);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A retained list means the catalog was already loaded for this fragment instance, so only the
    // buttons are rebuilt for the new view.
    if (languages == null)
      dismissProgressNow();
    else
      showLanguages();
  }

  /**
   * Disables the retry button for 500 ms, with the delay tied to the view lifecycle owner so the
   * re-enable is dropped if the view goes first, and reloads the active language's settings, which
   * opens the home screen on success.
   */
  public void cancelTrackedCalls() {
    binding.retryButton.setEnabled(false);
    Actions.delayer.runAfter(500, getViewLifecycleOwner(), this::enableRetry);
    reloadLanguageData();
  }

  private Unit enableRetry() {
    binding.retryButton.setEnabled(true);
    return null;
  }

  @Override
  public void onStart() {
    super.onStart();
    hideKeyboard();
  }

  @Override
  public void onReload() {
    dismissProgressNow();
  }

  private void dismissProgressNow() {
    // Marks loading before the request; showLanguages later moves the state to 1.
    stateViewModel.setState(0);
    // The first lambda receives a delivered Result and the second any error the chain raises; each
    // passes it to the matching handler below.
    io.reactivex.b.b_2 disposable = languagesRepository
        .languageCatalog()
        .loadLanguages(false)
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<List<UserLanguage>> r) -> onLanguagesLoaded(r), (Throwable e) -> onLanguagesError(e));
    disposables.a(disposable);
  }

  private void onLanguagesLoaded(Result<List<UserLanguage>> r) throws Exception {
    // Only a success or a Failure is acted on; any other Result leaves the view as it is.
    if (r instanceof Result.ResultSuccess) {
      List<UserLanguage> allLanguages = ((Result.ResultSuccess<List<UserLanguage>>) r).getValue();
      // The full catalog is narrowed by the repository before it is kept, so a recreated view
      // reuses the filtered list.
      languages = languagesRepository.filterAvailable(allLanguages);
      showLanguages();
    }

    if (r instanceof Result.Failure) {
      hideProgress();
      showErrorDialog(((Result.Failure) r).getError().getMessage());
    }
  }

  private void onLanguagesError(Throwable e) throws Exception {
    hideProgress();
    showErrorDialog(e.getMessage());
  }

  private void showLanguages() {
    // The state is set before the activity check, so loading ends even when no buttons can be
    // added.
    stateViewModel.setState(1);
    if (activity == null)
      return;

    LayoutInflater inflater = LayoutInflater.from(activity);
    ViewGroup buttonContainer = binding.buttonContainer;

    // The active language gets its own layout, the active text in brackets after its name and no
    // click listener; every other language becomes a tappable button. Example: with ids 7, 12 and
    // 30 and active id 12, only the buttons for 7 and 30 respond to taps.
    long activeId = languagesRepository.userRepository().activeLanguage().id();
    for (UserLanguage language : languages) {
      Button button;
      if (language.id() == activeId) {
        button = (Button) inflater.inflate(R.layout.learning_language_button_active, buttonContainer, false);
        button.setText(language.language().name() + " (" + StringResources.get(R.string.active) + ")");
      } else {
        button = (Button) inflater.inflate(R.layout.learning_language_button_normal, buttonContainer, false);
        button.setText(language.language().name());
        button.setOnClickListener((View v) -> {
          onLanguageClick(language, v);
        });
      }
      // Buttons are appended to the newly inflated container in list order.
      buttonContainer.addView(button);
    }
  }

  private void onLanguageClick(UserLanguage language, View v) {
    // Pending repository requests are cancelled before the new active language is sent.
    languagesRepository.cancelRequests();
    setActiveLanguage(language.id());
  }

  // Available languages other than the currently active one.
  private List<UserLanguage> buildLanguageList() {
    List<UserLanguage> languages = new ArrayList<>();
    // The first loop only confirms that the active id appears in the full catalog;
    // selectedLanguage stays null when it does not.
    Long selected = languagesRepository.userRepository().activeLanguage().id();
    Long selectedLanguage = null;
    for (UserLanguage allLanguage : languagesRepository.languageCatalog().allLanguages()) {
      if (allLanguage.id() == selected)
        selectedLanguage = allLanguage.id();
    }

    // Example: with available ids 3, 5 and 8, all marked available, and active id 5, the result
    // holds 3 and 8.
    for (UserLanguage al : languagesRepository.languageCatalog().availableLanguages()) {
      if (al.isAvailable() && al.id() != selectedLanguage) {
        languages.add(al);
      }
    }

    return languages;
  }

  /**
   * Matches on the selected language, not the active one. Example: ids 7, 12 and 30 with selected
   * id 12 give index 1, while a selected id of 5, or an empty list, gives 0.
   */
  private int findSelectedIndex(List<UserLanguage> availableLang) {
    long selectedId = languagesRepository.userRepository().selectedLanguage().id();
    for (int i = 0; i < availableLang.size(); i++) {
      if (availableLang.get(i).id() == selectedId)
        return i;
    }
    return 0;
  }

  /**
   * Progress is shown after subscribing; onSwitchResult or onSwitchError hides it.
   */
  private void switchLanguage(UserLanguage lang) {
    io.reactivex.b.b_2 disposable = languagesRepository.userRepository()
        .switchLanguage(lang.id())
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<Unit> r) -> onSwitchResult(r), (Throwable e) -> onSwitchError(e));
    disposables.a(disposable);
    showProgress(StringResources.get(R.string.sending));
  }

  private void onSwitchResult(Result<Unit> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      // The session is refreshed from the repository before account settings reopen.
      SessionUpdater.INSTANCE.updateSession(AppContext.context(), languagesRepository.userRepository());
      hideProgress();
      openAccountSettings();
    }

    if (r instanceof Result.Failure) {
      hideProgress();
      showErrorDialog(((Result.Failure) r).getError().getMessage());
    }
  }

  private void onSwitchError(Throwable e) throws Exception {
    hideProgress();
    showErrorDialog(e.getMessage());
  }

  /**
   * First step of the chain a button tap starts: setActiveLanguage, updateUserSettings,
   * refreshLanguage, then openAccountSettings. The progress dialog stays up across the steps, and
   * any failure or error hides it and shows the message.
   */
  private void setActiveLanguage(long languageId) {
    io.reactivex.b.b_2 disposable = languagesRepository.userRepository()
        .setActiveLanguage(languageId)
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<Unit> r) -> onSetActiveResult(r), (Throwable e) -> onSetActiveError(e));
    disposables.a(disposable);

    showProgress(StringResources.get(R.string.sending));
  }

  private void onSetActiveResult(Result<Unit> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      // Progress is left showing because the chain continues; updateUserSettings shows it again
      // with the same text.
      updateUserSettings();
    }

    if (r instanceof Result.Failure) {
      hideProgress();
      showErrorDialog(((Result.Failure) r).getError().getMessage());
    }
  }

  private void onSetActiveError(Throwable e) throws Exception {
    hideProgress();
    showErrorDialog(e.getMessage());
  }

  private void updateUserSettings() {
    // Fetches the user after the change; success updates the session and tracks before the
    // language settings are refreshed.
    io.reactivex.b.b_2 disposable = languagesRepository.userRepository().refreshUser(true)
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<User> r) -> onUpdateSettingsResult(r), (Throwable e) -> onUpdateSettingsError(e));
    disposables.a(disposable);
    showProgress(StringResources.get(R.string.sending));
  }

  private void onUpdateSettingsResult(Result<User> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      SessionUpdater.INSTANCE.updateSession(AppContext.context(), languagesRepository.userRepository());
      MiniFeatureTracker.track();
      refreshLanguage();
    }

    if (r instanceof Result.Failure) {
      hideProgress();
      showErrorDialog(((Result.Failure) r).getError().getMessage());
    }
  }

  private void onUpdateSettingsError(Throwable e) throws Exception {
    hideProgress();
    showErrorDialog(e.getMessage());
  }

  private void refreshLanguage() {
    // The active id is read here, after the user refresh, rather than taken from the tapped
    // button.
    long activeId = languagesRepository.userRepository().activeLanguage().id();
    io.reactivex.b.b_2 disposable = languagesRepository.userRepository()
        .updateLanguageSettings(activeId, true)
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<LanguageSettings> r) -> onRefreshResult(r), (Throwable e) -> onRefreshError(e));
    disposables.a(disposable);
  }

  private void onRefreshResult(Result<LanguageSettings> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      hideProgress();
      openAccountSettings();
    }

    if (r instanceof Result.Failure) {
      hideProgress();
      showErrorDialog(((Result.Failure) r).getError().getMessage());
    }
  }

  private void onRefreshError(Throwable e) throws Exception {
    hideProgress();
    showErrorDialog(e.getMessage());
  }

  private void reloadLanguageData() {
    // Same request as refreshLanguage, but success opens the home screen instead of account
    // settings, and the dialog shows the loading text rather than sending.
    long activeId = languagesRepository.userRepository().activeLanguage().id();
    io.reactivex.b.b_2 disposable = languagesRepository.userRepository()
        .updateLanguageSettings(activeId, true)
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<LanguageSettings> r) -> onReloadResult(r), (Throwable e) -> onReloadError(e));
    disposables.a(disposable);
    showProgress(StringResources.get(R.string.loading));
  }

  private void onReloadResult(Result<LanguageSettings> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      hideProgress();
      Navigator.INSTANCE.openHome(activity);
    }

    if (r instanceof Result.Failure) {
      hideProgress();
      showErrorDialog(((Result.Failure) r).getError().getMessage());
    }
  }

  private void onReloadError(Throwable e) throws Exception {
    hideProgress();
    showErrorDialog(e.getMessage());
  }

  /**
   * Reopens account settings with its language fragment flag set and a fade between screens, then
   * finishes this activity and those below it in the task with the same affinity, so going back
   * does not return here.
   */
  private void openAccountSettings() {
    Intent intent = new Intent(activity, AccountSettingsActivity.class);
    intent.putExtra("TAG_INITIAL_FRAGMENT_LANGUAGE", true);
    startActivity(intent);
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    activity.finishAffinity();
  }

  /**
   * Opens the package wizard with the add_lang key.
   */
  public void dismissProgressDialog() {
    PackageWizardActivity.startWizard(activity, "add_lang");
  }

  @Override
  public void onDestroyView() {
    // Runs before the superclass teardown, while binding still refers to this view.
    disposables.b();
    super.onDestroyView();
  }

  /**
   * Spinner entry; ArrayAdapter shows an item's toString, so the label comes from
   * LanguageLabels.format.
   */
  private static class LanguageItem {
    public UserLanguage language;
    public UserRepository userData;

    public LanguageItem(UserLanguage language, UserRepository userData) {
      this.language = language;
      this.userData = userData;
    }

    @Override
    public String toString() {
      return LanguageLabels.format(language, userData);
    }
  }

  /**
   * Keeps its own reference to the item list so that positions map back to UserLanguage objects.
   */
  private static class LanguageAdapter extends ArrayAdapter<LanguageItem> {
    private List<LanguageItem> items;

    LanguageAdapter(Context context, List<LanguageItem> objects) {
      super(context, R.layout.default_spinner_item, objects);
      this.items = objects;
    }

    @Override
    public long getItemId(int position) {
      return items.get(position).language.id();
    }

    public UserLanguage getLanguage(int position) {
      return items.get(position).language;
    }
  }
}
