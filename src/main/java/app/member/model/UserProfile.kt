/*
 * Mutable user profile with optional location, VIP dates as Long and nested UserAuth; sex defaults
 * to 0 and lifelong to false.
 */
package app.member.model

class UserProfile {
    var sex:Int = 0
    var birthday:String? = null
    var country:String? = null
    var province:String? = null
    var city:String? = null
    var nickname:String? = null
    var profilePhoto:String? = null
    var vipStatus:Int? = null
    var vipStartTime:Long? = null
    var vipExpireTime:Long? = null
    var lifelong:Boolean? = false
    var userAuth:UserAuth? = null
}
