/*
 * Emits a list of the newest Resource from each wrapped flow whenever any flow emits, once every
 * flow has produced a first value.
 */
package com.dalrivan.speakly.feature.splashscreen

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class SplashScreenViewModelLoadInCaseUserFlangLambdaInlinedCombineClosure0x1(
  private val flows: Array<out Flow<Resource<Any?>>>
) : Flow<List<Resource<Any?>>> {

  override suspend fun collect(collector: FlowCollector<List<Resource<Any?>>>) {
    // toList copies the array that combine passes in, so the collector receives its own list on
    // each emission.
    combine(*flows) { it.toList() }.collect(collector)
  }
}
