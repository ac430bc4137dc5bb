/*
 * Wraps ViewModelProvider.Factory.from so view model factories can be built from any number of
 * initializers.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer

fun factoryOf(vararg initializers: ViewModelInitializer<*>, ): ViewModelProvider.Factory = ViewModelProvider.Factory.from(*initializers)
