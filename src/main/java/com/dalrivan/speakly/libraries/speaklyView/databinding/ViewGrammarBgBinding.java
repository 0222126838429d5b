package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_grammar_bg}.
 */
public final class ViewGrammarBgBinding implements ViewBinding {
  /**
   * Plain View, so callers get no layout-specific type from getRoot.
   */
  private View rootView;

  /**
   * Returns the stored root unchanged; no lookup or cast happens here.
   */
  @Override
  public View getRoot() {
    return this.rootView;
  }
}
