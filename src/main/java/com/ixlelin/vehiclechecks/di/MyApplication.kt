package com.ixlelin.vehiclechecks.di

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt needs this annotated Application to generate the component that AppModule installs into.
 */
@HiltAndroidApp
class MyApplication : Application()
