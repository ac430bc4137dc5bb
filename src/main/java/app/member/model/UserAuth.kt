/*
 * Mutable holder of a user's tokens and identifiers; every field starts null.
 */
package app.member.model

class UserAuth {
    var userId:Int? =null
    var refreshToken:String? = null
    var wxOpenId:String? = null
    var identifier:String? = null
    var expiresIn:Int? = null
    var accessToken:String? = null
}
