/*
 * Vertical LinearLayoutManager, created without a context, that turns off predictive item
 * animations.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import androidx.recyclerview.widget.LinearLayoutManager

class NoAnimationsLinearLayoutManager constructor() : LinearLayoutManager(null) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
