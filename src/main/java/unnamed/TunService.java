package unnamed;

import android.net.VpnService;

/** The VPN service type the code reaches through CoreHolder.serviceRef (CoreVpnService is it). */
public abstract class TunService extends VpnService implements CoreServiceHost, UpstreamListener {
}
