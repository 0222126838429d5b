/*
 * Marker class whose @ComponentTreeDeps annotation gathers the inputs for building the app's
 * component tree.
 */
package com.dalrivan.speakly;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class SpeaklyApplication_ComponentTreeDeps {
}
