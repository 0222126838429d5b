/*
 * Declares ProgressListener, an interface with no members.
 */
package com.synevik.library.utils.views.messages

interface ProgressListener
