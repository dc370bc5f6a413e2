// Stand-in for the uni-app x runtime's error class (io.dcloud.uniapp.UniError): a throwable
// IUniError whose message is errMsg.
package io.dcloud.uniapp

open class UniError() : Exception(), IUniError {
    override var errSubject: String = ""
    override var errCode: Number = 0
    override var errMsg: String = ""

    constructor(errSubject: String, errCode: Number, errMsg: String) : this() {
        this.errSubject = errSubject
        this.errCode = errCode
        this.errMsg = errMsg
    }

    override val message: String
        get() = errMsg
}
