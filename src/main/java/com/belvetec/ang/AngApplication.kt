package com.belvetec.ang

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * The application: keeps itself where the code reads it as AngApplication.application and opens
 * the key-value storage (MMKV, under files/mmkv) before anything reads a setting.
 */
class AngApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
    }

    companion object {
        lateinit var application: AngApplication
    }
}
