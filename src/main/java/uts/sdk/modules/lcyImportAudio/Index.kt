package uts.sdk.modules.lcyImportAudio

import android.content.Intent
import android.net.Uri
import android.os.Build
import io.dcloud.uts.UTSAndroid
import java.io.File

// The audio file shared to the app (ACTION_SEND with EXTRA_STREAM, or ACTION_VIEW with data), copied into the
// app's cache so the pages can read it by path. Cleared once the page has taken it.
private var sharedFilePath: String? = null

fun getSharedFilePath(): String? {
    val activity = UTSAndroid.getUniActivity() ?: return sharedFilePath
    val intent = activity.intent ?: return sharedFilePath
    val uri: Uri? = when (intent.action) {
        Intent.ACTION_SEND -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(Intent.EXTRA_STREAM)
        }
        Intent.ACTION_VIEW -> intent.data
        else -> null
    }
    if (uri != null) {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "shared_audio.m4a"
        // Kept under its own name (the page titles the imported record with it).
        val target = File(File(activity.cacheDir, "shared_" + System.currentTimeMillis()).apply { mkdirs() }, name)
        val input = if (uri.scheme == "file") File(uri.path!!).inputStream() else activity.contentResolver.openInputStream(uri)
        input?.use { src -> target.outputStream().use { src.copyTo(it) } }
        if (target.exists()) {
            sharedFilePath = target.absolutePath
        }
        // The intent is taken: it is not imported again on the next show.
        activity.intent = Intent(Intent.ACTION_MAIN)
    }
    return sharedFilePath
}

fun clearSharedFilePath() {
    sharedFilePath = null
}
