/*
 * Holds public references to the views of a loading section layout and declares setters for the
 * LoadingSectionObservable and OnReloadListener that the subclass binds. The constructor passes
 * the binding component, root view and observed field count to ViewDataBinding, then stores each
 * view it receives.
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

public abstract class LoadingSectionSplashLeBinding extends ViewDataBinding {

  public final LinearLayout sectionLayout;

  public final ImageView startImage;

  public final ImageView endImage;

  public final FrameLayout frameContainer;

  public final RelativeLayout relativeContainer;

  public final Button reloadButton;

  protected LoadingSectionObservable observable;

  protected OnReloadListener reloadListener;

  protected LoadingSectionSplashLeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the observable in the protected field and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setObservable(LoadingSectionObservable observable);

  /**
   * Implementations store the listener that a click on reloadButton is forwarded to.
   */
  public abstract void setListener(OnReloadListener listener);

}
