/*
 * States the sign-in screen renders, published in the order Loading, then Authenticated or Error.
 */
package com.synevik.library.ui.screens.knowledge_base.restrictions

internal sealed class HcKbAuthenticationViewState {

    data object Loading : HcKbAuthenticationViewState()
    /**
     * The exception is assigned after construction and is read by the fragment to tell a wrong
     * password apart from other failures.
     */
    class Error : HcKbAuthenticationViewState() {
        var exception: Exception? = null
    }
    data object Authenticated : HcKbAuthenticationViewState()
}
