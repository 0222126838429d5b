/*
 * Binds a loading section layout to a LoadingSectionObservable and forwards reloadButton clicks to
 * an OnReloadListener. setObservable registers the observable and marks bit 0x1, while property
 * changes reported through onFieldChange mark narrower bits. executeBindings then reads only the
 * getters and updates only the views those bits cover. The integer section state decides a true or
 * false visibility condition for each child view, and the strings fill the title, subtitle, action
 * text and button label.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;

public class LoadingSectionSplashLeBindingImpl extends LoadingSectionSplashLeBinding implements com.dalrivan.speakly.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * splashViewStart and splashViewEnd are found by id into slots 7 and 8, which the constructor
   * casts to startImage and endImage.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splashViewStart, 7);
    sViewsWithIds.put(R.id.splashViewEnd, 8);
  }

  private final android.widget.TextView titleText;

  private final android.widget.TextView subtitleText;

  private final android.widget.TextView actionText;

  private final android.view.View.OnClickListener reloadClickListener;

  /**
   * Pending-work bits guarded by synchronized(this): 0x1 means a new observable or all properties
   * changed, 0x2 a new listener, 0x4 the showing section, 0x8 the action text, and 0x10 a full
   * rebind. The constructor's invalidateAll replaces the -1 start value.
   */
  private long dirtyFlags = -1;

  public LoadingSectionSplashLeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoadingSectionSplashLeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed field count 1: local field 0 is the observable registered in setObservable.
    super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[5]
        );
    this.sectionLayout.setTag(null);
    this.frameContainer.setTag(null);
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[4];
    this.subtitleText.setTag(null);
    this.actionText = (android.widget.TextView) bindings[6];
    this.actionText.setTag(null);
    this.relativeContainer.setTag(null);
    this.reloadButton.setTag(null);
    setRootTag(root);
    reloadClickListener = new com.dalrivan.speakly.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 appears in every mask executeBindings tests, so assigning it alone forces all views
      // and the click listener to be bound.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes ViewDataBinding schedule a rebind; any local field other than 0 is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onObservableChanged((com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable) object, fieldId);
    }
    return false;
  }
  /**
   * Property id 0 sets 0x1, 4 sets 0x4 and 1 sets 0x8; unknown ids return false and leave the
   * flags as they are.
   */
  private boolean onObservableChanged(com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable Observable, int fieldId) {
    // 0: all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    // showing section changed
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    // action text changed
    else if (fieldId == 1) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setObservable(com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable Observable) {
    // updateRegistration moves observation in local slot 0 from any previous observable to this
    // one, so its later property changes reach onFieldChange; a null argument just removes the old
    // registration.
    updateRegistration(0, Observable);
    this.observable = Observable;
    synchronized(this) {
      // Bit 0x1 is in every read mask, so every getter is read again on the next bind; property id
      // 3 is then reported to observers of this binding.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setListener(com.dalrivan.speakly.viewmodel.listeners.OnReloadListener Listener) {
    this.reloadListener = Listener;
    synchronized(this) {
      // Bit 0x2 is in no mask that executeBindings tests, so no view changes; onClicked simply
      // reads the new listener on the next click.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a copy and zeroing the field under the lock means a change during the view updates
      // sets a new bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String observableTitle = null;
    com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable observable = this.observable;
    int observableShowingSection = 0;
    java.lang.String observableSubtitle = null;
    java.lang.String actionText = null;
    java.lang.String observableActionView = null;
    boolean javaLangObjectNull = false;
    boolean observableShowingSectionTypeLoading = false;
    boolean observableShowingSectionTypeFailed = false;
    boolean observableShowingSectionTypeNotOpen = false;
    boolean observableShowingSectionTypeOpen = false;
    boolean observableShowingSectionTypeIdler = false;

    // 0x1d covers 0x1, 0x4, 0x8 and 0x10 but not 0x2. Example: a change to property 1 gives 0x8,
    // which passes 0x1d and 0x19 but fails 0x15 and 0x11, so only getActionText is called and only
    // actionText's text is set.
    if ((dirtyFlags & 0x1dL) != 0) {

        // read observable != null
        javaLangObjectNull = (observable) != (null);
        if((dirtyFlags & 0x19L) != 0) {
            if(javaLangObjectNull) {
                    // read observable.getActionText()
                    actionText = observable.getActionText();
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            // Without an observable the section stays 0, which selects the idle layout, and every
            // string stays null.
            if(javaLangObjectNull) {
                    // read observable.getShowingSection()
                    observableShowingSection = observable.getShowingSection();
            }
            // read (observableShowingSection) == (0)
            observableShowingSectionTypeIdler = (observableShowingSection) == (0);
            // read (observableShowingSection) == (-3)
            observableShowingSectionTypeNotOpen = (observableShowingSection) == (-3);
            // read (observableShowingSection) == (-1)
            observableShowingSectionTypeFailed = (observableShowingSection) == (-1);
            if(observableShowingSectionTypeFailed) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // read (observableShowingSection) == (2)
            observableShowingSectionTypeLoading = (observableShowingSection) == (2);
            // read (observableShowingSection) == (1)
            observableShowingSectionTypeOpen = (observableShowingSection) == (1);
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(javaLangObjectNull) {
                    // read observable.getTitle(getRoot().getContext())
                    observableTitle = observable.getTitle(getRoot().getContext());
                    // read observable.getSubtitle()
                    observableSubtitle = observable.getSubtitle();
                    // read observable.getActionView(getRoot().getContext())
                    observableActionView = observable.getActionView(getRoot().getContext());
            }
        }
    }
    // -1 makes sectionLayout and titleText true, -3 makes sectionLayout and subtitleText true, 2
    // makes actionText true, and 0 makes relativeContainer true; frameContainer is false only for
    // 1. Values outside these make every condition false except frameContainer's.
    if ((dirtyFlags & 0x15L) != 0) {
        this.sectionLayout.setVisibility(com.dalrivan.speakly.view.BindingAdapters.visibleOrGone(observableShowingSectionTypeFailed || observableShowingSectionTypeNotOpen));
        this.frameContainer.setVisibility(com.dalrivan.speakly.view.BindingAdapters.visibleOrGone(!observableShowingSectionTypeOpen));
        this.titleText.setVisibility(com.dalrivan.speakly.view.BindingAdapters.visibleOrGone(observableShowingSectionTypeFailed));
        this.subtitleText.setVisibility(com.dalrivan.speakly.view.BindingAdapters.visibleOrGone(observableShowingSectionTypeNotOpen));
        this.actionText.setVisibility(com.dalrivan.speakly.view.BindingAdapters.visibleOrGone(observableShowingSectionTypeLoading));
        this.relativeContainer.setVisibility(com.dalrivan.speakly.view.BindingAdapters.visibleOrGone(observableShowingSectionTypeIdler));
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionText);
    }
    // These three strings have no property id of their own, so they refresh only when bit 0x1 or
    // 0x10 is set.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, observableTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, observableSubtitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadButton, observableActionView);
    }
    // reloadClickListener never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {
        this.reloadButton.setOnClickListener(this.reloadClickListener);
    }
  }

  @Override
  public final void onClicked(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.dalrivan.speakly.viewmodel.listeners.OnReloadListener reloadListener = this.reloadListener;
    // reloadListener != null
    boolean reloadListenerJavaLangObjectNull = false;



    reloadListenerJavaLangObjectNull = (reloadListener) != (null);
    // Only callback id 1 exists, so sourceId needs no check; a null listener makes the click a
    // no-op.
    if (reloadListenerJavaLangObjectNull) {


      reloadListener.onReload();
    }
  }
}
