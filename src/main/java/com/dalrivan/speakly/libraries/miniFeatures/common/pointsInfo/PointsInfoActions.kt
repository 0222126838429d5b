/*
 * Marker interface with no members of its own, typing the actions handed to the points info module
 * and view model.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface PointsInfoActions : FeatureActions
