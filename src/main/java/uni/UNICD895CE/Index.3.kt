package uni.UNICD895CE

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudError
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions

fun updateFiles(params: UTSJSONObject): UTSPromise<Any?> {
	return post("/api/v1/record/updateFiles", params)
}
fun updateRecordShare(params: UTSJSONObject): UTSPromise<Any?> {
	// Both values go into the query string, and the body is always empty.
	return post("/api/v1/record/share?recordId=${params["recordId"].toString_number_nullable(10)}&share=${params["share"].toString_number_nullable(10)}", UTSJSONObject())
}
fun getShareActive(): UTSPromise<Any?> {
	return get("/api/v1/open/activity/list", UTSJSONObject())
}
fun ackShare(): UTSPromise<Any?> {
	return post("/api/v1/user/activity/ack/share", UTSJSONObject())
}
fun renameTitle(params: UTSJSONObject): UTSPromise<Any?> {
	return post("/api/v1/record/renameTitle?recordId=${params["recordId"].toString_number_nullable(10)}&title=${params["title"].toString_number_nullable(10)}", UTSJSONObject())
}
fun addTask(params: UTSJSONObject): UTSPromise<Any?> {
	return post("/api/v1/task/add", params)
}
fun getTaskList(): UTSPromise<Any?> {
	return get("/api/v1/task/getList", UTSJSONObject())
}
fun getTaskResult(params: UTSJSONObject): UTSPromise<Any?> {
	return get("/api/v1/task/getResult", params)
}
fun deleteTask(params: UTSJSONObject): UTSPromise<Any?> {
	return post("/api/v1/task/del", params)
}

val fs: FileSystemManager = getFileSystemManager()
val rootDir: String = env.USER_DATA_PATH
val platform_iOS = "iOS"
val platform_Android = "Android"
val platform_Harmony = "Harmony"
fun getRecordDirPath(baseRootDir: String, recordId: String): String {
	return "${baseRootDir}/bak/${recordId}"
}
/**
 * For base "/root" and record "42" this gives "/root/bak/42/42.m4a".
 */
fun getRecordAudioPath(baseRootDir: String, recordId: String, suffix: String = "m4a"): String {
	return "${getRecordDirPath(baseRootDir, recordId)}/${recordId}.${suffix}"
}
/**
 * This matches getRecordDirPath's layout, with no root, so writeFile can prefix rootDir itself.
 */
fun getRecordTxtRelativePath(recordId: String): String {
	return "bak/${recordId}/${recordId}.txt"
}
/**
 * All four status flags are set to 1, with no transcript written.
 */
fun markRecordCompleteWithoutTxt(recordData: UTSJSONObject) {
	recordData["txtStatus"] = 1
	recordData["fileStatus"] = 1
	recordData["mindStatus"] = 1
	recordData["markdownStatus"] = 1
}
fun copyFile(tempPath: String, targetPath: String): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.copyFile(CopyFileOptions(tempPath, targetPath, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("IFileSystemManagerFail--copyFile" + fail.errCode.toString(10));
			reject(false);
		}))
	})
}
fun isExists(path: String): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.access(AccessOptions(path, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("IFileSystemManagerFail--access" + fail.errCode.toString(10));
			// Only error code 1300002 settles this promise, and it settles with false.
			if (numberEquals(fail.errCode, 1300002)) {
				 resolve(false);
			}
		}))
	})
}
fun realWriteFile(path: String, data: String, type: Number = 1): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.writeFile(WriteFileOptions(path, if(numberEquals(type, 1)){"utf-8"}else{"base64"}, data, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("FileSystemManagerFail--writeFile:", fail.errCode);
			reject(true);
		}));
	})
}
fun realmkDir(path: String): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.mkdir(MkDirOptions(path, true, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("FileSystemManagerFail--mkdir:", fail.errCode);
			reject(true);
		}));
	})
}
fun isExistsCreate(path: String, type: Number = 1): UTSPromise<*> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.access(AccessOptions(path, { result: FileManagerSuccessResult ->
			 resolve(true);
		}, fail@{ fail: IFileSystemManagerFail ->
			if (numberEquals(fail.errCode, 1300002)) {
				// Type 1 creates an empty file at the path, type 2 a directory.
				if (numberEquals(type, 1)) {
					realWriteFile(path, "").then(fun() {
						    resolve(true);
					}).`catch`(fun() {
						    reject(true);
					})
				}
				if (numberEquals(type, 2)) {
					realmkDir(path).then(fun() {
						    resolve(true);
					}).`catch`(fun() {
						    reject(true);
					})
				}
			}
		}));
	})
}

