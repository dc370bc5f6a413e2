/*
 * Receives speech-recognition events and reports each one to a single callback as a UTSJSONObject
 * with a type and a data field. Finished segments build up a running transcript in txt. Every
 * partial or finished text is also emitted on realTimeforPip, so that the poPip module can show
 * it.
 */
package uts.sdk.modules.tencentAsr

import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

open class audioRecognizeResultlistener : AudioRecognizeResultListener {
    /**
     * The transcript of finished segments. It starts empty, and this class only ever appends to
     * it.
     */
    var txt = "";
    
	var callback: (res: UTSJSONObject) -> kotlin.Unit;
	
	 constructor(_callback :(res: UTSJSONObject) -> kotlin.Unit) {
	    console.log("安卓转写 3");
	    this.callback = _callback
	 }
    // Partial result: reported together with the finished text, but not stored
    override fun onSliceSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, seq: Int) {
	    val text = txt + result.getText();
	    console.log("安卓转写 4");
	    callback(object : UTSJSONObject() {
	        var type = "text";
	        var data = text;
	    });
	    `$emit`("realTimeforPip",text);
	}
	
	override fun onSegmentSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, seq: Int) {
		// The first segment is added unchanged, and each later one follows a space and a newline;
		// for example, "a" then "b" gives "a \nb".
		txt = txt + (if (txt == "") "" + result.getText() else " \n" + result.getText())
		
		console.log("安卓转写 5");
		callback(_uO("type" to "text","data" to txt));
		
		`$emit`("realTimeforPip",txt);
	}
	
	/**
	 * Failures are logged and reach the callback as type "error" with the error's message;
	 * realTimeforPip gets no event.
	 */
	override fun onFailure(request: AudioRecognizeRequest?, clientErr: ClientException, serverErr: ServerException?, response: String?) {
		console.log("p1",clientErr)
		console.log("p2",serverErr)
		console.log("p3",response)
		callback(object : UTSJSONObject() {
		    var type = "error";
		    // Uses the server error's message when one is present, and otherwise the client
		    // error's message.
		    var data = (serverErr ?: clientErr).message;
		});
	}
	
	/**
	 * The final whole result is ignored, because text reaches the callback only through slices and
	 * segments.
	 */
	override fun onSuccess(request: AudioRecognizeRequest, result: String) {
	}
}
