package com.dalrivan.speakly.libraries.billing

interface BillingMetricsData {
    /**
     * Both the map and its values may be null.
     */
    fun getMetrics(): Map<String, String?>?
}
