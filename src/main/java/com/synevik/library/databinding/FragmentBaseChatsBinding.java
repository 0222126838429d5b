/*
 * Declares a final ViewBinding implementation with an empty class body.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseChatsBinding implements ViewBinding {

}
