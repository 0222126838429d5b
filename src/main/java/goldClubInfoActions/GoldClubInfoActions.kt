package goldClubInfoActions

/**
 * Written from its caller (the gold club's info view model): closes the info screen on back.
 */
interface GoldClubInfoActions {
    fun closeInfo()
}
