package com.ixlelin.vehiclechecks

import android.os.Looper
import androidx.fragment.app.Fragment
import com.ixlelin.vehiclechecks.stubs.VehicleServices
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone would, with both government services played by the stub program in
 * stubs/services, and waits for the work that it hands to other threads.
 */
object TestApp {

    /**
     * Lazy: started on first use, then shared by every test in this JVM.
     */
    private val services: VehicleServices by lazy { VehicleServices.start(0) }

    /** Points the app's two Retrofit clients at the stub services; call before [launch]. */
    fun useStubServices() {
        // One stub answers both services, so both properties get the same address.
        System.setProperty("vehiclechecks.dvla.url", services.url())
        System.setProperty("vehiclechecks.dvsa.url", services.url())
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs the
     * main-looper work posted on the way.
     */
    fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The fragment that the navigation host shows. */
    fun MainActivity.shownFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs only what is already due on the main looper; it neither moves the clock nor waits for
     * other threads.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, moving its clock on in 50 ms steps (the save button waits 500 ms,
     * snackbars and swipes animate), until [done] holds while network and database threads
     * finish; a time-out names [what] and [shown].
     */
    fun waitFor(what: String, shown: () -> Any? = { null }, done: () -> Boolean) {
        // Ten seconds of real time, not looper time.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${shown()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Real time for the network and database threads to progress between looper steps.
            Thread.sleep(10)
        }
    }
}
