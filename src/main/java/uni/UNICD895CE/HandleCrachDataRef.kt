/*
 * Exposes the page's gen_handleCrachData_fn as a function from a UTSArray of UTSJSONObject to a
 * promise of the same array type, passing the list straight through on each call.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class HandleCrachDataRef(private val page: GenPagesIndexIndex) : (UTSArray<UTSJSONObject>) -> UTSPromise<UTSArray<UTSJSONObject>> {
    override fun invoke(list: UTSArray<UTSJSONObject>): UTSPromise<UTSArray<UTSJSONObject>> {
        return page.gen_handleCrachData_fn(list)
    }
}
