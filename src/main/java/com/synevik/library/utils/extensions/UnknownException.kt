/*
 * Exception with no message or cause; catch sites rely on its class alone.
 */
package com.synevik.library.utils.extensions

class UnknownException : Exception()
