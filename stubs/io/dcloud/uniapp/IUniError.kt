// Stand-in for the uni-app x runtime's error interface (io.dcloud.uniapp.IUniError): the
// subject, code and message every uni API error carries.
package io.dcloud.uniapp

interface IUniError {
    var errSubject: String
    var errCode: Number
    var errMsg: String
}
