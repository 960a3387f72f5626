/*
 * Exercises the car-zoom tab: the review list with its sorting, its car filter and the
 * exterior-repair reviews, and the series, TV, event and news tabs. Each test starts from a fresh
 * guest, or from Garage.login, with the tab selected. Results are read from the visible texts, the
 * fragment on top, the backend's call log and the intents the activity starts. After each test the
 * backend stops and EnterMain.newDevice wipes the preferences and the click gate.
 */
package com.calvoza.carsuri.ui.carzoom

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.garage.Garage
import com.calvoza.carsuri.ui.EnterMain
import com.calvoza.carsuri.ui.carzoom.tv.CarZoomCarsuriTvFragment
import com.calvoza.carsuri.ui.carzoom.tv.GuideYouTubeVideoFragment
import com.calvoza.carsuri.ui.tapText
import com.calvoza.carsuri.ui.webview.CustomWebViewFragment
import com.torlafen.carpro2.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.host.Host

@RunWith(RobolectricTestRunner::class)
class CarZoomTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = Host.backend()
    }

    @After
    fun stopBackend() {
        backend.stop()
        EnterMain.newDevice()
    }

    /**
     * The default argument runs EnterMain.asGuest only when no activity is passed. The 1.5 s pause
     * after the fragment appears lets its lists load.
     */
    private fun carZoom(activity: Activity = EnterMain.asGuest()): Activity {
        Host.click(activity, R.id.carZoomFragment)
        Host.idleUntil(what = "car zoom") { Host.currentFragment(activity) is CarZoomFragment }
        Host.idleFor(1_500)
        return activity
    }

    private fun texts(activity: Activity) = Host.visibleTexts(activity)

    @Test
    fun reviewsListAndSortByLowestMark() {
        val activity = carZoom()
        val newestFirst = readReviews(activity)
        // indexOf(a) in 0 until indexOf(b) holds only when both texts are present and a comes
        // first. With a at 3 and b at 7 it checks 3 in 0..6. A missing b gives -1, an empty range,
        // and the check fails.
        assertTrue(newestFirst.indexOf("집 앞에서 금방 끝났어요.") in 0 until newestFirst.indexOf("시간이 조금 늦었어요."))
        Host.click(activity, R.id.tvSortFilter)
        Host.idleFor(500)
        tapText(activity, activity.getString(R.string.sort_ave_low))
        // After sorting by the lowest mark the two reviews swap order; the check is retried until
        // the list has been rebuilt.
        Host.idleUntil(what = "the re-sorted reviews") { readReviews(activity).let { it.indexOf("시간이 조금 늦었어요.") in 0 until it.indexOf("집 앞에서 금방 끝났어요.") } }
        // A review opens its page in the app's web view.
        activity.findViewById<RecyclerView>(R.id.rvReview).scrollToPosition(1)
        // The scroll to position 1 brings that review's row onto the screen, since tapText only
        // taps views that are on screen.
        tapText(activity, "시간이 조금 늦었어요.")
        Host.idleUntil(what = "the review page") { Host.currentFragment(activity) is CustomWebViewFragment }
    }

    @Test
    fun seriesTapCountsAHitAndOpensTheArticle() {
        val activity = carZoom()
        EnterMain.tab(activity, R.id.tabLayout, activity.getString(R.string.car_zoom_series))
        assertTrue(EnterMain.shows(activity, "겨울철 배터리 관리법"))
        tapText(activity, "겨울철 배터리 관리법")
        // Tapping a series item records a hit for that item on the backend and opens its link
        // through an ACTION_VIEW intent.
        assertTrue("POST /api/car-zoom/users/v1/series/2/hit" in backend.calls())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://post.service.example/series/2", opened.dataString)
    }

    @Test
    fun tvTapOpensTheVideoOrTheYouTubeGuide() {
        val activity = carZoom()
        EnterMain.tab(activity, R.id.tabLayout, activity.getString(R.string.car_zoom_carsuri_tv))
        tapText(activity, "타이어 공기압 체크하기")
        assertTrue("POST /api/car-zoom/users/v1/tv/2/hit" in backend.calls())
        assertEquals("https://video.service.example/watch/2", shadowOf(activity).nextStartedActivity.dataString)
        // The first row is the guide to YouTube's terms.
        Host.click(activity, R.id.tvGuideYouTubeVideo)
        Host.idleUntil(what = "the YouTube guide") { Host.currentFragment(activity) is GuideYouTubeVideoFragment }
    }

    @Test
    fun eventsListOngoingAndFinished() {
        val activity = carZoom()
        EnterMain.tab(activity, R.id.tabLayout, activity.getString(R.string.car_zoom_event))
        assertTrue(EnterMain.shows(activity, "친구 추천 이벤트"))
        // Finished events stay hidden until the finished filter is chosen.
        assertTrue(!EnterMain.shows(activity, "겨울 타이어 이벤트"))
        tapText(activity, activity.getString(R.string.car_zoom_event_finish))
        Host.idleUntil(what = "the finished events") { EnterMain.shows(activity, "겨울 타이어 이벤트") }
        Host.click(activity, R.id.ivBanner)
        Host.idleUntil(what = "the event page") { Host.currentFragment(activity) is CustomWebViewFragment }
    }

    @Test
    fun newsListsNotices() {
        val activity = carZoom()
        EnterMain.tab(activity, R.id.tabLayout, activity.getString(R.string.car_zoom_carsuri_news))
        assertTrue(EnterMain.shows(activity, "설 연휴 출장 서비스 안내"))
        assertTrue(EnterMain.shows(activity, "카시소리 서비스 오픈"))
    }

    @Test
    fun newContentBadgeShowsUntilEachTabIsSeen() {
        val activity = carZoom()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        // The badge on the bottom bar's car-zoom item must be shown on arrival and must be gone
        // once all four content tabs have been visited.
        assertTrue(nav.getBadge(R.id.carZoomFragment)!!.isVisible)
        for (tab in listOf(R.string.car_zoom_series, R.string.car_zoom_carsuri_tv, R.string.car_zoom_event, R.string.car_zoom_carsuri_news))
            EnterMain.tab(activity, R.id.tabLayout, activity.getString(tab))
        Host.idleFor(1_000)
        assertTrue(!nav.getBadge(R.id.carZoomFragment)!!.isVisible)
    }

    /** The texts a user reads swiping the review list from its top (the rating summary) to its end, in order. */
    private fun readReviews(activity: Activity): List<String> = activity.findViewById<RecyclerView>(R.id.rvReview).let { rv ->
        val read = LinkedHashSet<String>()
        // Each position is scrolled into view in turn and its visible texts are added. The
        // LinkedHashSet keeps the order in which texts were first seen and drops repeats from rows
        // visible at several positions.
        for (i in 0 until rv.adapter!!.itemCount) { rv.scrollToPosition(i); Host.idleFor(100); read += texts(activity) }
        // The list goes back to its top so the next step sees the same screen as before the read.
        rv.scrollToPosition(0)
        Host.idleFor(100)
        read.toList()
    }

    @Test
    fun exteriorRepairReviewsList() {
        val activity = carZoom()
        tapText(activity, activity.getString(R.string.exterior_repair_review))
        Host.idleUntil(what = "the exterior-repair reviews") { "휠 복원 깔끔해요." in readReviews(activity) }
    }

    @Test
    fun reviewFilterNarrowsToTheGaragesCarAndBack() {
        // Here the activity comes from Garage.login with the backend and that plate string instead
        // of a guest, so the review filter can offer the garage's car by name.
        val activity = carZoom(Garage.login(backend, "56다7890"))
        tapText(activity, "아이오닉 5")
        Host.idleUntil(what = "only the car's reviews") {
            // Passes only when the car's review is listed and the other review is gone.
            readReviews(activity).let { "전기차 점검 꼼꼼해요." in it && "집 앞에서 금방 끝났어요." !in it }
        }
        tapText(activity, "전체")
        Host.idleUntil(what = "all reviews") { "집 앞에서 금방 끝났어요." in readReviews(activity) }
    }

    @Test
    fun tvSearchFindsAVideoThatOpens() {
        val activity = carZoom()
        EnterMain.tab(activity, R.id.tabLayout, activity.getString(R.string.car_zoom_carsuri_tv))
        // The TV list lives in a child fragment of the car-zoom fragment; single fails unless
        // exactly one such fragment is attached.
        val tv = Host.currentFragment(activity)!!.childFragmentManager.fragments.filterIsInstance<CarZoomCarsuriTvFragment>().single()
        Host.views(tv.requireView().findViewById(R.id.cetSearch)).filterIsInstance<EditText>().first().apply {
            setText("출장")
            // Sends the search action the way the keyboard's search key would.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // The search has run once a title that does not match the query is no longer shown.
        Host.idleUntil(what = "the search result") { !EnterMain.shows(activity, "타이어 공기압 체크하기") }
        tapText(activity, "카시소리 출장 정비 이렇게 합니다")
        assertTrue("POST /api/car-zoom/users/v1/tv/1/hit" in backend.calls())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://video.service.example/watch/1", opened.dataString)
    }
}
