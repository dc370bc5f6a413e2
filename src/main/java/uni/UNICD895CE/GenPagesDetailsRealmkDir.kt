/*
 * Binds a GenPagesDetails instance as a one-argument function that passes a String path to
 * gen_realmkDir_fn and returns its UTSPromise of Boolean unchanged.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsRealmkDir (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_realmkDir_fn", "gen_realmkDir_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, Any?> {
    override fun invoke(path: String): UTSPromise<Boolean> = (this.receiver as GenPagesDetails).gen_realmkDir_fn(path)
}
