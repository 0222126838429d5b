package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.waiting_view.HcWaitingView;

/**
 * Binding for the welcome form fragment, exposing the root and the waiting view.
 */
public final class FragmentHcWelcomeFormBinding implements ViewBinding {
  public final FrameLayout root;

  public final HcWaitingView waitingView;

  /**
   * Both arguments are stored as given, without null checks.
   */
  public FragmentHcWelcomeFormBinding(FrameLayout root, HcWaitingView waitingView) {
    this.root = root;
    this.waitingView = waitingView;
  }
}
