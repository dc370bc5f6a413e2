// Stand-in for the uni-app x runtime's uni.env: the app's directories, each ending in "/".
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSAndroid

object env {
    /** The app's files dir. */
    val USER_DATA_PATH: String
        get() = UTSAndroid.getAppContext()!!.filesDir.absolutePath + "/"

    /** The app's cache dir. */
    val CACHE_PATH: String
        get() = UTSAndroid.getAppContext()!!.cacheDir.absolutePath + "/"

    /** The app's private data dir, which holds the two above. */
    val SANDBOX_PATH: String
        get() = UTSAndroid.getAppContext()!!.applicationInfo.dataDir + "/"
}
