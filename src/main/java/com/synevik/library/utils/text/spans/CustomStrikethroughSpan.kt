/*
 * A standard StrikethroughSpan marked as a CustomSpan, with no added behaviour.
 */
package com.synevik.library.utils.text.spans

import android.text.style.StrikethroughSpan

internal class CustomStrikethroughSpan : StrikethroughSpan(), CustomSpan
