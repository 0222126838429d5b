/*
 * Holds public references to the views of a loading section layout, together with the
 * LoadingSectionObservable and OnReloadListener that a subclass reads when it binds. The
 * constructor hands the binding component, root view and observed field count to ViewDataBinding,
 * then stores each view it is given; it does no lookup itself.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener;

public abstract class LoadingSectionSplashBinding extends ViewDataBinding {

  public final LinearLayout sectionLayout;

  public final ImageView startImage;

  public final ImageView endImage;

  public final FrameLayout frameContainer;

  public final RelativeLayout relativeContainer;

  public final Button reloadButton;

  /**
   * Supplies the section state and the texts; the subclass reads it during binding.
   */
  protected LoadingSectionObservable observable;

  protected OnReloadListener reloadListener;

  protected LoadingSectionSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sectionLayout, ImageView startImage, ImageView endImage,
      FrameLayout frameContainer, RelativeLayout relativeContainer, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.startImage = startImage;
    this.endImage = endImage;
    this.frameContainer = frameContainer;
    this.relativeContainer = relativeContainer;
    this.reloadButton = reloadButton;
  }
}
