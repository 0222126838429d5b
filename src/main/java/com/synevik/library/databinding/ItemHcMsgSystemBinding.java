/*
 * Declares a final ViewBinding implementation with no declared members.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcMsgSystemBinding implements ViewBinding {

}
