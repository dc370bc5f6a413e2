/*
 * Builds a JSON-object import entry from a title, a path reference and file info. The title and
 * the path reference's element must be non-null, because the String casts fail on null.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult

class ImportAudioItem (title: String?, filePath: Ref.ObjectRef<String?>, result: GetFileInfoSuccessResult): UTSJSONObject() {
  var title: String = title as String
  var filePath: String = filePath.element as String
  var size: Number = result.size
}