/**
 * 写文件
 */
fun writeFile(reassignedPath: String, data: String, type: Number = 1): UTSPromise<String> {
	var path = reassignedPath;
	return UTSPromise<String>({ resolve, reject ->
		path = if (path.startsWith("unifile")) path else "${rootDir}/${path}";
		// The parent directory is ensured first, so "a/b/c.txt" makes sure "a/b" exists before the
		// write.
		val dirPath = path.substring(0, path.lastIndexOf("/"));
		// Every failure resolves with an empty string instead of rejecting, so callers must test
		// for "" rather than catch.
		isExistsCreate(dirPath, 2).then(fun() {
			realWriteFile(path, data, type).then(fun() {
				resolve(path);
			}).`catch`(fun() {
				resolve("");
			})
		}).`catch`(fun() {
			resolve("");
		})
	})
}
fun default_(): UTSPromise<UniUpgradeCenterResult> {
	return UTSPromise<UniUpgradeCenterResult>({ resolve, reject ->
		val appInfo = getSystemInfoSync();
		val appid = appInfo.appId;
		val version = appInfo.appVersion;
		// The app id and version must both be non-empty strings, or the check fails before any
		// cloud call.
		if (UTSAndroid.`typeof`(appid) != "string" || UTSAndroid.`typeof`(version) != "string" || appid.length <= 0 || version.length <= 0) {
			reject("invalid appid or appVersion");
			return@UTSPromise
		}
		val params = _uO("action" to "checkVersion", "appid" to appid, "appVersion" to version, "is_uniapp_x" to true, "wgtVersion" to "0.0.0.0.0.1");
		try {
			uniCloud.callFunction(UniCloudCallFunctionOptions(name = "uni-upgrade-center", data = params)).then(fun(result: UniCloudCallFunctionResult) {
				val code = (result.result as UTSJSONObject)["code"]
				// The code is handled only when it is numeric: 0 or below rejects with the code
				// and message, and anything above 0 resolves with the result.
				if (_uA("Int", "Long", "number").includes(UTSAndroid.`typeof`(code))) {
					val codeNumber = code as Number
					when {
						numberEquals(codeNumber, 0) -> {
							reject(object : UTSJSONObject() {
								var code = (result.result as UTSJSONObject)["code"]
								var message = (result.result as UTSJSONObject)["message"]
							});
						}
						codeNumber < 0 -> {
							reject(object : UTSJSONObject() {
								var code = (result.result as UTSJSONObject)["code"]
								var message = (result.result as UTSJSONObject)["message"]
							});
						}
						else -> {
							// The JSON round trip turns the untyped cloud result into a
							// UniUpgradeCenterResult.
							resolve(JSON.parse<UniUpgradeCenterResult>(JSON.stringify(result.result)) as UniUpgradeCenterResult);
						}
					}
				}
			}).`catch`(fun(err: Any?) {
				console.log(err)
				val error = err as UniCloudError
				// The cloud message for a missing function is replaced with a setup hint before
				// rejecting.
				if (error.errMsg == "未匹配到云函数[uni-upgrade-center]") {
					error.errMsg = "【uni-upgrade-center-app】未配置uni-upgrade-center，无法升级。参考: https://uniapp.dcloud.net.cn/uniCloud/upgrade-center.html";
				}
				reject(error.errMsg);
			});
		} catch (e: Throwable) {
			reject(e.message);
		}
	})
}
fun default__1(): UTSPromise<UniUpgradeCenterResult> {
	return UTSPromise<UniUpgradeCenterResult>({ resolve, reject ->
		default_().then(fun(res: UniUpgradeCenterResult): UTSPromise<Unit> {
			return wrapUTSPromise(suspend {
				resolve(res)
			})
		}).`catch`(fun(error: Any?) {
			reject(error)
		})
	})
}
fun mapTaskStatusToUi(status: String): String {
	if (status == "PENDING") {
		return "排队中";
	}
	if (status == "PROCESSING") {
		return "处理中";
	}
	if (status == "SUCCESS") {
		return "已完成";
	}
	if (status == "FAILED") {
		return "失败";
	}
	// Unknown statuses are shown unchanged.
	return status;
}
/**
 * Every status, known or not, yields the same text.
 */
fun getAiMarkdownPendingText(status: String): String {
	if (status == "PENDING") {
		return "后台转换中...";
	}
	if (status == "PROCESSING") {
		return "后台转换中...";
	}
	return "后台转换中...";
}
val PACKAGE_INFO_KEY: String = "com.yss.whisper.update.package_info"
