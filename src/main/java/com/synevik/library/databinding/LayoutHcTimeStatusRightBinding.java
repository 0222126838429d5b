package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares the binding type with no fields or inflate method.
 */
public final class LayoutHcTimeStatusRightBinding implements ViewBinding {
}
