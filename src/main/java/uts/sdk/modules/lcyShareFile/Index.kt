/*
 * Holds the error subject and the code-to-message table that MyApiFailImpl reads when it builds
 * its errors.
 */
package uts.sdk.modules.lcyShareFile

import io.dcloud.uts.Map
import io.dcloud.uts._uA

/**
 * errSubject of this plugin's errors.
 */
val UniErrorSubject = "lcyShareFile"

val MyAPIErrors = Map<Number, String>(_uA(
    _uA(9010001, "custom error mseeage1"),
    _uA(9010002, "custom error mseeage2")
))
