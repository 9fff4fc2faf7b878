package com.belvetec.ang

import android.app.Application
import android.os.Build
import com.tencent.mmkv.MMKV
import unnamed.PlatformApis

/**
 * The application: keeps itself where the code reads it as AngApplication.application and opens
 * the key-value storage (MMKV, under files/mmkv) before anything reads a setting; syncs the app
 * language.
 */
class AngApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        // Android 13+ holds the app language itself: sync it with pref_language until migrated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PlatformApis.syncLocaleMigration(this)
    }

    companion object {
        lateinit var application: AngApplication
    }
}
