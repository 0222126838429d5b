/*
 * Lists the current user's subscriptions and keeps trying to refresh them. onCreateView fills
 * SubscriptionsAdapter from the repository's current user, then onViewCreated calls
 * cancelTrackedCalls, which fetches the user again and hands the new subscriptions to the adapter.
 * Any failure or error schedules retryLoad after 2000 ms, which refreshes again while the view
 * exists, so retries repeat until a refresh succeeds or the view is destroyed.
 */
package com.dalrivan.speakly.viewmodel.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrivan.speakly.databinding.FragmentSubscriptionsBinding;
import com.dalrivan.speakly.libraries.androidUtils.Actions;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.miniFeatures.common.tracking.MiniFeatureTracker;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.viewmodel.adapters.SubscriptionsAdapter;
import com.dalrivan.speakly.viewmodel.activities.PackageWizardActivity;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import kotlin.Unit;

public class SubscriptionsFragment extends LegacyBaseFragment {
  private io.reactivex.b.a_2 disposables;
  /**
   * Set in onCreateView; cancelTrackedCalls relies on it, so it cannot run before the view is
   * created.
   */
  private UserRepository userData;
  private SubscriptionsAdapter adapter;

  public SubscriptionsFragment() {
    disposables = new io.reactivex.b.a_2();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    userData = org.koin.c.a_2.a(UserRepository.class);
    FragmentSubscriptionsBinding binding = FragmentSubscriptionsBinding.inflate(inflater, container, false);
    binding.setHandler(this);
    // Shows the subscriptions already held for the current user at once, before the refresh
    // answers.
    adapter = new SubscriptionsAdapter(activity, userData.currentUser().subscriptions());
    binding.subscriptionsList.setAdapter(adapter);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    cancelTrackedCalls();
  }

  /**
   * Refreshes the user; called once the view is created and again from retryLoad, with each
   * request added to disposables.
   */
  public void cancelTrackedCalls() {
    io.reactivex.b.b_2 disposable = userData.refreshUser(true)
        .b(io.reactivex.g.a_2.b())
        .a(io.reactivex.a.b.a_2.a())
        .a((Result<User> r) -> onSubscriptionsResult(r),
            (Throwable e) -> onSubscriptionsError(e));
    disposables.a(disposable);
  }

  private void onSubscriptionsResult(Result<User> r) throws Exception {
    if (r instanceof Result.ResultSuccess) {
      MiniFeatureTracker.track();
      User user = ((Result.ResultSuccess<User>) r).getValue();
      // Replaces the adapter's list with the refreshed user's subscriptions.
      adapter.setSubscriptions(user.subscriptions());
    }

    // A Failure and a thrown error are handled alike: no dialog, just a delayed retry.
    if (r instanceof Result.Failure) {
      dismissProgressNow();
    }
  }

  private void onSubscriptionsError(Throwable e) throws Exception {
    dismissProgressNow();
  }

  @Override
  public void onStart() {
    super.onStart();
    hideKeyboard();
  }

  /**
   * Opens the package wizard with the add_sub key.
   */
  public void dismissProgressDialog() {
    PackageWizardActivity.startWizard(activity, "add_sub");
  }

  // Retries loading after a short delay.
  private void dismissProgressNow() {
    // Unlike the retry delay in LanguagesFragment, this one is not tied to a lifecycle owner, so
    // retryLoad itself stops retrying once the view is destroyed.
    Actions.delayer.runAfter(2000, this::retryLoad);
  }

  private Unit retryLoad() {
    // Starts a new refresh, unless the view is gone by then.
    if (getView() == null) {
      return null;
    }
    cancelTrackedCalls();
    return null;
  }

  @Override
  public void onDestroyView() {
    disposables.b();
    super.onDestroyView();
  }
}
