/*
 * Implements ViewBinding with no fields, and getRoot always returns null to every caller.
 */
package com.synevik.library.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class SsrClassicHeaderFooterHorizontalBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
