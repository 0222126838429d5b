/*
 * Exception with no message or cause; handlers recognise it by class.
 */
package com.synevik.library.utils.extensions

class WrongPasswordException : Exception()
