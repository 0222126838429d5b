/*
 * Implements ViewBinding by returning the TextView in its private rootView field from getRoot;
 * that single TextView is the whole root.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListeningReviewTitleBinding implements ViewBinding {
  private TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
