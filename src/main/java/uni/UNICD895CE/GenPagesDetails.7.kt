package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.toString

@Suppress("invisible_member", "invisible_reference")
open class GenPagesDetails : Page {
    fun gen_replaceInputOnChange_fn(event: UniInputEvent) {
        replaceTextValue = event.detail.value ?: ""
        // 输入变化时，先解除上一次锁，再延迟 500 ms 刷新
        if (!numberEquals(searchLockTimer, -1)) {
            clearTimeout(searchLockTimer)
            searchLockTimer = -1
        }
        searchLockTimer = setTimeout({
            // The search uses this locked copy, not replaceTextValue, which changes on every
            // keystroke.
            lockedSearchKeyword = replaceTextValue
            buildResTxtArr()
            searchLockTimer = -1
        }, 500)
    }
    open var willeplaceInputOnChange = this::gen_willeplaceInputOnChange_fn
    fun gen_willeplaceInputOnChange_fn(event: UniInputEvent) {
        willReplaceTextValue = event.detail.value ?: ""
    }
    open var changeInputTxt = this::gen_changeInputTxt_fn
    fun gen_changeInputTxt_fn(event: UniInputEvent) {
        originTxt = event.detail.value
    }
    open var changeInputMarkDwon = this::gen_changeInputMarkDwon_fn
    fun gen_changeInputMarkDwon_fn(event: UniInputEvent) {
        originTxt = event.detail.value
    }
    open var buildResTxtArr = this::gen_buildResTxtArr_fn
    fun gen_buildResTxtArr_fn() {
        val text = ((originTxt ?: "") + "")
        val keywordRaw = ((lockedSearchKeyword ?: "") + "")
        val resArr: UTSArray<MatchRes> = UTSArray()
        // An empty keyword shows the whole text as one normal segment with zero matches. This also
        // guarantees that every later match is non-empty, so the "g" exec loop always advances.
        if (keywordRaw == null || keywordRaw == "") {
            resArr.push(MatchRes(value = text, type = "normal"))
            resTxtArr = resArr
            replaceMatchCount = 0
            return
        }
        // 关键词正则转义
        val escapedKeyword = keywordRaw.replace(UTSRegExp("[.*+?^\${}()|[\\]\\\\]", "g"), "\\$&")
        val regex = UTSRegExp(escapedKeyword, "g")
        var lastIndex = 0
        var matchIndex = 1
        var match = regex.exec(text)
        while(match != null){
            val matchStart = match!!.index
            // With the "g" flag, lastIndex after exec is the end of this match, where the next
            // search starts.
            val matchEnd = regex.lastIndex
            if (matchStart > lastIndex) {
                resArr.push(
                    MatchRes(
                        value = text.slice(lastIndex, matchStart),
                        type = "normal"
                    )
                )
            }
            val matches = match!!.get(0)
            val matchText = if (matches ==null) "" else match!!.get(0) as String
            resArr.push(
                MatchRes(
                    value = matchText,
                    type = "match",
                    ind = matchIndex
                )
            )
            matchIndex++
            lastIndex = matchEnd
            match = regex.exec(text)
        }
        // 添加最后一段正文
        if (lastIndex < text.length) {
            resArr.push(
                MatchRes(
                    value = text.slice(lastIndex),
                    type = "normal"
                )
            )
        }
        console.log("resArr", resArr)
        resTxtArr = resArr;
        // === 初始化“当前匹配” ===
        if (resTxtArr.length > 0) {
            currentMatchInd = 1
            curReplaceIndex = 1
            // matchIndex starts at 1 and rises once per match. For example, three matches leave it
            // at 4, so the count is 3.
            replaceMatchCount = matchIndex - 1
        }
        `$nextTick` {
            scrollToCurrent()
        }
    }
    open var prevMatch = this::gen_prevMatch_fn
    fun gen_prevMatch_fn() {
        if (replaceMatchCount <= 0) return
        curReplaceIndex -= 1
        // Wraps from the first match to the last. Match ordinals are 1-based.
        if (curReplaceIndex < 1) curReplaceIndex = replaceMatchCount
        currentMatchInd = curReplaceIndex
        scrollToCurrent()
    }
    open var nextMatch = this::gen_nextMatch_fn
    fun gen_nextMatch_fn() {
        if (replaceMatchCount <= 0) return
        // Wraps from the last match back to the first.
        curReplaceIndex++
        if (curReplaceIndex > replaceMatchCount) curReplaceIndex = 1
        currentMatchInd = curReplaceIndex
        scrollToCurrent()
    }
    open var scrollToCurrent = this::gen_scrollToCurrent_fn
    fun gen_scrollToCurrent_fn() {
        if (currentMatchInd == null) return
        `$nextTick` {
            currentScrollIntoId = "match-" + currentMatchInd.toString(10)
        }
    }
    open var replaceCurrent = this::gen_replaceCurrent_fn
    fun gen_replaceCurrent_fn() {
        // An empty replacement is ignored, so these actions never just delete matches.
        if (willReplaceTextValue == "") return
        if (replaceMatchCount <= 0) return
        val idx = curReplaceIndex
        var i = 0
        while(i < resTxtArr.length){
            val it = resTxtArr[i]
            // Only the segment whose 1-based ordinal equals the current index is replaced.
            if (it.type == "match" && numberEquals(it.ind, idx)) {
                resTxtArr[i] = MatchRes(
                    value = willReplaceTextValue,
                    type = "normal"
                )
                // 原文与底层数据对齐
                originTxt = resTxtArr.map(fun(r): String {
                    return r.value
                }
                ).join("")
                // 重新构建数组，以便刷新对应计数和跳转
                buildResTxtArr()
                break
            }
            i++
        }
    }
    open var replaceAll = this::gen_replaceAll_fn
    fun gen_replaceAll_fn() {
        if (willReplaceTextValue == "") return
        if (replaceMatchCount <= 0) return
        // 遍历替换所有匹配项
        var i = 0
        while(i < resTxtArr.length){
            val it = resTxtArr[i]
            if (it.type == "match") {
                resTxtArr[i] = MatchRes(
                    value = willReplaceTextValue,
                    type = "normal"
                )
            }
            // 不更新 currentMatchInd
            i++
        }
        // The text is joined from the segments, where every former match is now the replacement
        // text.
        originTxt = resTxtArr.map(fun(r): String {
            return r.value
        }
        ).join("")
        // 重新构建数组，刷新对应计数和跳转
        buildResTxtArr()
    }
    open var forceRebuildMatches = this::gen_forceRebuildMatches_fn
    fun gen_forceRebuildMatches_fn() {
        buildResTxtArr()
    }
    open var editorTxtDone = this::gen_editorTxtDone_fn
    fun gen_editorTxtDone_fn() {
        if (numberEquals(swiperIndex, 0)) {
            // 普通文本
            if (replaceAreaVisible) {
                resTxt = originTxt
                replaceAreaVisible = false
            } else {
                resTxt = originTxt
            }
            // resTxt takes originTxt in both branches. Only the replace area's visibility differs.
            emit("reSetAudioDataAndUpload", resTxt)
        } else if (numberEquals(swiperIndex, 2)) {
            // Markdown
            if (replaceAreaVisible) {
                markDownResTxt = originTxt
                replaceAreaVisible = false
            } else {
                markDownResTxt = originTxt
            }
            emit("reSetAudioDataAndUploadWithMd", markDownResTxt)
        }
        // The editor state is reset whichever tab was edited.
        setTxtEditorMode(false)
        setTxtEditorFocus(false)
        clearTxtKeyboardFallbackTimer()
        setTxtKeyboardHeight(0)
        setTxtEditorHeight(0)
    }
    open var transfromClick = this::gen_transfromClick_fn
    fun gen_transfromClick_fn() {
        val audioInfo = getApp().globalData.`audioInfo` as UTSJSONObject
        emit("transfromData", audioInfo)
    }
    open var toPayView = this::gen_toPayView_fn
    fun gen_toPayView_fn() {
        emit("recordingUpdate", null)
    }
    open var closeTip = this::gen_closeTip_fn
    fun gen_closeTip_fn() {
        setShowUpdateTip(false)
    }
    open var initAudioDurations = this::gen_initAudioDurations_fn
    fun gen_initAudioDurations_fn() {
        currentIndex = 0
        lastIndex = fileList.length - 1
        loadNext()
    }
    open var loadNext = this::gen_loadNext_fn
    fun gen_loadNext_fn() {
        // Files are processed from the end of fileList down to index 0. A negative index means
        // every duration is loaded, so the canplay handler is removed.
        if (lastIndex < 0) {
            console.log("所有音频时长已加载,取消这里的 canplay", audioDurations)
            setCanplay(true)
            _audioContext!!.offCanplay(canPlayCb)
            return
        }
        console.log("loadNext: url = ", fileList[lastIndex])
        // 先取消再注册，避免重复绑定 canplay 回调
        _audioContext!!.offCanplay(canPlayCb)
        _audioContext!!.onCanplay(canPlayCb)
        _audioContext!!.`src` = fileList[lastIndex]
    }
    // 毫秒时间格式处理
    open var formatMillisecondsToTime = this::gen_formatMillisecondsToTime_fn
    fun gen_formatMillisecondsToTime_fn(number: Number): String {
        return uni.UNICD895CE.formatMillisecondsToTime(number)
    }
    open var onchangingSlider = this::gen_onchangingSlider_fn
    fun gen_onchangingSlider_fn() {
        set_isChanging(true)
    }
    open var onchangeSlider = this::gen_onchangeSlider_fn
    fun gen_onchangeSlider_fn(`e`: UniSliderChangeEvent) {
        val pos = e.detail.value
        console.log("pos", pos)
        console.log("this.audioDurations", this.audioDurations)
        var sum = 0
        var i = 0
        var acc: Number = 0
        while(i < this.audioDurations.length){
            // Finds the file whose span on the joined timeline contains pos, with acc as that
            // file's start offset. For example, durations [10, 20, 30] and pos 25 give file 1, acc
            // 10, and a seek to 15.
            if (pos < this.audioDurations[i] + acc) {
                sum = i
                break
            }
            acc += this.audioDurations[i]
            i++
        }
        if (!numberEquals(this.currentIndex, sum)) {
            this.currentIndex = sum
            // Switching files means loading the new source and playing it before seeking to the
            // offset inside it.
            this._audioContext!!.`src` = this.fileList[sum]
            this._audioContext!!.play()
            this._audioContext!!.seek(pos - acc)
        } else {
            console.log("直接 seek", pos - acc)
            this._audioContext!!.seek(pos - acc)
        }
        // Ends the drag state set by onchangingSlider.
        set_isChanging(false)
    }
}
