/*
 * Navigation action the grammar controller fires when leaving in Default mode.
 */
package com.dalrivan.speakly.features.grammar.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromGrammarBack : NavAction("action.grammar.FromGrammarBack")
