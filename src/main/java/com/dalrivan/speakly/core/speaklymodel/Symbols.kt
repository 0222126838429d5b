/*
 * A serializable wrapper that holds symbols as a list of string lists.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Symbols(val symbols: List<List<String>>): Serializable
