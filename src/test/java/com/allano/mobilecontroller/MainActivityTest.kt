/*
 * Checks under Robolectric that MainActivity opens full screen and restores that state when the
 * bars reappear or it resumes. It also checks that back finishes the activity, except on Android
 * R, where the task moves back instead.
 */
package com.allano.mobilecontroller

import android.os.Build
import android.view.View
import android.view.WindowManager.LayoutParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * System UI flags for sticky immersive mode with layout behind the bars; the decor view must
     * hold exactly these.
     */
    private val immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    /**
     * Window flags that are checked through a mask, so any other flags the window holds do not
     * matter.
     */
    private val windowFlags = LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or LayoutParams.FLAG_KEEP_SCREEN_ON or
        LayoutParams.FLAG_FULLSCREEN or LayoutParams.FLAG_LAYOUT_NO_LIMITS

    @Test
    fun launchesFullScreenAndStaysSo() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.application is MainApplication)
        val window = activity.window
        assertEquals(windowFlags, window.attributes.flags and windowFlags)
        assertEquals(0, window.attributes.flags and LayoutParams.FLAG_TRANSLUCENT_STATUS)
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)
        assertEquals(immersive, window.decorView.systemUiVisibility)

        // the system shows the bars again
        window.decorView.systemUiVisibility = 0
        // The cleared flags are dispatched as a visibility change, and the activity must restore
        // immersive mode in response.
        window.decorView.dispatchSystemUiVisibilityChanged(0)
        assertEquals(immersive, window.decorView.systemUiVisibility)

        // back in front after being away
        controller.pause()
        // The flags are wiped while paused, so the checks after resume show that the activity
        // applies them again when it resumes.
        window.clearFlags(windowFlags)
        window.decorView.systemUiVisibility = 0
        controller.resume()
        assertEquals(windowFlags, window.attributes.flags and windowFlags)
        assertEquals(immersive, window.decorView.systemUiVisibility)
    }

    @Test
    fun backFinishesAboveR() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // At Robolectric's configured SDK level, back must finish the activity and must not move
        // the task to the back.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertFalse(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun backMovesTheTaskToTheBackOnR() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is overwritten by reflection to take the R branch. The finally block restores it
        // so later tests in the same JVM see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.onBackPressed()
            assertTrue(shadowOf(activity).isTaskMovedToBack)
            assertFalse(activity.isFinishing)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
