package app.ui.access

/**
 * A tab of the main screen: its title and the icons shown when it is selected or not.
 */
data class TabItem(val name: String, val selectResId: Int, val unSelectResId: Int)
