/*
 * Exposes a WebView as the root of a view binding through getRoot.
 */
package com.dalrivan.speakly.databinding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMkPaymentBinding implements ViewBinding {
  private WebView rootView;

  @Override
  public WebView getRoot() {
    return rootView;
  }
}
