// Stand-in for the uni-app x runtime's file system (what uni.getFileSystemManager() returns), on
// real files: absolute paths, uni paths (unifile://usr/…, unifile://cache/…), or paths relative to
// env.USER_DATA_PATH (the app's files dir); readFile also reads the app's static files ("/static/…",
// its assets). Each
// call does its work at once and delivers success or fail, then complete, on the main looper.
// errCode 1300002: no such file or directory; 1300202: file too large to read whole (over
// READ_FILE_MAX_SIZE); 1300201: any other failure.
package uts.sdk.modules.DCloudUniFileSystemManager

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.extapi.done
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.ArrayBuffer
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Base64

class UniFileSystemManager : FileSystemManager {
    companion object {
        const val ERR_NO_SUCH_FILE = 1300002
        const val ERR_TOO_LARGE = 1300202
        const val ERR_OTHER = 1300201

        /** readFile reads a file whole into memory only up to this size (10 MiB). */
        const val READ_FILE_MAX_SIZE = 10L * 1024 * 1024
    }

    override fun readFile(options: ReadFileOptions) = call("readFile", options.success, options.fail, options.complete) {
        val bytes = if (options.filePath.startsWith("/static/")) staticFile(options.filePath) else {
            val file = existing(options.filePath, "open")
            if (file.isDirectory) throw FileSystemManagerFailImpl(ERR_OTHER, "illegal operation on a directory, open ${options.filePath}")
            if (file.length() > READ_FILE_MAX_SIZE) throw FileSystemManagerFailImpl(ERR_TOO_LARGE, "the maximum size of the file read is exceeded, open ${options.filePath}")
            file.readBytes()
        }
        ReadFileSuccessResult(
            when (options.encoding) {
                null -> ArrayBuffer.fromByteArray(bytes)
                "utf-8" -> String(bytes, Charsets.UTF_8)
                "base64" -> Base64.getEncoder().encodeToString(bytes)
                else -> throw FileSystemManagerFailImpl(ERR_OTHER, "invalid encoding ${options.encoding}")
            }
        )
    }

    override fun writeFile(options: WriteFileOptions) = call("writeFile", options.success, options.fail, options.complete) {
        val file = resolve(options.filePath)
        if (file.parentFile?.isDirectory != true) throw noSuchFile(options.filePath, "open")
        if (file.isDirectory) throw FileSystemManagerFailImpl(ERR_OTHER, "illegal operation on a directory, open ${options.filePath}")
        val bytes = when (options.encoding) {
            null, "utf-8" -> options.data.toByteArray(Charsets.UTF_8)
            "base64" -> try {
                Base64.getMimeDecoder().decode(options.data)
            } catch (e: IllegalArgumentException) {
                throw FileSystemManagerFailImpl(ERR_OTHER, "base64 decode error")
            }
            else -> throw FileSystemManagerFailImpl(ERR_OTHER, "invalid encoding ${options.encoding}")
        }
        file.writeBytes(bytes)
        FileManagerSuccessResult("writeFile:ok")
    }

    override fun mkdir(options: MkDirOptions) = call("mkdir", options.success, options.fail, options.complete) {
        val dir = resolve(options.dirPath)
        if (dir.exists() && !(options.recursive && dir.isDirectory)) {
            throw FileSystemManagerFailImpl(ERR_OTHER, "file already exists, mkdir ${options.dirPath}")
        }
        if (!options.recursive && dir.parentFile?.isDirectory != true) throw noSuchFile(options.dirPath, "mkdir")
        if (!dir.isDirectory && !dir.mkdirs()) throw FileSystemManagerFailImpl(ERR_OTHER, "cannot create directory, mkdir ${options.dirPath}")
        FileManagerSuccessResult("mkdir:ok")
    }

    override fun access(options: AccessOptions) = call("access", options.success, options.fail, options.complete) {
        existing(options.path, "access")
        FileManagerSuccessResult("access:ok")
    }

    override fun copyFile(options: CopyFileOptions) = call("copyFile", options.success, options.fail, options.complete) {
        val src = existing(options.srcPath, "copyFile")
        if (src.isDirectory) throw FileSystemManagerFailImpl(ERR_OTHER, "illegal operation on a directory, copyFile ${options.srcPath}")
        val dest = resolve(options.destPath)
        if (dest.parentFile?.isDirectory != true) throw noSuchFile(options.destPath, "copyFile")
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
        FileManagerSuccessResult("copyFile:ok")
    }

    override fun getFileInfo(options: GetFileInfoOptions) = call("getFileInfo", options.success, options.fail, options.complete) {
        val file = existing(options.filePath, "getFileInfo")
        if (file.isDirectory) throw FileSystemManagerFailImpl(ERR_OTHER, "illegal operation on a directory, getFileInfo ${options.filePath}")
        GetFileInfoSuccessResult(file.length())
    }

    private fun resolve(path: String): File = File(UTSAndroid.convert2AbsFullPath(path)!!)

    private fun existing(path: String, syscall: String): File {
        val file = resolve(path)
        if (!file.exists()) throw noSuchFile(path, syscall)
        return file
    }

    /** A file of the app's own static files ("/static/…", packaged as the app's assets). */
    private fun staticFile(path: String): ByteArray = try {
        UTSAndroid.getAppContext()!!.assets.open(path.removePrefix("/")).use { it.readBytes() }
    } catch (e: java.io.FileNotFoundException) {
        throw noSuchFile(path, "open")
    }

    private fun noSuchFile(path: String, syscall: String) =
        FileSystemManagerFailImpl(ERR_NO_SUCH_FILE, "no such file or directory, $syscall $path")

    /** Runs work now; posts its result to success, or its failure to fail, then complete. */
    private fun <T : Any> call(
        name: String,
        success: ((T) -> Unit)?,
        fail: ((IFileSystemManagerFail) -> Unit)?,
        complete: ((Any) -> Unit)?,
        work: () -> T,
    ) {
        val result: Any = try {
            work()
        } catch (e: FileSystemManagerFailImpl) {
            e.errMsg = "$name:fail ${e.errMsg}"
            e
        } catch (e: Exception) {
            FileSystemManagerFailImpl(ERR_OTHER, "$name:fail ${e.message}")
        }
        Handler(Looper.getMainLooper()).post {
            @Suppress("UNCHECKED_CAST")
            if (result is FileSystemManagerFailImpl) done(result, fail, complete) else done(result as T, success, complete)
        }
    }
}
