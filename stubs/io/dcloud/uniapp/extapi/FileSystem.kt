// Stand-in for the uni-app x runtime's uni.getFileSystemManager(): one manager over real files.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.UniFileSystemManager

private val sharedFileSystemManager: FileSystemManager by lazy { UniFileSystemManager() }

fun getFileSystemManager(): FileSystemManager = sharedFileSystemManager
