// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): errors. Written from this project's callers.

package io.dcloud.uts

/** JavaScript's `new Error(message)`; it is thrown and caught as a Kotlin exception. */
open class UTSError(message: String) : Exception(message)
