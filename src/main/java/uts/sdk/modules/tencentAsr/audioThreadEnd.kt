/*
 * Stops audio recognition on the given client from a separate thread once start is called.
 */
package uts.sdk.modules.tencentAsr

import com.tencent.aai.AAIClient

open class audioThreadEnd:Thread {
    var aaiClient: AAIClient;
      constructor(_aaiClient :AAIClient){
          aaiClient = _aaiClient;
     }
      override fun run() {
        aaiClient.stopAudioRecognize();
      }
}
