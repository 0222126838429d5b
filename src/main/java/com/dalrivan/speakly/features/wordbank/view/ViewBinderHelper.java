/*
 * Remembers, per item id, the last drag state each bound SwipeRevealLayout reported, so a recycled
 * layout can be put back in the right open or closed position. bind registers the layout under its
 * id, installs a listener that records every state change, then opens or closes the layout without
 * animation to match the stored state. With close-others on, each change also runs closeOthers,
 * which resets other ids to 0 and closes the other registered layouts.
 */
package com.dalrivan.speakly.features.wordbank.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the drag states of SwipeRevealLayouts across rebinding, keyed by item id.
 */
public class ViewBinderHelper {
    /**
     * Item id to last reported state; an id with no entry has never been bound.
     */
    private Map swipeStates = Collections.synchronizedMap(new HashMap());
    /**
     * Item id to the layout now bound to it.
     */
    private Map openLayouts = Collections.synchronizedMap(new HashMap());
    private Set lockedIds = Collections.synchronizedSet(new HashSet());
    private volatile boolean closeOthersEnabled = false;
    private final Object lock = new Object();

    // Once more than one layout is open or opening, closes every layout except the given one.
    private void closeOthers(String id, SwipeRevealLayout layout) {
        synchronized (lock) {
            if (countOpen() > 1) {
                for (Map.Entry entry : (Set<Map.Entry>)this.swipeStates.entrySet()) {
                    if (!entry.getKey().equals(id)) {
                        entry.setValue(0);
                    }
                }
                for (SwipeRevealLayout swipeRevealLayout : (Iterable<SwipeRevealLayout>)this.openLayouts.values()) {
                    if (swipeRevealLayout != layout) {
                        swipeRevealLayout.close(true);
                    }
                }
            }
        }
    }

    // States 2 and 3 count as open.
    private int countOpen() {
        int count = 0;
        for (Integer state : (Iterable<Integer>)this.swipeStates.values()) {
            if (state == 2 || state == 3) {
                count++;
            }
        }
        return count;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        if (layout.shouldRequestLayout()) {
            layout.requestLayout();
        }
        // Unregisters the layout from the id it was last bound to before registering it under the
        // new one.
        this.openLayouts.values().remove(layout);
        this.openLayouts.put(id, layout);
        layout.abort();
        layout.setDragStateChangeListener(new SwipeRevealLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(int state) {
                swipeStates.put(id, state);
                if (closeOthersEnabled) {
                    closeOthers(id, layout);
                }
            }
        });
        if (!this.swipeStates.containsKey(id)) {
            this.swipeStates.put(id, 0);
            layout.close(false);
        } else {
            int currentState = (Integer)this.swipeStates.get(id);
            // A stored 2 or 3 reopens the layout; 0, 1 and 4 close it.
            if (currentState != 0 && currentState != 1 && currentState != 4) {
                layout.open(false);
            } else {
                layout.close(false);
            }
        }
        layout.setLockDrag(this.lockedIds.contains(id));
    }

    public void setCloseOthersEnabled(boolean closeOthersEnabled) {
        this.closeOthersEnabled = closeOthersEnabled;
    }
}
