/*
 * Sealed base for cells; colSpan defaults to one and can change after creation.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class Cell(var colSpan: Int = 1)
