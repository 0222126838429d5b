/*
 * Single-field Gson request body that holds only the flang value.
 */
package com.dalrivan.speakly.feature.todaydiscovery.model

import com.google.gson.annotations.SerializedName

data class TodayDiscoveryRequest(@SerializedName("flang") val flang: Long)
