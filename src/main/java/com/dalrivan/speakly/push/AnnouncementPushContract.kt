/*
 * Copies announcement push data into a new map, keeping only entries whose keys are on a fixed
 * five-key allow-list.
 */
package com.dalrivan.speakly.push

// ============================ Announcement pushes ============================

object AnnouncementPushContract {
    val allowedKeys: Set<String> = setOf(
        "type", "announcement_push_id", "tracking", "campaign_id", "show_number",
    )

    fun filterAllowedKeys(data: HashMap<String, String>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        // Output order follows the source HashMap's iteration, which is unspecified.
        for ((key, value) in data) {
            if (key in allowedKeys) {
                result[key] = value
            }
        }
        return result
    }
}
