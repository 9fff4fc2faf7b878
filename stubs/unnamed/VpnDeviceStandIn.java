// Stand-in for the VPN device (the kernel TUN interface that VpnService.Builder.establish()
// opens) on hosts that have none, i.e. Robolectric: a file in the cache dir as the TUN descriptor.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public final class VpnDeviceStandIn {
    private VpnDeviceStandIn() {}

    /** True on a host without a VPN device (Robolectric reports the fingerprint "robolectric"). */
    public static boolean needed() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    /** A descriptor standing for the TUN interface (an empty file, read-write). */
    public static ParcelFileDescriptor open(Context context) throws IOException {
        File device = new File(context.getCacheDir(), "tun-standin");
        return ParcelFileDescriptor.open(device,
            ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
    }
}
