package uts.sdk.modules.tencentAsr

import io.dcloud.uts.Map
import io.dcloud.uts._uA

/**
 * Error code to message lookup; any other code has no entry.
 */
val MyAPIErrors = Map<Number, String>(_uA(
    _uA(9010001, "custom error mseeage1"),
    _uA(9010002, "custom error mseeage2")
))
