/*
 * A second TypeToken capturing Any, separate from RequestTypeToken1, for typed deserialization.
 */
package uni.UNICD895CE

import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeToken2 : TypeToken<Any>()
