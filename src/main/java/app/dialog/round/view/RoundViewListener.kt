/*
 * The contract for something that takes a corner radius and layout callbacks.
 */
package app.dialog.round.view

interface RoundViewListener {
    fun setCornerRadius(cornerRadius: Float)
    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
}
