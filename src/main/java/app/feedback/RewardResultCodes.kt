/*
 * Mutable reward result envelope; data stays -1 unless assigned.
 */
package app.feedback

class RewardResultCodes{
    var code: String? = null
    var message: String? = null
    var success: Boolean? = null
    var data: Int = -1
}
