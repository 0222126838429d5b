/*
 * Navigation action the grammar controller fires when leaving in Modal mode.
 */
package com.dalrivan.speakly.features.grammar.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromGrammarBackModal : NavAction("action.grammar.FromGrammarBackModal")
