package com.allano.mobilecontroller

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    SplashScreenManager.registerOnActivity(this)
    // Passing null drops any saved instance state, so after the process is killed the activity
    // restarts fresh instead of restoring the previous view state.
    super.onCreate(null)

    setupFullScreen()
  }

  override fun onStart() {
    super.onStart()
    setupFullScreen()
  }

  /**
   * Hidden bars can be restored by the system while the activity is away, so fullscreen is
   * reapplied each time it comes back to the front.
   */
  override fun onResume() {
    super.onResume()
    setupFullScreen()
  }

  private fun setupFullScreen() {
    // 清除可能会阻止全屏的系统UI标志
    window.clearFlags(
      WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
      WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
    )

    // 允许窗口绘制背景，使用透明颜色以配合状态栏/导航栏原生隐藏
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // 保持屏幕常亮
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // 全屏显示，并允许窗口布局超出屏幕限制
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    // 将状态栏与导航栏颜色设为透明以更自然地进入全屏
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT

    // 在支持刘海屏的设备上允许内容延伸到刘海区域
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    setFullScreenFlags()

    // 监听系统UI可见性变化并在必要时重新应用全屏标志
    window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
      if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
        setFullScreenFlags()
      }
    }
  }

  private fun setFullScreenFlags() {
    window.decorView.systemUiVisibility = (
      View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      or View.SYSTEM_UI_FLAG_FULLSCREEN
      or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
      or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    )
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
          this,
          true,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              DefaultNewArchitectureEntryPoint.fabricEnabled
          ){})
  }

  /**
    * On Android R and below, moves root activities to the background
    * instead of finishing them.
    */
  override fun invokeDefaultOnBackPressed() {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
          // moveTaskToBack returns false when this activity is not the root of its task. In that
          // case the default back behaviour finishes it.
          if (!moveTaskToBack(false)) {
              // For non-root activities, use the default implementation to finish them.
              super.invokeDefaultOnBackPressed()
          }
          return
      }

      // Use the default back button implementation on Android S and above.
      super.invokeDefaultOnBackPressed()
  }
}
