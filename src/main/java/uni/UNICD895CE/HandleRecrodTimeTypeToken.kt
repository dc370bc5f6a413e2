/*
 * Subclassing gson's TypeToken keeps the UTSJSONObject type argument available at runtime for
 * deserialization.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class HandleRecrodTimeTypeToken: TypeToken<UTSJSONObject>()
