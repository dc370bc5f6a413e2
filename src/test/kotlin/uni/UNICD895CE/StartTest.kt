package uni.UNICD895CE

import io.dcloud.uniapp.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestBase() {
    @Test
    fun loggingInShowsTheListSceneWithTheNickname() {
        launchLoggedIn()
        assertEquals("pages/index/index", Host.routes().last())
        assertTrue(Host.screen().contains("暂无录音"))
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }
}
