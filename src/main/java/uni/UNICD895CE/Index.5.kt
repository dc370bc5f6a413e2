package uni.UNICD895CE

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptionFiles
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

// 全局文件系统对象
private val fs__1: FileSystemManager = uni_getFileSystemManager()

/**
 * 一次性上传项目内所有本地文件并更新
 */
fun forcePushingAllItemData(item: UTSJSONObject, cloudItem: UTSJSONObject, cb: (resJSON: Any) -> Unit) {
  // Both casts throw if the field is absent or has another type.
  val recordId = cloudItem["recordId"] as String
  val mindQuality = item["mindQuality"] as Number
  val uploadPromises = UTSArray<UTSPromise<UTSJSONObject>>()
  val fileJSONs: UTSArray<UTSJSONObject> = _uA(
    object : UTSJSONObject() {
      var localKey = "txtPath"
      var cloudKey = "textInfo"
      var isArray = true
    },
    object : UTSJSONObject() {
      var isArray = false
      var localKey = "markdownPath"
      var cloudKey = "markdownInfo"
    },
    object : UTSJSONObject() {
      var isArray = false
      var localKey = "mindPath"
      var cloudKey = "mindInfo"
    }
  )
  for (fileJSON in fileJSONs) {
    val localKey = fileJSON.getString("localKey") as String
    val cloudKey = fileJSON.getString("cloudKey") as String
    val isArray = fileJSON.getBoolean("isArray") as Boolean
    console.log("$cloudKey 强制更新上传")
    if (isArray) {
      val pathArr = item.get(localKey)
      for (path in resolveUTSValueIterator(pathArr as UTSArray<String>)) {
        // Text paths not starting with "unifile" are skipped. The single-file keys below have no
        // such prefix check.
        if (UTSAndroid.`typeof`(path) == "string" && path!!.length > 0 && path.startsWith("unifile")) {
          // localKey doubles as the fileType that handleFileJSON maps to a cloud field.
          uploadPromises.push(uploadData(localKey, path))
        }
      }
    } else {
      if (UTSAndroid.`typeof`(item.get(localKey)) == "string" && (item.get(localKey) as String).length > 0) {
        uploadPromises.push(uploadData(localKey, item.get(localKey) as String))
      }
    }
  }
  // Results arrive in push order. If any upload rejects, this callback does not run.
  UTSPromise.all(uploadPromises).then(fun(all){
    if (cb != null) {
      val keyItems = all as UTSArray<UTSJSONObject>
      console.log("\u6240\u6709\u4e0a\u4f20\u6587\u4ef6\u7ed3\u675f\uff0c\u5f00\u59cb\u4e00\u6b21\u6027\u589e\u52a0\u5217\u8868\u4fe1\u606f", keyItems)
      val listInfo = _uO("recordId" to recordId, "mindQuality" to mindQuality)
      for (keyItem in keyItems) {
        for (_k in UTSJSONObject.keys(keyItem)) {
          val value = keyItem.get(_k)
          // Array fields from several uploads, such as multiple text files, are concatenated into
          // one list. A scalar field keeps only the last upload's value.
          if (UTSArray.isArray(value)) {
            if (listInfo.get(_k) == null) {
              listInfo.set(_k, UTSArray<Any>())
            }
            val newArr = listInfo.get(_k) as UTSArray<String>
            listInfo.set(_k, newArr.concat((value as UTSArray<String>)))
          } else {
            listInfo.set(_k, value)
          }
        }
      }
      console.log("\u4e00\u6b21\u6027\u5217\u8868\u4fe1\u606f\u5408\u5e76\u540e:", listInfo)
      if (UTSJSONObject.keys(listInfo).length > 1) {
        updateFiles(listInfo).then(fun(ud: Any){
          // cb only runs when the server returns code 0. Any other response is logged and cb is
          // never called.
          if (numberEquals((ud as UTSJSONObject).get("code"), 0)) {
            console.log("\u4e00\u6b21\u6027\u66f4\u65b0\u6587\u4ef6\u4fe1\u606f\u6210\u529f", ud)
            cb(ud)
          } else {
            console.log(ud)
          }
        }
        )
      } else {
        // An empty array signals that there was nothing to update.
        cb(UTSArray<Any>())
      }
    }
  }
  )
}

