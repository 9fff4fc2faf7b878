package com.belvetec.ang

import android.app.Application

/** The application: keeps itself where the code reads it as AngApplication.application. */
class AngApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: AngApplication
    }
}
