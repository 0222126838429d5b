/*
 * Plain holder for a consent entry: its title, consent state and required flag.
 */
package com.synevik.library.repository.models.remote.application.prechat

internal class GdprModel (
    val title: String,
    val consented: Boolean,
    val required: Boolean
)
