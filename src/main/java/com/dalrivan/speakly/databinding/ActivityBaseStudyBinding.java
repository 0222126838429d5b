/*
 * Abstract data-binding base for the base study screen, holding final references to its content
 * frame, drawer, text input and overlay frame. A subclass constructor passes them once, in the
 * listed order.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityBaseStudyBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final DrawerLayout drawerLayout;

  public final EditText editText;

  public final FrameLayout overlayLayout;

  protected ActivityBaseStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DrawerLayout drawerLayout, EditText editText,
      FrameLayout overlayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.drawerLayout = drawerLayout;
    this.editText = editText;
    this.overlayLayout = overlayLayout;
  }
}
