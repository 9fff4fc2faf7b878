package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The setters of the protocol-specific fields of the server editors: 19 Shadowsocks password,
 * 20 Shadowsocks cipher, 21 SOCKS/HTTP user, 22 SOCKS/HTTP password, 23 Trojan password, 24 VLESS
 * id, 25 VLESS encryption, 26 VLESS flow; 27 VMess id, 28 VMess cipher, 29-36 Hysteria2 (obfs type,
 * obfs password, port hopping, hopping interval, upload and download bandwidth, min and max packet
 * size).
 */
public final class FieldUpdater implements sc1 {
    public final ProfileFormState formState;
    public final byte kind;

    public FieldUpdater(ProfileFormState formState, byte kind) {
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        ProfileFormState s = formState;
        MutableState target;
        switch (kind) {
            case 20: case 28: target = s.security; break;
            case 21: target = s.socksSecurity; break;
            case 25: target = s.encryption; break;
            case 26: target = s.flow; break;
            case 29: target = s.obfs; break;
            case 30: target = s.obfsPassword; break;
            case 31: target = s.portHopping; break;
            case 32: target = s.portHoppingInterval; break;
            case 33: target = s.bandwidthUp; break;
            case 34: target = s.bandwidthDown; break;
            case 35: target = s.minPacketSize; break;
            case 36: target = s.maxPacketSize; break;
            // 19, 22, 23, 24, 27: the id / password slot
            default: target = s.address; break;
        }
        target.setValue((String) value);
        return EmptyValue.INSTANCE;
    }
}
