/*
 * Declares a final ViewBinding type that has no members.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutDateBinding implements ViewBinding {

}
