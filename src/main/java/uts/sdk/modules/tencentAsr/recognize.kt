/*
 * Sends a local audio file to the flash recognizer and returns the transcription through a
 * promise. The constructor builds one recognizer and one parameter object with fixed settings.
 * Each read call writes the voice format, audio bytes and callback into that shared state, then
 * starts recognition. If the file manager read fails with errCode 1300202, read falls back to a
 * native read capped at 50MB. Handled failures resolve with a code and txt result.
 */
package uts.sdk.modules.tencentAsr

import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals

import java.io.File

import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult

/**
 * Must be constructed before read is called; a missing or non-string appid, secretId or secretKey
 * makes the casts below throw.
 */
open class recognize (params: UTSJSONObject) { 
    open lateinit var fileFlashRecognizer: QCloudFlashRecognizer
    open lateinit var params: QCloudFlashRecognitionParams
    /**
     * Holds the value returned by the latest recognize call, and a later read overwrites it.
     */
    open var requestId: Number = 0
    open var maxSize: Number = 5 * 1024 * 1024
    open var fs: FileSystemManager = getFileSystemManager()
    init{
        val appId = params["appid"] as String
        val secretId = params["secretId"] as String
        val secretKey = params["secretKey"] as String
        this.fileFlashRecognizer = QCloudFlashRecognizer(appId,secretId,secretKey)
        this.params =  QCloudFlashRecognitionParams.defaultRequestParams()
        this.params.setEngineModelType("16k_zh")
        this.params.setFilterDirty(0)
        this.params.setFilterModal(0)
        this.params.setFilterPunc(0)
        this.params.setConvertNumMode(1)
        this.params.setSpeakerDiarization(0)
        this.params.setFirstChannelOnly(1)
        this.params.setWordInfo(0)
        this.params.setCustomizationID("")
        this.params.setHotwordID("")
        // 10 * 60 * 1000 = 600000 is used for both the connect and the read timeouts.
        this.params.setConnectTimeout(10 * 60 * 1000)
        this.params.setReadTimeout(10 * 60 * 1000)
    }
   
    open fun read(path: String): UTSPromise<UTSJSONObject> {
      console.log("导入音频路径",path)
        return UTSPromise<UTSJSONObject>(fun(resolve, reject){
            // 正常文件读取逻辑
            this.fs.readFile(ReadFileOptions(filePath = path, success = { res: ReadFileSuccessResult ->
                console.log("导入音频路径1")
                // 转写数据，音频格式取文件扩展名
                val voiceFormat = path.substring(path.lastIndexOf(".") + 1)
                this.params.setVoiceFormat(voiceFormat)
                console.log("导入音频路径3")

                val byteBuffer = (res.data as ArrayBuffer).toByteBuffer();
                this.params.setData(byteBuffer.array())
                console.log("导入音频路径5")
                this.fileFlashRecognizer.setCallback(newrecognizeResult(fun(res: UTSJSONObject){
                    resolve(res)
                }))
                this.requestId = this.fileFlashRecognizer.recognize(this.params)
            }, fail = fail@{ error: IFileSystemManagerFail ->
                console.log("转写失败:", error)
                // 检查是否是文件过大错误（errno 1300202）
                if (numberEquals(error.errCode, 1300202)) {
                    // 文件过大，使用 Android 原生方法读取
                    console.log("文件过大，使用 Android 原生方法读取:", path)
                    // Path conversion, reading and the recognize call all sit inside this try, so
                    // any throwable from them ends in the catch below.
                    try {
                        // The path is converted to an absolute path so that java.io.File and
                        // java.nio can open it.
                        val realPath = UTSAndroid.convert2AbsFullPath(path) as String
                        val file = File(realPath)
                        // length() is 0 for a missing file, which passes the size check and then
                        // fails later in readAllBytes.
                        val fileSize: Number = file.length()

                        // 检查文件大小是否超过限制（超过50MB）
                        if (fileSize > 50 * 1024 * 1024) {
                            console.error("文件过大，超过 50MB 限制:", fileSize)
                            resolve(FileTooLargeResult(fileSize))
                            return@fail
                        }

                        // 分配内存读取文件内容
                        val bytes = java.nio.file.Files.readAllBytes(
                            java.nio.file.Paths.get(realPath)
                        )

                        console.log("导入音频路径1（大文件，原生方法）")
                        // The format is the text after the last dot: "a/b.m4a" gives "m4a"; with
                        // no dot, lastIndexOf is -1, so the whole path is used.
                        val voiceFormat = path.substring(path.lastIndexOf(".") + 1)
                        this.params.setVoiceFormat(voiceFormat)
                        console.log("导入音频路径3（大文件，原生方法）")
                        // The whole file is held in memory as one byte array for the request.
                        this.params.setData(bytes)
                        console.log("导入音频路径5（大文件，原生方法）")

                        // The callback is set on the shared recognizer before recognize starts, so
                        // the result resolves this call's promise.
                        this.fileFlashRecognizer.setCallback(newrecognizeResult(fun(res: UTSJSONObject){
                            resolve(res)
                        }))
                        this.requestId = this.fileFlashRecognizer.recognize(this.params)
                    } catch (e: Throwable) {
                        console.error("原生方法读取文件失败:", e)
                        // 检查是否是内存不足错误
                        if (e.toString().includes("OutOfMemoryError") || e.toString().includes("OutOfMemory")) {
                            resolve(OutOfMemoryResult())
                        } else {
                            resolve(ReadLargeFileFailedResult())
                        }
                    }
                } else {
                    // Any errCode other than 1300202 resolves the plain read-failure result
                    // without a fallback.
                    resolve(ReadFileFailedResult())
                }
            
            }))
        })
    }
}
