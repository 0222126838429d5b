/*
 * Defines a NavAction singleton, known only by its action string, that carries no extra data.
 */
package com.dalrivan.speakly.features.wordbank.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromWordBankToClassRoom : NavAction("action.wordBank.FromWordBankToClassRoom")
