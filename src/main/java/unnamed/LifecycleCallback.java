/*
 * Turns lifecycle events into one of four reactions, picked by the kind byte and applied to the
 * target given at construction. Kind 0 forwards every event to a function, kind 1 drives a
 * ListeningViewModel's resume and restart state, and kind 2 sets the flag h on a saved-state
 * registry. Any other kind disposes a compose view's composition on destroy.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;

import kotlin.jvm.functions.Function1;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final byte kind;
    /**
     * Its runtime type must match kind, because each case casts it without checking.
     */
    public final Object target;

    public LifecycleCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(event);
                return;
            case 1: {
                ListeningViewModel listeningViewModel = (ListeningViewModel) this.target;
                switch (event) {
                    // A restart requested while paused runs on the next resume. The flag is
                    // cleared first so the restart runs once; then the active state becomes false
                    // and the selected index -1, refresh is called, and loading is set to true.
                    case ON_RESUME:
                        listeningViewModel.isResumed = true;
                        if (listeningViewModel.pendingRestart) {
                            listeningViewModel.pendingRestart = false;
                            listeningViewModel.restarted = true;
                            listeningViewModel.activeState.setValue(Boolean.FALSE);
                            listeningViewModel.selectedIndexState.setValue(-1);
                            listeningViewModel.refresh();
                            listeningViewModel.loadingState.setValue(Boolean.TRUE);
                        }
                        break;
                    case ON_PAUSE:
                        listeningViewModel.isResumed = false;
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2: {
                SavedStateRegistryImpl registry = (SavedStateRegistryImpl) this.target;
                // h becomes true on ON_START and false on ON_STOP; every other event leaves it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    registry.h = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.h = false;
                }
                return;
            }
            default: {
                AbstractComposeView view = (AbstractComposeView) this.target;
                // Only ON_DESTROY acts, by disposing the view's composition; all other events are
                // ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.disposeComposition();
                }
                return;
            }
        }
    }
}