fun handleFileJSON(fileType: String, url: String): UTSJSONObject {
  val listItem = object : UTSJSONObject() {
    var filePath = FilePath()
    var txtPath = TxtPath()
    var markdownPath = MarkdownPath()
    var mindPath = MindPath()
  }
  val obj = UTSJSONObject()
  val fileIn = _uO("url" to url, "size" to 0, "status" to 0)
  val meta = listItem.get(fileType) as UTSJSONObject
  // fileType must be one of the four listItem keys, or the cast fails. New entries start with size
  // and status 0.
  obj.set(meta["key"] as String, if (meta["asArray"] as Boolean) _uA(fileIn) else fileIn)
  return obj
}

fun uploadData(fileType: String, filePath: String): UTSPromise<UTSJSONObject> {
  return UTSPromise<UTSJSONObject>(fun(resolve, reject){
    val parts = filePath.split("/")
    val penultimate = parts[parts.length - 2]
    val lastSegment = parts[parts.length - 1]
    val dynamicPart = "$penultimate/"
    console.log("dynamicPart", dynamicPart)
    getCosToken(cosTokenRequest(dynamicPart)).then(fun(res: Any){
      val data = (res as UTSJSONObject)["data"] as UTSJSONObject
      val bucket = data["bucket"]
      val region = data["region"]
      val host = "https://" + bucket.toString(10) + ".cos." + region.toString(10) + ".myqcloud.com"
      val postObject = data["postObject"] as UTSJSONObject
      uni_uploadFile(UploadFileOptions(url = host, filePath = filePath, name = "file", files = _uA(UploadFileOptionFiles("file", filePath)), header = uploadHeader(data), formData = uploadFormData(postObject, lastSegment, data), success = fun(_res: UploadFileSuccess){
          console.log("上传成功：", filePath)
          val fullPath = "$host/" + postObject["key"].toString(10) + lastSegment
          resolve(handleFileJSON(fileType, fullPath))
        }
      , fail = fun(err: UploadFileFail){
          console.error("上传失败", err)
        }
      ))
    }
    )
  }
  )
}

///////////////////////// save /////////////////////////
fun handleSaveBak(path: String, value: String, type: Number = 1): UTSPromise<String> {
  return UTSPromise<String>(fun(resolve, _reject){
    val basePath = (env.USER_DATA_PATH + "tingtu").replace("", "") + "/" + path
    // The parent directory is created first, because writing into a missing directory fails.
    isExistsCreate__1(basePath.substring(0, basePath.lastIndexOf("/")), 2).then(fun(){
      realWriteFile__1(basePath, value, type).then(fun(){
        console.log("写入文件成功", basePath)
        resolve(basePath)
      }
      ).catch(fun(){
        console.log("写入文件失败", basePath)
        // Failures resolve with an empty string instead of rejecting, so callers must check for
        // "".
        resolve("")
      }
      )
    }
    ).catch(fun(){
      resolve("")
    }
    )
  }
  )
}

fun realWriteFile__1(path: String, data: String, type: Number = 1): UTSPromise<Boolean> {
  return UTSPromise<Boolean>(fun(resolve, reject){
    // Type 1 writes UTF-8 text. Any other value treats data as base64.
    val options = WriteFileOptions(filePath = path, encoding = if (numberEquals(type, 1)) {
      "utf-8"
    } else {
      "base64"
    }
  , data = data, success = fun(_res: FileManagerSuccessResult){
      resolve(true)
    }
  , fail = fun(_err: IFileSystemManagerFail){
      reject(true)
    })
    fs__1.writeFile(options)
  }
  )
}

fun realmkDir__1(path: String): UTSPromise<Boolean> {
  return UTSPromise<Boolean>(fun(resolve, reject){
    console.log("mkDir $path")
    // Recursive creation also builds missing intermediate directories.
    val options = MkDirOptions(dirPath = path, recursive = true, success = fun(_res: FileManagerSuccessResult){
      resolve(true)
    }
    , fail = fun(res: IFileSystemManagerFail){
      console.log(res.errCode)
      reject(true)
    })
    fs__1.mkdir(options)
  }
  )
}

fun isExistsCreate__1(path: String, type: Number = 1): UTSPromise<*> {
  return UTSPromise<Boolean>(fun(resolve, reject){
    isExistsCreateLambda(path, type, resolve, reject)
  }
  )
}
