package com.dalrivan.speakly.libraries.billing

interface BillingMetricsData {
    /**
     * Values may be null.
     */
    val metrics: Map<String, String?>
}
