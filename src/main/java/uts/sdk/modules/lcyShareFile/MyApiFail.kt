/*
 * Declares the error type handed to a fail callback, with a numeric errCode.
 */
package uts.sdk.modules.lcyShareFile

import io.dcloud.uniapp.IUniError

interface MyApiFail : IUniError {
    override var errCode: Number
}
