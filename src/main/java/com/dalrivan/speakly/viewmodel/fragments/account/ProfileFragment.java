/*
 * Shows and edits the current user's profile: name, surname, gender, birthday, email and phone.
 * Its public methods each start one action: cancelTrackedCalls opens a birthday picker,
 * saveProfile sends a ProfileUpdate built from the inputs, dismissProgressDialog logs out and
 * dismissProgressNow opens study settings. A save runs updateProfile, then on success shows a
 * toast and runs refreshUser, and the progress dialog stays up until the refresh ends or either
 * step fails. Requests are added to disposables, on which onDestroyView calls b().
 */
package com.dalrivan.speakly.viewmodel.fragments.account;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.FragmentProfileBinding;
import com.dalrivan.speakly.navigation.Navigator;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.miniFeatures.common.tracking.MiniFeatureTracker;
import com.dalrivan.speakly.libraries.speaklyDomain.ProfileUpdate;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.Birthday;
import com.dalrivan.speakly.viewmodel.adapters.GenderSpinnerAdapter;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;
import com.dalrivan.speakly.viewmodel.settings.StudySettingsActivity;

import java.util.Calendar;

import kotlin.Unit;

public class ProfileFragment extends LegacyBaseFragment implements DrawerLayout.c_2 {

  private ProfileViewModel profileViewModel;
  /**
   * Null until a date is picked in this fragment; while null, buildProfileUpdate sends no
   * birthday.
   */
  private Birthday birthday;
  private FragmentProfileBinding binding;

  private io.reactivex.b.a_2 disposables;

  public ProfileFragment() {
    this.profileViewModel = new ProfileViewModel();
    this.disposables = new io.reactivex.b.a_2();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    UserRepository userData = org.koin.c.a_2.a(UserRepository.class);
    binding = FragmentProfileBinding.inflate(inflater, container, false);
    binding.setHandler(this); // assign the listener to the instance.
    // Fields are bound from the repository's current user when the view is created.
    binding.setUser(userData.currentUser());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupGenderSpinner();
    String appVersion = getString(R.string.app_name) + " v1.25.3";
    binding.versionText.setText(appVersion);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered only between onStart and onStop, so a stopped fragment gets no drawer callbacks.
    activity.addDrawerListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    activity.removeDrawerListener(this);
  }

  private void setupGenderSpinner() {
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
        R.layout.default_spinner_item,
        new String[]{
            StringResources.get(R.string.male),
            StringResources.get(R.string.female)
        });
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    GenderSpinnerAdapter genderAdapter = new GenderSpinnerAdapter(adapter,
        R.layout.default_spinner_item, StringResources.get(R.string.gender), activity);
    binding.genderSpinner.setAdapter(genderAdapter);
    // Needs the hint-first layout, which selectedGenderIndex and buildProfileUpdate both assume.
    binding.genderSpinner.setSelection(selectedGenderIndex());
  }

  // Position 0 is the spinner's hint, so genders start at 1.
  private int selectedGenderIndex() {
    User user = profileViewModel.repository().currentUser();
    String gender = user.gender();
    if (gender == null)
      return 0;
    // Matching ignores case: "MALE" gives 1, "Female" gives 2, and any other value gives the hint
    // position 0.
    switch (gender.toLowerCase()) {
      case "male":
        return 1;
      case "female":
        return 2;
    }
    return 0;
  }

  /**
   * Opens the birthday date picker; its starting date comes from Birthday's static helpers, which
   * are passed birthday even while it is still null.
   */
  public void cancelTrackedCalls() {
    DatePickerDialog datePickerDialog = new DatePickerDialog(
        activity,
        this::onBirthdaySet,
        Birthday.year(birthday),
        Birthday.month(birthday),
        Birthday.day(birthday)
    );
    // Caps the picker at the current time, so a future birthday cannot be chosen.
    datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
    datePickerDialog.show();
  }

  private void onBirthdaySet(DatePicker datePicker, int year, int month, int day) {
    // DatePicker counts months from 0 and the value is stored as given; the text updates at once,
    // but nothing is sent until saveProfile.
    birthday = new Birthday(year, month, day);
    binding.birthdayText.setText(birthday.format());
  }

  public void dismissProgressDialog() {
    if (getActivity() == null)
      return;
    // Logs out before finishing the task's activities and opening the welcome screen.
    profileViewModel.session().logout();
    getActivity().finishAffinity();
    Navigator.INSTANCE.openWelcome(getActivity());
  }

  public void dismissProgressNow() {
    if (getActivity() == null)
      return;
    StudySettingsActivity.companion.start(getActivity());
  }

  /**
   * Progress is shown after subscribing; on success it stays up through refreshUser.
   */
  public void saveProfile() {
    io.reactivex.b.b_2 saveCall = profileViewModel.repository()
        .updateProfile(buildProfileUpdate())
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<Unit> r) -> onSaveResult(r), (Throwable e) -> onSaveError(e));
    disposables.a(saveCall);

    showProgress(StringResources.get(R.string.sending));
  }

  private void onSaveResult(Result<Unit> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      Toast.makeText(activity,
          StringResources.get(R.string.changes_have_been_saved),
          Toast.LENGTH_LONG).show();
      // The toast appears once the update succeeds, before the user refresh.
      refreshUser();
    }

    if (r instanceof Result.Failure) {
      hideProgress();
      showErrorDialog(((Result.Failure) r).getError().getMessage());
    }
  }

  private void onSaveError(Throwable e) throws Exception {
    hideProgress();
    showErrorDialog(e.getMessage());
  }

  private void refreshUser() {
    // Reloads the user after a save; success only tracks and hides progress.
    io.reactivex.b.b_2 updateGoals = profileViewModel.repository()
        .refreshUser(true)
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a(
            (Result<User> r) -> {
              onRefreshResult(r);
            },
            (Throwable e) -> {
              onRefreshError(e);
            }
        );
    disposables.a(updateGoals);
    showProgress(StringResources.get(R.string.sending));
  }

  private void onRefreshResult(Result<User> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      MiniFeatureTracker.track();
      hideProgress();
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

  private ProfileUpdate buildProfileUpdate() {
    String gender = null;
    // Maps spinner positions back: 1 to male, 2 to female, and the hint at 0 to null, so an unset
    // gender is sent as null.
    switch (binding.genderSpinner.getSelectedItemPosition()) {
      case 1:
        gender = "male";
        break;
      case 2:
        gender = "female";
        break;
    }
    // Name and surname are sent as typed, even when empty, while an empty email or phone becomes
    // null through emptyToNull.
    ProfileUpdate update = new ProfileUpdate(
        binding.nameInput.getText().toString(),
        binding.surnameInput.getText().toString(),
        gender,
        birthday != null ? birthday.toApiFormat() : null,
        emptyToNull(binding.emailInput.getText().toString()),
        emptyToNull(binding.phoneInput.getText().toString())
    );
    return update;
  }

  private String emptyToNull(String value) {
    return TextUtils.isEmpty(value) ? null : value;
  }

  @Override
  public void a(View drawerView, float slideOffset) {

  }

  @Override
  public void b(int newState) {

  }

  /**
   * Of the four drawer callbacks, only this one acts, hiding the keyboard.
   */
  @Override
  public void a(View drawerView) {
    hideKeyboard();
  }

  @Override
  public void b(View drawerView) {

  }

  @Override
  public void onDestroyView() {
    // Called on disposables before the superclass teardown.
    disposables.b();
    super.onDestroyView();
  }
}
