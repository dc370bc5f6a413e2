/*
 * Captures the type Any through gson-style TypeToken subclassing for typed deserialization.
 */
package uni.UNICD895CE

import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeToken1 : TypeToken<Any>()
