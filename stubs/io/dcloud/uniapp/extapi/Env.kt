// Stand-in for the uni-app x runtime's uni.env: the app's directories, each ending in "/". The files and
// cache dirs are given as uni paths ("unifile://usr/", "unifile://cache/"), as the app's callers expect
// (they prefix only paths not starting with "unifile", and upload only "unifile" paths); the file system,
// audio and media stand-ins resolve them with UTSAndroid.convert2AbsFullPath.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSAndroid

object env {
    /** The app's files dir, as the runtime names it (UTSAndroid.convert2AbsFullPath gives its real path). */
    val USER_DATA_PATH: String
        get() = "unifile://usr/"

    /** The app's cache dir. */
    val CACHE_PATH: String
        get() = "unifile://cache/"

    /** The app's private data dir, which holds the two above. */
    val SANDBOX_PATH: String
        get() = UTSAndroid.getAppContext()!!.applicationInfo.dataDir + "/"
}
