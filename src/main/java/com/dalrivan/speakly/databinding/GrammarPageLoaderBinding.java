package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.R;

/**
 * Binding of grammar_page_loader, the two blinking dots the old grammar page shows while its
 * topics load (written for GrammarPageActivity's binding.loader).
 */
public final class GrammarPageLoaderBinding implements ViewBinding {
  private final View rootView;

  public final ImageView leftDot;

  public final ImageView rightDot;

  private GrammarPageLoaderBinding(View rootView, ImageView leftDot, ImageView rightDot) {
    this.rootView = rootView;
    this.leftDot = leftDot;
    this.rightDot = rightDot;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static GrammarPageLoaderBinding bind(View rootView) {
    return new GrammarPageLoaderBinding(rootView,
        (ImageView) rootView.findViewById(R.id.leftDot),
        (ImageView) rootView.findViewById(R.id.rightDot));
  }
}
