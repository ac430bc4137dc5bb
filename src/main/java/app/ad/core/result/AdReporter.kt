/*
 * A mutable holder of the report answer; status is 0 and statusText is null until they are filled.
 */
package app.ad.core.result

/**
 * The server's answer to an ad show or click report.
 */
class AdReporter {
    var status: Int = 0
    var statusText: String? = null
}
