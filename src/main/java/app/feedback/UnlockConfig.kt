/*
 * Immutable record of one unlock rule, compared and copied by value as a data class.
 */
package app.feedback

data class UnlockConfig(
    val id: Int,
    val enableOpenDialog: Int,
    val function: String,
    val enableUnlock: Int,
    val unlockPeriodType: Int,
    val days: Int,
    val unlockCount: Int,
    val unlockPopupStyle: String
)
