package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Verification channel options: WhatsApp or SMS.
 */
enum class CommunityVerificationChannel {
    /**
     * Order matters only if callers rely on ordinal; names map the two channels.
     */
    Whatsapp,
    Sms
}
