package unnamed

import android.app.Service
import com.tencent.mmkv.MMKV

/** Set-up every service does first: a service may run in its own process, which needs its own MMKV start. */
object ServiceHelper {
    @JvmStatic
    fun onServiceCreated(service: Service) {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(service)
        }
    }
}
