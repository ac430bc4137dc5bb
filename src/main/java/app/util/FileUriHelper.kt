/*
 * Turns an existing file into a shareable Uri, or returns null when the file does not exist.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object FileUriHelper {

    fun file2Uri(context: Context, file: File): Uri? {
        var imageUri: Uri? = null
        if (!file.exists()) return null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            imageUri = FileProvider.getUriForFile(context, context.packageName + ".FileProvider", file)
        else {
            imageUri = Uri.fromFile(file)
        }
        return imageUri
    }
}
