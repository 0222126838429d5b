package com.synevik.library.utils.text.spans

import android.text.style.URLSpan

/** A link in typed text; its target is [url]. */
internal class CustomUrlSpan(url: String) : URLSpan(url), CustomSpan
