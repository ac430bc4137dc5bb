/*
 * Holds a VIP order response: status, package type and member info.
 */
package app.member.model

data class VipOrderRespData(
        val status: Int,
        val packageType: Int,
        val memberInfo: MemberInfo
)
