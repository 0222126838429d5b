/*
 * Singleton navigation action carrying the action id passed to NavAction.
 */
package com.dalrivan.speakly.features.grammar.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToGrammar : NavAction("action.grammar.ToGrammar")
