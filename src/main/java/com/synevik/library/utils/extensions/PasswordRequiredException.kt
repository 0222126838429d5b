/*
 * Exception with no message or cause; handlers tell it apart by class alone.
 */
package com.synevik.library.utils.extensions

class PasswordRequiredException : Exception()
