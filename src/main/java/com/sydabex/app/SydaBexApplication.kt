/*
 * Application class that sets up Hilt injection for the app.
 */
package com.sydabex.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class SydaBexApplication : Hilt_SydaBexApplication()
