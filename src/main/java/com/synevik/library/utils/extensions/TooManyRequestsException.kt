/*
 * Exception with no message or cause; callers match it by type.
 */
package com.synevik.library.utils.extensions

class TooManyRequestsException : Exception()
