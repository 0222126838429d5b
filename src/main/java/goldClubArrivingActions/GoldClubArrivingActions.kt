package goldClubArrivingActions

/**
 * Written from its caller (the gold club's arriving view model): closes the screen, on Continue
 * or back.
 */
interface GoldClubArrivingActions {
    fun dismiss()
}
