/*
 * Closed set of message levels. Verbose is a class, so unlike the singletons each of its instances
 * is distinct.
 */
package com.synevik.library.utils.logger

sealed class HcLogMessageType {
    object Error : HcLogMessageType()
    object Warn : HcLogMessageType()
    object Debug : HcLogMessageType()
    object Info : HcLogMessageType()
    class Verbose : HcLogMessageType()
}
