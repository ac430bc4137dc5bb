/*
 * Wraps a list of strings in a data class, giving value-based equality.
 */
package app.model.file

data class FileDatas(val list: List<String>)
