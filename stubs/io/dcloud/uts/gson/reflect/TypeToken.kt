// Stand-in for the uni-app x UTS runtime (io.dcloud.uts.gson.reflect): TypeToken. Written from this project's callers.

package io.dcloud.uts.gson.reflect

/** Gson's TypeToken: subclass it (`object : TypeToken<T>() {}`) to keep a generic type at run time. */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
