/*
 * Immutable member record like MemberInfo, but with Long VIP times plus birthday, location and a
 * lifelong flag.
 */
package app.member.model

data class MemberRespData(
     val birthday:String,
    val city:String,
    val country:String,
    val id:Int,
    val memberState:Int,
    val nickname:String,
    val profilePhoto:String,
    val province:String,
    val sex:Int,
    val status:Int,
    val vipExpireTime:Long,
    val vipStartTime:Long,
    val vipStatus:Int,
    val lifelong:Boolean
)
