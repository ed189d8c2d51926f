/*
 * Marks the application as Hilt's root, so AppModule's singleton bindings can be injected.
 */
package com.ixlelin.vehiclechecks.di

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
