/*
 * Holds parameter names as compile-time string constants, each equal to its identifier;
 * FirstLinkTime and firstLinkTime differ only in case and stay distinct keys.
 */
package app.net.response

// 常量定义为object，单例方式访问
object ParamKeys {
    const val _tid = "_tid"
    const val _sign = "_sign"

    const val FirstLinkTime ="FirstLinkTime"
    const val firstLinkTime ="firstLinkTime"
    const val verName ="verName"
    const val verCode ="verCode"

    const val coid="coid"
    const val ncoid="ncoid"
    const val channel="channel"

    const val unionId="unionId"
    const val union_id="union_id"

    const val installChannel="installChannel"


    const val tid ="tid"
    const val sign ="sign"
}
