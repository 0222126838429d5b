/*
 * Base for study-card fragments that manages focus and the soft keyboard around the host's
 * navigation drawer. While started, it listens to the drawer of the host, which must be a
 * BaseToolbarActivity. On resume, unless the drawer is open, the static focusOnShow flag decides
 * whether to focus a pending view, focus the registered inputs, or hide the keyboard. Opening the
 * drawer hides the keyboard, and closing it refocuses the inputs.
 */
package com.dalrivan.speakly.viewmodel.fragments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.viewmodel.activities.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseStudyCardFragment extends LegacyBaseFragment implements DrawerLayout.DrawerListener {
    /**
     * Static, so one setting applies to every instance of this fragment and its subclasses.
     */
    static public boolean focusOnShow = false;

    private BaseToolbarActivity host;
    /**
     * Consumed by a single resume and then cleared, so a view is focused at most once.
     */
    protected View pendingView;
    protected List<FocusTarget> focusTargets = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        host = (BaseToolbarActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        host = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        host.addDrawerListener(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        host.removeDrawerListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (host.isDrawerOpen()) return;

        // An open drawer skips all of this and leaves pendingView set for a later resume.
        if (focusOnShow && pendingView != null) {
            scheduleFocus(pendingView);
        } else if (focusOnShow) {
            focusInputs();
        } else {
            hideKeyboard();
        }

        pendingView = null;
    }


    private void scheduleFocus(final View view) {
        // Both branches wait 500 ms. When focusOnShow is false, the delayed step hides the
        // keyboard instead of focusing.
        if (focusOnShow) view.postDelayed(() -> focusDelayed(view), 500);
        else view.postDelayed(() -> hideKeyboardDelayed(), 500);
    }

    private void focusDelayed(View view) {
        showKeyboard(view);
    }

    private void hideKeyboardDelayed() {
        hideKeyboard();
    }

    protected void focusWhenReady(final View view) {
        if (focusOnShow) view.post(() -> focusAndShowKeyboard(view));
        else hideKeyboard();
    }

    private void focusAndShowKeyboard(View view) {
        showKeyboard(view);
    }

    private void showKeyboard(View view) {
        // The activity field from LegacyBaseFragment is null after detach, so delayed posts that
        // run later do nothing.
        if (view == null || activity == null)
            return;

        view.requestFocus();

        if (focusOnShow) {
            InputMethodManager keyboard = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void focusInputs() {
        for (FocusTarget target : focusTargets) {
            // Inputs that already have focus are skipped. Each other input gets an immediate post
            // and a second focus attempt 500 ms later.
            if (!target.editText.hasFocus()) {
                focusWhenReady(target.editText);
                scheduleFocus(target.editText);
            }
        }
    }

    public void setLoading(boolean loading) {
        View view = getView();
        if (view != null) {
            View progressBar = view.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                // INVISIBLE rather than GONE keeps the bar's layout space, so the content does not
                // shift.
                progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }


    @Override
    public void onDrawerOpened(View drawerView) {
        hideKeyboard();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        focusInputs();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Holds the EditText to focus, which focusInputs walks in list order.
     */
    public class FocusTarget {
        EditText editText;
    }
}
