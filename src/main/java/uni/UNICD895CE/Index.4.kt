package uni.UNICD895CE

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Builds a local record from a cloud item and passes it to resolve. If any download throws,
 * resolve is never reached.
 */
private fun handlePullFunciont(item: UTSJSONObject, resolve: (UTSJSONObject) -> Unit): UTSPromise<Unit> {
  return wrapUTSPromise(suspend {
    // 本地新建的数据，路径列表在下面逐个填入
    val item1: UTSJSONObject = object : UTSJSONObject() {
      var recordId = item["recordId"]
      var filePath: UTSArray<String> = UTSArray()
      var txtPath: UTSArray<String> = UTSArray()
      var markdownPath: String = ""
      var mindPath: String = ""
    }
    // 查找音频路径
    if (UTSArray.isArray(item["audioInfo"])) {
      val audioInfo = item["audioInfo"] as UTSArray<UTSJSONObject>
      // 辨别有没有值
      if (audioInfo.length > 0) {
        // Audio keeps its remote downloadUrl as is. Only the text, markdown and mind-map files are
        // downloaded.
        for (a in audioInfo){
          // 有值 添加到列表 这里复用的为之前定义的列表
          (item1["filePath"] as UTSArray<String>).push(a["downloadUrl"] as String)
        }
      }
    }
    // 查找txt路径
    if (UTSArray.isArray(item["textInfo"])){
      val textInfo = item["textInfo"] as UTSArray<UTSJSONObject>
      // 辨别有没有值
      if (textInfo.length > 0) {
        // Downloads run one at a time, each awaited, so txtPath keeps the same order as textInfo.
        for (t in textInfo) {
          // 有值添加到列表
          // 这个需要再去下载一次存到本地  先下载完了再做合并 创建完成后再异步回来
          // 这个本地文字未替换 只是把链接下载下来本地
          val path = downLoadData(item["recordId"] as String,"textInfo",t["originalUrl"] as String).await()
          // 拿到新的本地路径
          (item1["txtPath"] as UTSArray<String>).push(path)
        }
      }
    }

    // markdown找路径
    if (item["markdownInfo"] != null){
      val markdownInfo = (item["markdownInfo"] as UTSJSONObject)
      // An empty originalUrl skips the download and leaves markdownPath as an empty string.
      if ((markdownInfo["originalUrl"] as String).length > 0){
        // 有值添加到列表
        // 这个需要再去下载一次存到本地  先下载完了再做合并 创建完成后再异步回来
        // 这个本地文字未替换 只是把链接下载下来本地
        val path = downLoadData(item["recordId"] as String,"markdownInfo",markdownInfo.getString("originalUrl")!!).await()
        // 拿到新的本地路径
        item1["markdownPath"] = path
      }
    }

    // 思维导图 找路径
    if (item["mindInfo"] != null){
      val mindInfo = (item["mindInfo"] as UTSJSONObject)
      if ((mindInfo["originalUrl"] as String).length > 0){
        // 有值添加到列表
        // 这个需要再去下载一次存到本地  先下载完了再做合并 创建完成后再异步回来
        // 这个本地文字未替换 只是把链接下载下来本地
        val path = downLoadData(item["recordId"] as String,"mindInfo",mindInfo.getString("originalUrl")!!).await()
        // 拿到新的本地路径
        item1["mindPath"] = path
      }
    }

    console.log("创建这一条的最终数据:",item1)
    resolve(item1)
  })
}

