/*
 * Pairs the current SyneVik.State with the previous one, recording one state transition.
 */
package com.synevik.library.repository.models.state

import com.synevik.library.core.SyneVik

internal data class SdkStateHandlerModel(
    val current: SyneVik.State,
    val previous: SyneVik.State
)
