/*
 * Binds the listening-exercise screen: it maps the layout's view tree into typed view fields,
 * nests a toolbar and a loading section as included bindings, and routes six clicks to the
 * activity. The setters for the loading observable and the activity record what changed as bits in
 * a dirty mask and request a rebind. executeBindings then takes and clears that mask under the
 * object's lock and applies only the parts whose bits are set. Click listeners are attached only
 * on a full invalidation, and each one calls back through onClicked with its own source id. The
 * two included bindings are invalidated, checked and executed together with this one.
 */
package com.dalrivan.speakly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyDomain.User;

public class ActivityListeningExercisesBindingImpl extends ActivityListeningExercisesBinding implements com.dalrivan.speakly.generated.callback.OnClickListener.Listener {

    /**
     * Under index 0, the toolbar fills slot 7 and the loading section slot 8 of the bindings
     * array, each inflated from the matching layout resource.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array that mapBindings fills, so every slot index used in
        // this class must stay below 24.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(
            0,
                new String[] {"toolbar_listening", "loading_section_splash_le"},
                new int[] {7, 8},
                new int[] {R.layout.toolbar_listening, R.layout.loading_section_splash_le});
        // Each id maps a view to a fixed slot from 9 to 23 that the constructor reads. Slots 0 to
        // 8 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrivan.speakly.R.id.N0, 9);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.M0, 10);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.k0, 11);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.l0, 12);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.l, 13);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.p, 14);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.O, 15);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.T0, 16);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.o, 17);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.S0, 18);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.O0, 19);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.m0, 20);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.c0, 21);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.Y, 22);
        sViewsWithIds.put(com.dalrivan.speakly.R.id.m, 23);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener showTranslatedTextListener;
    /**
     * Each listener carries a source id, so one onClicked method serves all six clicks.
     */
    private final View.OnClickListener cycleLoopingListener;
    private final View.OnClickListener togglePlaybackListener;
    private final View.OnClickListener showFinishedViewListener;
    private final View.OnClickListener showOriginalTextListener;
    private final View.OnClickListener toggleSpeedListener;

    /**
     * mapBindings walks the root view tree once and fills a 24-slot array, which the private
     * constructor then unpacks into fields.
     */
    public ActivityListeningExercisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityListeningExercisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching local ids 0 to 2 in onFieldChange.
        // Each cast fixes which slot feeds which field of the base class.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.dalrivan.speakly.databinding.LoadingSectionSplashLeBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.SeekBar) bindings[20]
            , (com.dalrivan.speakly.databinding.ToolbarListeningBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Tags on the views that carry listeners are cleared once those views have been mapped
        // into fields.
        this.titleText.setTag(null);
        this.previewImage.setTag(null);
        // Registers the included loading section as contained by this binding. The toolbar gets
        // the same call below.
        setContainedBinding(loadingSection);
        this.progressLayout.setTag(null);
        // Slot 0 is the layout root, kept in this class rather than in the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.answerLayout.setTag(null);
        setContainedBinding(toolbar);
        this.positionText.setTag(null);
        setRootTag(root);
        // listeners
        showTranslatedTextListener = new com.dalrivan.speakly.generated.callback.OnClickListener(this, 5);
        cycleLoopingListener = new com.dalrivan.speakly.generated.callback.OnClickListener(this, 3);
        togglePlaybackListener = new com.dalrivan.speakly.generated.callback.OnClickListener(this, 1);
        showFinishedViewListener = new com.dalrivan.speakly.generated.callback.OnClickListener(this, 6);
        showOriginalTextListener = new com.dalrivan.speakly.generated.callback.OnClickListener(this, 4);
        toggleSpeedListener = new com.dalrivan.speakly.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit, so the first executeBindings attaches all click listeners
        // and pushes both the activity and the observable to the loading section.
        invalidateAll();
    }
    /**
     * Replaces the mask with 0x20 rather than OR-ing it in, because every test in executeBindings
     * (0x20, 0x28, 0x21) includes that bit. It also invalidates both included bindings so they
     * rebind too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        loadingSection.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this mask is non-zero or if either included binding has its own
     * pending bindings. The lock is held only while the mask is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading observable, 1 the toolbar and 2 the splash section. Each
        // handler sets its bit and returns true only for field id 0, and every other combination
        // returns false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onLoadingSectionChanged((com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable) object, fieldId);
            case 1 :
                return onToolbarChanged((com.dalrivan.speakly.databinding.ToolbarListeningBinding) object, fieldId);
            case 2 :
                return onSplashSectionChanged((com.dalrivan.speakly.databinding.LoadingSectionSplashLeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingSectionChanged(com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable LoadingSectionObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(com.dalrivan.speakly.databinding.ToolbarListeningBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSplashSectionChanged(com.dalrivan.speakly.databinding.LoadingSectionSplashLeBinding SplashSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoadingObservable(com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable LoadingObservable) {
        // updateRegistration moves change tracking to the new observable before the field is
        // stored. Passing null drops the old registration, and the next bind then hands null to
        // the loading section.
        updateRegistration(0, LoadingObservable);
        this.mLoadingObservable = LoadingObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity Activity) {
        // The activity is not registered for changes. Only bit 0x8 is set, so the next bind
        // re-sets the loading section's listener without touching its observable.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made while binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // loadingObservable
        com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable loadingObservable = this.mLoadingObservable;
            // activity
        com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity activity = this.mActivity;

        // The click listeners never need re-attaching after a full invalidation, because each one
        // reads the activity at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(showFinishedViewListener);
            this.previewImage.setOnClickListener(togglePlaybackListener);
            this.progressLayout.setOnClickListener(cycleLoopingListener);
            this.durationText.setOnClickListener(showOriginalTextListener);
            this.answerLayout.setOnClickListener(toggleSpeedListener);
            this.positionText.setOnClickListener(showTranslatedTextListener);
        }
        // 0x28 means activity (0x8) or invalidate-all (0x20). After setActivity alone the mask is
        // 0x8: 0x8 & 0x28 is non-zero, so the listener is set, while 0x8 & 0x21 and 0x8 & 0x20 are
        // both zero, so the observable and click listeners are left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            this.loadingSection.setListener(activity);
        }
        // 0x21 means loading observable (0x1) or invalidate-all (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            this.loadingSection.setObservable(loadingObservable);
        }
        // The included bindings run their pending work after this one, so they see the listener
        // and observable just set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingSection);
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View view) {
        // The activity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing. An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from previewImage.
            case 1: {
                // activity
                com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.togglePlayback();
                }
                break;
            }
            // Id 2 comes from answerLayout.
            case 2: {
                // activity
                com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.toggleSpeed();
                }
                break;
            }
            // Id 3 comes from progressLayout.
            case 3: {
                // activity
                com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.cycleLooping();
                }
                break;
            }
            // Id 4 comes from durationText.
            case 4: {
                // activity
                com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showOriginalText();
                }
                break;
            }
            // Id 5 comes from positionText.
            case 5: {
                // activity
                com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showTranslatedText();
                }
                break;
            }
            // Id 6 comes from titleText.
            case 6: {
                // activity
                com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showFinishedView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingObservable
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): loadingSection
        flag 3 (0x8L): activity
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
