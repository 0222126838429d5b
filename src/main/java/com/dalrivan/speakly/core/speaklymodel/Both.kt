/*
 * Declares Both as a single data object case of GrammarDataConfiguration.
 */
package com.dalrivan.speakly.core.speaklymodel

data object Both : GrammarDataConfiguration()
