/*
 * Subclasses TypeToken so the UTSJSONObject type argument stays readable at runtime.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenToDetailsAssign : TypeToken<UTSJSONObject>()
