/*
 * Base fragment that gives subclasses the attached activity, context and resources. It also
 * provides tracked Retrofit calls that are cancelled when the view is destroyed, a non-cancelable
 * progress dialog kept on screen for at least about 500 ms, a single error dialog, and keyboard
 * hiding. The activity field is null between detach and the next attach, and the dialog and
 * keyboard helpers do nothing while it is null.
 */
package com.dalrivan.speakly.viewmodel.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment;
import com.dalrivan.speakly.viewmodel.activities.BaseActivity;
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

public class LegacyBaseFragment extends BaseFragment
        implements OnReloadListener {

    protected Resources resources;
    protected BaseActivity activity;
    protected Context context;

    private ProgressDialog progressDialog;
    private AlertDialog alertDialog;
    private List<Call> pendingCalls;
    private long progressShownAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity.
        this.context = this.activity = (BaseActivity) context;
        this.resources = context.getResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling here stops callbacks for requests whose view no longer exists.
        cancelTrackedCalls();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        activity = null;
    }

    protected void trackCalls(Call... calls) {
        trackCalls(Arrays.asList(calls));
    }

    protected void trackCalls(List<Call> calls) {
        // Tracking is a replacement, not an addition: the earlier batch is cancelled and only the
        // newest is kept.
        cancelTrackedCalls();
        pendingCalls = calls;
    }

    private void cancelTrackedCalls() {
        if (pendingCalls != null) {
            for (Call call : pendingCalls) {
                call.cancel();
            }
        }
        pendingCalls = null;
    }

    protected void showProgress(String title) {
        if (activity == null)
            return;
        // The dialog is created once, so the title from the first call stays for later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(title);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();

            progressShownAt = Calendar.getInstance().getTimeInMillis();
        }
    }

    public void hideProgress() {

        long timeNow = Calendar.getInstance().getTimeInMillis();
        // For example, shown at 1000 ms and hidden at 1300 ms gives 300, so dismissal is posted
        // 500 ms later and the dialog stays up about 800 ms. If it was never shown, the stored
        // time is 0 and the gap is large, so dismissal is immediate.
        long delay = Math.abs(timeNow - progressShownAt);

        if (delay > 500) {
            dismissProgressDialog();
        } else {
            new Handler().postDelayed(() -> dismissProgressNow(), 500);
        }

    }

    private void dismissProgressNow() {
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        // Skipped once the activity is gone, finishing or destroyed, which matters when the
        // delayed dismissal fires late.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showErrorDialog(String message) {
        if (activity == null) return;
        // Dismissing the previous dialog first keeps at most one error dialog on screen.
        dismissErrorDialog();
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        alertDialog = builder.show();
    }

    protected void dismissErrorDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    protected void hideKeyboard() {
        View view = getView();
        if (activity != null && view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The root view's window token targets the window that holds this fragment's view.
            inputMethodManager.hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
        }
    }

    /**
     * Empty by default, so subclasses that support reloading override it.
     */
    @Override
    public void onReload() {

    }
}
