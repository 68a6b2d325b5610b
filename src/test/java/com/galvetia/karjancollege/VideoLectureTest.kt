package com.galvetia.karjancollege

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoLectureTest {
    @Test
    fun studentOpensTheVideoLecturePageFromHome() {
        val page = TestBackend.tap(TestBackend.login("student1", "student123"), R.id.ll_home_video_lecture)
        assertTrue(page is VideoLectureActivity)
        val web = page.findViewById<WebView>(R.id.WebView_video_lacture)
        TestBackend.idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(TestBackend.server.baseUrl() + "video_lecture.html", shadowOf(web).lastLoadedUrl)
    }
}
