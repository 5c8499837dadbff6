package com.sydabex.app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.sydabex.app.MainActivity
import com.sydabex.app.testing.StandIn
import java.awt.event.KeyAdapter
import java.awt.event.MouseAdapter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO
import javax.swing.ImageIcon
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.SwingUtilities
import javax.swing.WindowConstants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The start (README): plays the host's part for the app. Android would start SydaBexApplication and
 * then MainActivity; here Robolectric does, against the stand-in backend, and this shows the
 * running activity in a window: mouse clicks and typed keys go to the topmost window (the activity,
 * or a dialog over it), each frame is drawn from the windows' views and saved to
 * target/screen.png. Runs until the window is closed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class StartApp {

    @Test
    fun run() {
        System.setProperty("java.awt.headless", "false")
        println("Stand-in backend: ${StandIn.baseUrl()}")
        // Frames come as the clock reaches them, as on a device. Unpaused, Robolectric runs a frame
        // as soon as one is asked for, and what asks again in each frame (a popup following its
        // anchor, a text field in a dialog) would never let idleFor return.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Dialogs are windows of their own: the newest one on top takes the input.
        val windows = { Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.filter { it.isAttachedToWindow } }
        val top = { windows().lastOrNull() ?: root }
        val origin = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) } }
        val input = LinkedBlockingQueue<() -> Unit>()
        val label = JLabel()
        val frame = JFrame("SydaBex")
        SwingUtilities.invokeAndWait {
            frame.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
            frame.contentPane.add(label)
            label.addMouseListener(object : MouseAdapter() {
                override fun mousePressed(e: java.awt.event.MouseEvent) = touch(MotionEvent.ACTION_DOWN, e)
                override fun mouseReleased(e: java.awt.event.MouseEvent) = touch(MotionEvent.ACTION_UP, e)
                override fun mouseDragged(e: java.awt.event.MouseEvent) = touch(MotionEvent.ACTION_MOVE, e)

                private var downTime = 0L
                private fun touch(action: Int, e: java.awt.event.MouseEvent) {
                    val x = e.x.toFloat()
                    val y = e.y.toFloat()
                    input.put {
                        val now = SystemClock.uptimeMillis()
                        if (action == MotionEvent.ACTION_DOWN) downTime = now
                        val window = top()
                        val at = origin(window)
                        val event = MotionEvent.obtain(downTime, now, action, x - at[0], y - at[1], 0)
                        window.dispatchTouchEvent(event)
                        event.recycle()
                    }
                }
            }.also { label.addMouseMotionListener(it) })
            frame.addKeyListener(object : KeyAdapter() {
                override fun keyTyped(e: java.awt.event.KeyEvent) {
                    val c = e.keyChar
                    input.put {
                        when (c) {
                            '\b' -> key(KeyEvent.KEYCODE_DEL)
                            '\n' -> key(KeyEvent.KEYCODE_ENTER)
                            '\u001b' -> key(KeyEvent.KEYCODE_BACK) // Escape: the system's back
                            else -> KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                                .getEvents(charArrayOf(c))
                                ?.forEach { top().dispatchKeyEvent(it) }
                        }
                    }
                }

                private fun key(code: Int) {
                    top().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                    top().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                }
            })
            frame.isFocusable = true
        }
        val screen = File("target/screen.png")
        val opened = AtomicBoolean(false)
        var last: IntArray? = null
        while (!opened.get() || frame.isDisplayable) {
            while (true) (input.poll() ?: break).invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val w = root.width
            val h = root.height
            if (w == 0 || h == 0) continue
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            for (window in windows().filter { it !== root }) {
                canvas.drawColor(0x99000000.toInt())
                val at = origin(window)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            if (last == null || !pixels.contentEquals(last)) {
                last = pixels
                val image = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
                image.setRGB(0, 0, w, h, pixels, 0, w)
                ImageIO.write(image, "png", screen)
                SwingUtilities.invokeLater {
                    label.icon = ImageIcon(image)
                    if (!opened.get()) {
                        frame.pack()
                        frame.isVisible = true
                        frame.requestFocus()
                        opened.set(true)
                    }
                }
            }
            Thread.sleep(30)
        }
    }
}
