package com.ixlelin.vehiclechecks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixlelin.vehiclechecks.TestApp.shownFragment
import com.ixlelin.vehiclechecks.ui.main.DetailsFragment
import com.ixlelin.vehiclechecks.ui.main.MotDetailsFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): Robolectric plays the phone. It starts MyApplication and
 * MainActivity with the stub services standing in for DVLA and DVSA, saves what the screen shows
 * as PNGs under target/screens and prints the visible texts. With -Dplate=… it also looks that
 * plate up and opens its MOT history, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        TestApp.useStubServices()
        val activity = TestApp.launch()
        show(activity, "registration")

        // Without the property, only the registration screen is saved and printed.
        val plate = System.getProperty("plate") ?: return
        activity.findViewById<EditText>(R.id.regEditText)!!.setText(plate)
        activity.findViewById<View>(R.id.searchButton)!!.performClick()
        // Waits for the spinner to hide as well as the screen to change, so the answers have come
        // back.
        TestApp.waitFor("the details of $plate") {
            activity.shownFragment() is DetailsFragment &&
                activity.findViewById<View>(R.id.spinner)?.isShown == false
        }
        // Also waits for the model text itself, so the saved image shows the filled-in details.
        TestApp.waitFor("the model line") { activity.findViewById<TextView>(R.id.carModel)!!.text.isNotEmpty() }
        show(activity, "details")

        activity.findViewById<View>(R.id.motCard)!!.performClick()
        TestApp.waitFor("the MOT history") {
            activity.shownFragment() is MotDetailsFragment &&
                activity.findViewById<View>(R.id.spinner)?.isShown == false
        }
        show(activity, "mot-history")
    }

    private fun show(activity: MainActivity, name: String) {
        val root = activity.window.decorView
        // Sized from the laid-out decor view, whose size follows the w411dp-h891dp qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; mkdirs creates target/screens on the first run and
        // does nothing once it exists.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name: ${file.absolutePath}")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped, so only texts on screen are printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
