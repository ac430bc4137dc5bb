/*
 * Stores the switch-service host and a list of strings set by init, and reading either before init
 * throws IllegalStateException.
 */
package app.config3

import kotlin.properties.Delegates

object CommonSwitchConfig {
    var host: String by Delegates.notNull<String>()
    var commonSwitchList: ArrayList<String> by Delegates.notNull<ArrayList<String>>()

    fun init(
        host: String,
        commonSwitchList: ArrayList<String>
    )
    {
        this.host = host
        this.commonSwitchList = commonSwitchList
    }
}
