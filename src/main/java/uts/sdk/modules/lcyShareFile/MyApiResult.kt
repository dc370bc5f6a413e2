/*
 * Carries a successful call's three result fields, where only fieldB has a default, false.
 */
package uts.sdk.modules.lcyShareFile

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MyApiResult(
    @JsonNotNull
    open var fieldA: Number, 
    @JsonNotNull
    open var fieldB: Boolean = false, 
    @JsonNotNull
    open var fieldC: String
) : UTSObject()
