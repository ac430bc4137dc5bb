/*
 * Keeps a strong reference to the given activity for as long as this function object lives.
 */
package com.elvitec.picture.gui

/**
 * Passes each int it gets straight to splashActivity.sendForce.
 */
class SdHelperToMainCallBack(private val splashActivity: SplashActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        splashActivity.sendForce(value)

    }
}
