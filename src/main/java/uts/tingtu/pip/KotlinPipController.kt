/*
 * Shows a draggable floating window over other apps that displays streamed text, and runs a
 * foreground service alongside it. showPip checks the overlay permission: if it is missing,
 * showPip sets pendingShowPip and opens the system settings screen; otherwise doShowPip builds the
 * window and hands it to WindowManager. The window is a vertical LinearLayout with a button row
 * above a ScrollView that wraps a TextView. updatePipText writes into that TextView, and removePip
 * detaches the window and clears the shared references. pipScrollView, pipTextView and
 * layoutParams are set together and cleared together, and a non-null pipScrollView means the
 * window is attached.
 */
package uts.tingtu.pip

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

object KotlinPipController {
    private var pipScrollView: ScrollView? = null
    private var pipTextView: TextView? = null
    /**
     * Set to true when showPip has to ask for permission and set back to false when it goes on to
     * display.
     */
    private var pendingShowPip = false

    private fun getActivity(): Activity? {
        return UTSAndroid.getUniActivity()
    }

    fun startKeepAliveService() {
        val activity = getActivity() ?: return
        val intent = Intent(activity, KeepAliveService::class.java)
        // From O on, a service started this way must call startForeground soon after, which
        // KeepAliveService.onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent)
        } else {
            activity.startService(intent)
        }
    }

    fun stopKeepAliveService() {
        val activity = getActivity() ?: return
        val intent = Intent(activity, KeepAliveService::class.java)
        activity.stopService(intent)
    }

    fun hasOverlayPermission(): Boolean {
        val activity = getActivity() ?: return false
        // The runtime check exists only from M; below that the permission is treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(activity)
        }
        return true
    }

    /**
     * Does nothing if the permission is already granted or the device is below M. The user's
     * choice comes back through the activity's onActivityResult under requestCode, so showPip must
     * be called again to display the window.
     */
    fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.packageName)
                )
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    fun showPip() {
        val activity = getActivity() ?: return

        // 检查是否有悬浮窗权限
        if (!hasOverlayPermission()) {
            pendingShowPip = true
            // 请求权限
            requestOverlayPermission(activity, 1001)
            return
        }

        pendingShowPip = false
        doShowPip()
    }

    private fun doShowPip() {
        val activity = getActivity() ?: return

        // Only one window may exist at a time, and repeated calls return here until removePip
        // clears pipScrollView.
        if (pipScrollView != null) return

        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 创建文本视图
        pipTextView = TextView(activity).apply {
            text = "..."
            textSize = 14f
            setTextColor(0xFFFFFFFF.toInt())
            gravity = Gravity.TOP or Gravity.START
            setLineSpacing(8f, 1f)
            setPadding(24, 24, 24, 24)
        }

        // 使用 ScrollView 包裹文本视图以支持滚动
        pipScrollView = ScrollView(activity).apply {
            addView(pipTextView)
        }

        // 添加关闭按钮
        val density = activity.resources.displayMetrics.density
        // Converts dp to pixels; at density 3.0, 20dp gives 60px and the 8dp margin gives 24px.
        val buttonSize = (20 * density).toInt() // 20dp
        val buttonMargin = (8 * density).toInt() // 8dp

        // 创建按钮容器
        val buttonContainer = FrameLayout(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // 左侧恢复按钮
        val restoreButton = ImageView(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                buttonSize,
                buttonSize
            ).apply {
                setMargins(buttonMargin, buttonMargin, 0, 0)
                gravity = Gravity.TOP or Gravity.START
            }
            // 使用应用内的恢复图标（若存在）
            val resId = activity.resources.getIdentifier("ic_restore", "drawable", activity.packageName)
            // getIdentifier returns 0 when no such drawable exists; the button then shows no image
            // but still takes clicks.
            if (resId != 0) {
                setImageResource(resId)
            }
            setOnClickListener {
                // 恢复应用到前台
                val act = getActivity()
                if (act != null) {
                    val intent = act.packageManager.getLaunchIntentForPackage(act.packageName)
                    if (intent != null) {
                        // These flags bring the app's existing task and activity forward rather
                        // than stacking a new launcher instance.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        )
                        act.startActivity(intent)
                    }
                    // 延迟移除悬浮窗
                    pipScrollView?.postDelayed({
                        removePip()
                    }, 100)
                }
            }
        }

        // 右侧关闭按钮
        val closeButton = ImageView(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                buttonSize,
                buttonSize
            ).apply {
                setMargins(0, buttonMargin, buttonMargin, 0)
                gravity = Gravity.TOP or Gravity.END
            }
            // 使用应用内的关闭图标（若存在）
            val resId = activity.resources.getIdentifier("ic_close", "drawable", activity.packageName)
            if (resId != 0) {
                setImageResource(resId)
            }
            setOnClickListener {
                removePip()
            }
        }

        buttonContainer.addView(restoreButton)
        buttonContainer.addView(closeButton)

        // 添加按钮容器和 ScrollView 到容器
        val container = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(buttonContainer)
            addView(pipScrollView)

            // 设置背景
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 30f
                setColor(0xAA000000.toInt())
            }
            background = bg
        }

        // 设置窗口参数
        val screenWidth = activity.resources.displayMetrics.widthPixels
        // For a 1080px-wide screen this gives a 1040px-wide window that is 400px tall and sits
        // 50px below the top, centered horizontally.
        val windowWidth = screenWidth - 40 // 左右各留 20 像素边距
        // FLAG_NOT_FOCUSABLE lets the window receive touches while key input keeps going to
        // whatever is underneath.
        val windowParams = WindowManager.LayoutParams(
            windowWidth,
            400, // 固定高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O on, apps must use TYPE_APPLICATION_OVERLAY, and TYPE_PHONE is used only
                // before that.
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            x = 0
            y = 50
        }

        // 保存布局参数引用以便后续更新位置
        layoutParams = windowParams

        // layoutParams is assigned before this call because the drag listener reads and changes
        // that same object.
        wm.addView(container, windowParams)

        // 设置触摸拖动
        container.setOnTouchListener(object : View.OnTouchListener {
            private var touchStartY = 0f
            private var initialY = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialY = layoutParams?.y ?: 0
                        touchStartY = event.rawY
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dy = (event.rawY - touchStartY).toInt()
                        layoutParams?.y = initialY + dy
                        wm.updateViewLayout(container, layoutParams)
                        return true
                    }
                }
                return false
            }
        })

        // Sends the app's task to the background so the window is left floating over other apps.
        activity.moveTaskToBack(true)
    }

    /**
     * Shared by doShowPip, the drag listener and removePip, and null whenever no window is
     * attached.
     */
    internal var layoutParams: WindowManager.LayoutParams? = null

    fun updatePipText(text: String) {
        console.log("来自实时语音的发送数据。。")
        // Posting runs the update on the view's UI thread, so callers may be on any thread. The
        // call does nothing while no window exists.
        pipTextView?.post {
            pipTextView?.text = text

            // 自动滚动到底部
            pipScrollView?.post {
                pipScrollView?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    fun removePip() {
        val activity = getActivity() ?: return

        pipScrollView?.let {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The ScrollView's parent is the LinearLayout that was added to WindowManager, so that
            // is the view to remove.
            val container = it.parent as View
            // The window is detached at once, then the references are cleared so the next showPip
            // builds a fresh window.
            wm.removeViewImmediate(container)
            pipScrollView = null
            pipTextView = null
            layoutParams = null
        }
    }

    class KeepAliveService  : Service() {
        override fun onBind(intent: Intent?): IBinder? {
            return null
        }

        /**
         * Creates the low-importance channel on O and later, builds the notification and promotes
         * the service with startForeground. Creating a channel whose id already exists does not
         * add a second channel.
         */
        override fun onCreate() {
            super.onCreate()

            val activity = getActivity() ?: return

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "pip_keep_alive_channel",
                    "听图保活",
                    NotificationManager.IMPORTANCE_LOW
                )
                val manager = this.getSystemService(NotificationManager::class.java) as NotificationManager
                manager.createNotificationChannel(channel)
            }

            // The small icon is looked up by name through the activity's resources, because the
            // builder takes a resource id.
            val resId = activity.resources.getIdentifier("logo", "drawable", activity.packageName)
            // Before O there are no channels, and the builder takes no channel id.
            val notification = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, "pip_keep_alive_channel") else Notification.Builder(this))
                .setContentTitle("听图")
                .setContentText("保持后台运行")
                .setSmallIcon(resId)
                .build()

            startForeground(9527, notification)
        }
    }
}
