/*
 * Builds an import entry from the first chosen file only, so tempFiles must hold at least one
 * entry.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess

class ImportAudioItem2 (result: ChooseFileSuccess): UTSJSONObject() {
  var title: String = result.tempFiles[0].name
  var filePath: String = result.tempFiles[0].path
  var size: Number = result.tempFiles[0].size
}
