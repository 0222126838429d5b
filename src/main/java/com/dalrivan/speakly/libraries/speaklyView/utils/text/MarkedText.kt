/*
 * Holds a marker pair and a function that produces a span object.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

class MarkedText(
    val marker: Pair<*, *>,
    val provideSpan: (Any) -> Any,
)
