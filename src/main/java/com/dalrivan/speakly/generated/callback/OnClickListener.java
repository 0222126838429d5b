/*
 * Wraps a platform click callback so that every click is passed to one shared Listener together
 * with the view id fixed at construction. One listener can then tell several clicked views apart.
 */
package com.dalrivan.speakly.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The id reported is the one given to the constructor, not the id of the clicked view.
        listener.onClicked(viewId, view);
    }

    // callbacks
    public interface Listener {
        void onClicked(int viewId, android.view.View view);
    }

}