fun diffpushingAllItemData (item:UTSJSONObject,cloudItem:UTSJSONObject,cb:(res: Any /* UTSJSONObject | UTSArray<Any> */)-> Unit) {
  // 先找到他的id
  val recordId = cloudItem["recordId"] as String
  // 再找到所有的路径 进行上传 方便多请求同时进行 看里面的key有没有值 没有就知道需要上传  上传完成后获取的链接存到对象里面
  var mindQuality: Number = 0;
  // mindQuality defaults to 0 when the local item has none, and it is always sent with the update.
  if (item["mindQuality"] != null){
    mindQuality = item["mindQuality"] as Number
  }
  //需要判断的页面key值 Array 为true 其他直接判断是否有值
  val diffKeyList: UTSArray<UTSJSONObject> = _uA(
    object : UTSJSONObject() {
      var localKey: String = "filePath"
    var cloudKey: String = "audioInfo"
    var isArray: Boolean = true
  },object : UTSJSONObject() {
    var localKey: String = "txtPath"
    var cloudKey: String = "textInfo"
    var isArray: Boolean = true
    },object : UTSJSONObject() {
    var localKey: String = "markdownPath"
    var cloudKey: String = "markdownInfo"
    var isArray: Boolean = false
    },object : UTSJSONObject() {
    var localKey: String = "mindPath"
    var cloudKey: String = "mindInfo"
    var isArray: Boolean = false
    },
  )
  // UTSPromise.all rejects if any upload fails. No catch is attached, so cb is then never called.
  val uploadArray:UTSArray<UTSPromise<UTSJSONObject>> = _uA() // 保存上传promise func
    for (c in diffKeyList) {
      val localKey = c.getString("localKey") as String
      val cloudKey = c.getString("cloudKey") as String
      val isArray = c.getBoolean("isArray") as Boolean
      //  判断云端对应的key有没有值
      //  array 直接是本地 key的 数据 遍历所有的 看看前缀是否有 unifile  有就是需要上传的
      //  不是没有直接看是有没有值


       if(cloudItem[cloudKey] == null || cloudItem[cloudKey] == ""){
        // A local key is uploaded only when its cloud key is null or an empty string. A filled
        // cloud key is left as is.
        console.log(cloudKey + " 在云端没有，需要上传")
        if (isArray){
          // 是个列表
          val container = item[localKey] as UTSArray<String>
          for (asd in container) {
            if (UTSAndroid.`typeof`(asd) == "string"){
              // Only non-empty paths starting with "unifile" are uploaded. Other entries are
              // skipped.
              if (asd.length > 0 && asd.startsWith("unifile")){
                // 没有值并且需要上传 就把他要上传的key与本地文件获取
                uploadArray.push(
                  uploadData(localKey,asd)
                )
              }
            }
          }
        } else {
            // 不是列表
            // 判断是否本地有值并且是是需要上传的路径
            if (UTSAndroid.`typeof`(item[localKey]) == "string"){
              // Single-value keys upload any non-empty string, with no "unifile" prefix check.
              if ((item[localKey] as String).length > 0){
                uploadArray.push(
                  uploadData(localKey,item[localKey] as String )
                )
              }
            }
        }
      } else {
        console.log(cloudKey + " 这个在云端有了")
      }
    }
  // end for
  // 拿到上传链接
  UTSPromise.all(uploadArray).then(fun(result: Any?) {
    if (cb != null){
      val res = result as UTSArray<UTSJSONObject>
      console.log("所有上传文件结束，开始一次性增加列表信息",res)
      // 先把初始最基础的数据放上去
      val diffObj = _uO(
        "recordId" to recordId,
        "mindQuality" to mindQuality
      )
      // 再把需要修改的数据放进去
      for ( uarr in res ) {
        for ( c in UTSJSONObject.keys(uarr) ) {
          // 如果有 concat 就是列表
          val item = uarr[c]
          // Array results for the same key are concatenated, so two uploads returning filePath [a]
          // and [b] give [a, b]. Non-array values are overwritten by the last result.
          if (UTSArray.isArray(item)){
            if (diffObj[c] == null){
              // 初始化为一个数组
              diffObj.set(c, UTSArray<String>())
            }
            // 作为数组进行 concat拼接
            val nowItem = (diffObj[c] as UTSArray<String>).concat((item as UTSArray<String>))
            diffObj.set(c, nowItem)
          } else {
            diffObj.set(c, item)
          }
        }
      }
      // 等待更新文件列表
      console.log("一次性列表信息合并后:",diffObj)
      if (UTSJSONObject.keys(diffObj).length > 1){
        updateFiles(diffObj).then(fun (response: Any?):Unit {
          val re = response as UTSJSONObject
          // cb runs only when code is 0. Any other response is just logged.
          if (numberEquals(re["code"], 0)){
            console.log("一次性更新文件信息成功",re)
            cb(re)
          } else {
            console.log(re)
          }
        })
      } else {
        // 一个都没上传 cb空
        cb(UTSArray<Any>())
      }
    }

  })
}
