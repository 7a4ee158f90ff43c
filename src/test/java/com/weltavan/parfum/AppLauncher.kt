package com.weltavan.parfum

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * README's run command (not part of the test run): starts the stand-in servers of stubs/, then the
 * app as Android does (its Application, then the manifest's launcher activity, then each screen it
 * opens, following the one started last), and saves the screen it lands on to target/screen.png.
 * -Dstubs.remote=<json file> gives Remote Config values; -Dstubs.clients=<json file> the card service's clients.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {
    @Test
    fun launch() {
        System.getProperty("stubs.remote")?.let {
            System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, File(it).toURI().toString())
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            println("Opened ${screen.simpleName}")
            settle()
            // the screen started last is on top; the ones under it are dropped
            intent = startedActivities().lastOrNull()
        }
        val root = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Landed on ${activity.javaClass.simpleName}; its screen is in target/screen.png")
    }
}
