/*
 * Immutable member snapshot whose VIP start and expiry times are kept as strings.
 */
package app.member.model

data class MemberInfo(
    val id:Int,
    val nickname:String,
    val profilePhoto:String,
    val sex:Int,
    val status:Int,
    val vipStatus:Int,
    val vipStartTime:String,
    val vipExpireTime:String,
    val memberState:Int
)
