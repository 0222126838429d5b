/*
 * Holds direct references to the views of the fragment_achievement_ls layout, each found once by
 * id when the binding is built. inflate inflates without attaching, adds the root to the parent
 * itself when asked, and wraps the root in a new binding.
 */
package com.dalrivan.speakly.features.classroom.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.features.classroom.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView;

/**
 * Binding of the live-situation achievement (AchievementLSFragment): the views the fragment reads.
 */
public final class FragmentAchievementLsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View frameLayout;

  public final TextView titleText;

  public final View divider;

  public final StateImageView audio;

  public final View translation;

  public final ProgressBar progressBar;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  /**
   * Each field keeps whatever findViewById returns, which is null for an id the layout does not
   * contain.
   */
  private FragmentAchievementLsBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.frameLayout = rootView.findViewById(R.id.frameLayout);
    this.titleText = rootView.findViewById(R.id.titleText);
    this.divider = rootView.findViewById(R.id.divider);
    this.audio = rootView.findViewById(R.id.audio);
    this.translation = rootView.findViewById(R.id.translation);
    this.progressBar = rootView.findViewById(R.id.progressBar);
    this.errorView = rootView.findViewById(R.id.errorView);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAchievementLsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach off still applies the parent's layout params. Attaching is done by
    // hand, so the root can be wrapped either way; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_achievement_ls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a FrameLayout; any other root throws
    // ClassCastException here.
    return new FragmentAchievementLsBinding((FrameLayout) root);
  }
}
