package com.ixlelin.vehiclechecks

import android.os.Looper
import androidx.fragment.app.Fragment
import com.ixlelin.vehiclechecks.stubs.VehicleServices
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone would, with both government services played by the stub program in
 * stubs/services, and waits for the work that it hands to other threads.
 */
object TestApp {

    private val services: VehicleServices by lazy { VehicleServices.start(0) }

    /** Points the app's two Retrofit clients at the stub services; call before [launch]. */
    fun useStubServices() {
        System.setProperty("vehiclechecks.dvla.url", services.url())
        System.setProperty("vehiclechecks.dvsa.url", services.url())
    }

    fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The fragment that the navigation host shows. */
    fun MainActivity.shownFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while network and database threads finish. */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
