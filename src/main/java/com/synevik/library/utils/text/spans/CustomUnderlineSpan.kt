/*
 * A standard UnderlineSpan marked as a CustomSpan, with no added behaviour.
 */
package com.synevik.library.utils.text.spans

import android.text.style.UnderlineSpan

internal class CustomUnderlineSpan : UnderlineSpan(), CustomSpan
