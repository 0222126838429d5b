/*
 * Inflates the welcome form layout and keeps its FrameLayout root and the HcWaitingView inside it.
 * Unlike the bindings that split inflate and bind, the lookup and the check sit inside inflate, so
 * there is no way to bind a view inflated elsewhere.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.waiting_view.HcWaitingView;

public final class FragmentHcWelcomeFormBinding implements ViewBinding {
  public final FrameLayout root;

  public final HcWaitingView waitingView;

  public FragmentHcWelcomeFormBinding(FrameLayout root, HcWaitingView waitingView) {
    this.root = root;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHcWelcomeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_hc_welcome_form, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // This lookup runs after the optional attach, so a missing waitingView throws while the parent
    // already contains the new view.
    HcWaitingView waitingView = rootView.findViewById(R.id.waitingView);
    if (waitingView == null) {
      throw new NullPointerException("Missing required view in fragment_hc_welcome_form");
    }
    return new FragmentHcWelcomeFormBinding((FrameLayout) rootView, waitingView);
  }
}
