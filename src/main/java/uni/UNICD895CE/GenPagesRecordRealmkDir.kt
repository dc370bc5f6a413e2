/*
 * Passes path to gen_realmkDir_fn and returns its UTSPromise<Boolean> to the caller unchanged.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

internal class GenPagesRecordRealmkDir (private val page: GenPagesRecord): (String) -> UTSPromise<Boolean> {
    override fun invoke(path: String): UTSPromise<Boolean> {
        return page.gen_realmkDir_fn(path)
    }
}
