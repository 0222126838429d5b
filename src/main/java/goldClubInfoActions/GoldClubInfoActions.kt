package goldClubInfoActions

/**
 * The gold club's info screen closes on back.
 */
interface GoldClubInfoActions {
    fun closeInfo()
}
