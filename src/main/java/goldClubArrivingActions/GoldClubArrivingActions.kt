package goldClubArrivingActions

/**
 * The gold club's arriving screen closes, on Continue or back.
 */
interface GoldClubArrivingActions {
    fun dismiss()
}
