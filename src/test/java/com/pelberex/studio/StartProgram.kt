/*
 * Starts the App under Robolectric and walks it like a user, as a runnable program rather than a
 * test. A StandInCamera is built from the UUIDs of the app's own Bluetooth helper, and the splash
 * screen is agreed to. The activity that the splash started is then built by hand and one menu is
 * tapped. At each stop, show() idles the main looper, prints every visible text and renders the
 * window to a PNG. main() runs the class through JUnitCore, so the @BeforeClass setup runs before
 * start().
 */
package com.pelberex.studio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelberex.platform.PlatformConfig
import com.pelberex.standin.camera.StandInCamera
import com.pelberex.standin.platforms.PlatformServer
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.ui.user.CloudAndRegion
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: starts the app under Robolectric (its host) from its launcher
 * activity, with the stand-in camera and the cloud, region and platform replacements running, goes
 * on as a user would, prints what each screen shows and writes a PNG of each screen under
 * target/screens/. Not a test (surefire does not pick up this name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        // Takes the helper from the app's singleton component rather than building a new one, so
        // the camera is given the same UUIDs the app will look for.
        val helper = SingletonComponentImpl.bluetoothServiceProvider(app.generatedComponent() as SingletonComponentImpl).get() as LeBluetoothServiceHelper
        val camera = with(helper) {
            StandInCamera(app, cmdServiceUUid, cmdWriterCharacteristicsUUid, cmdReaderCharacteristicsUUid,
                notifyCharacteristicsUUid, changeServiceUUid, recordTimeCharacteristicsUUid)
        }
        println("Stand-in camera advertising as ${camera.advertise().address}")
        // The !! throws if the package declares no launcher activity, since there would be nothing
        // to start from.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives create, start, resume and visible, so the views are laid out before they
        // are read or tapped.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        show(splash, "1-agreement")
        // The shared tap() asserts that the view is shown, unclipped and at least 24 dp before
        // clicking, so a hidden confirm button fails here.
        tap(splash.findViewById<View>(R.id.tv_confirm))
        // Runs the work that the click posted, so the splash's startActivity has happened before
        // the next line asks for it.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records started intents instead of launching them; this is null when the
        // splash started nothing, which the safe calls on the next line allow for.
        val next = shadowOf(splash).nextStartedActivity
        println("After agreeing: ${next?.component?.className}")
        // Builds MainActivity from the splash's own intent, so any extras the splash put in it
        // reach the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        show(main, "2-main-devices")
        tap(main.findViewById<View>(R.id.main_menu_mine))
        show(main, "3-main-mine")
    }

    private fun show(activity: Activity, name: String) {
        // Twenty rounds of idling with a 50 ms sleep, about one second in all, give work on other
        // threads time to post its results to the main looper before the screen is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        println("== $name: ${activity.javaClass.simpleName}")
        texts(root).filter { it.isNotBlank() }.forEach { println("   $it") }
        // createBitmap rejects a zero width or height, so a window that has not been laid out
        // still gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // With NATIVE graphics mode set on the class, draw produces real pixels instead of an
        // empty bitmap.
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/screens on the
        // first write.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screen written to $file")
    }

    /**
     * Collects texts depth-first in child order; the first branch prunes a whole subtree that is
     * hidden, not shown or fully clipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE || !view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        // TextView is tested before ViewGroup, so buttons and edit fields, being TextViews, report
        // their text too.
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The cloud, region and platform replacements, on this machine; the app reads their addresses at its start. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Only the constructor call is needed; the instance is not kept.
            CloudAndRegion()
            // Points the platform library at the PlatformServer's address before Robolectric
            // creates the App.
            PlatformConfig.hostUrl = PlatformServer().url
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // runClasses honours @RunWith and @BeforeClass, so running this from the command line
            // behaves like a test run.
            val result = JUnitCore.runClasses(StartProgram::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 on success and 1 otherwise; exitProcess also ends the JVM while any
            // server threads are still running.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
