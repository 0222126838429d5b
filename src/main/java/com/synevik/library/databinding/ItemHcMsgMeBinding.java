/*
 * Declares a final ViewBinding implementation that has no members.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcMsgMeBinding implements ViewBinding {

}
