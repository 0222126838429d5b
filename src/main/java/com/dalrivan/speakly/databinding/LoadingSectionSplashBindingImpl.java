/*
 * Binds a loading section layout to a LoadingSectionObservable. Property changes reported by the
 * observable set bits in dirtyFlags, and executeBindings later reads only the getters and updates
 * only the views that those bits cover. The integer section state gives each child view its own
 * true or false visibility condition. The observable's strings fill the title, subtitle, action
 * text and button label. Clicks on reloadButton reach onClicked through a callback with id 1,
 * which forwards them to the reload listener.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;

public class LoadingSectionSplashBindingImpl extends LoadingSectionSplashBinding implements com.dalrivan.speakly.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views: splashViewStart fills slot 7 and splashViewEnd slot 8 of the array mapBindings
   * returns, and the constructor casts those slots to startImage and endImage.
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

  /**
   * Single click callback with id 1 that routes reloadButton clicks into onClicked.
   */
  private final android.view.View.OnClickListener reloadClickListener;

  /**
   * Pending-work bits, read and written only under synchronized(this): 0x1 means all observable
   * properties changed, 0x4 the showing section changed, 0x8 the action text changed, and 0x10 a
   * full rebind. The -1 start value is overwritten by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1;

  public LoadingSectionSplashBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoadingSectionSplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields; local field 0 is the observable checked in
    // onFieldChange.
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
      // Assigns instead of OR-ing because 0x10 is part of every mask tested in executeBindings, so
      // it already covers any other pending bit.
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
    // A true result tells ViewDataBinding to schedule a rebind; ids other than 0 return false and
    // change nothing.
    switch (localFieldId) {
      case 0 :
        return onObservableChanged((com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property id into a dirty bit: 0 sets 0x1, 4 sets 0x4 and 1 sets 0x8. Unknown ids
   * return false, so no rebind is scheduled.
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
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while views are updated
    // sets a fresh bit for the next pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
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

    // 0x1d is 0x1|0x4|0x8|0x10. Example: a lone section change (0x4) passes this test and the 0x15
    // test but fails 0x19 and 0x11, so only getShowingSection is called and only visibilities
    // change.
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
            // A null observable leaves the section at 0, so it is treated as idle and the strings
            // stay null.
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
    // Each view gets its own condition: -1 makes sectionLayout and titleText true, -3 makes
    // sectionLayout and subtitleText true, 2 makes actionText true, and 0 makes relativeContainer
    // true; frameContainer is true for every value except 1.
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
    // No property id maps to title, subtitle or button label, so they refresh only when bit 0x1 or
    // 0x10 is set.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, observableTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, observableSubtitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadButton, observableActionView);
    }
    // The click listener never changes, so it is attached only on a full rebind.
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
    // sourceId is not checked because 1 is the only callback id; with no listener set, the click
    // is dropped.
    if (reloadListenerJavaLangObjectNull) {


      reloadListener.onReload();
    }
  }
}
