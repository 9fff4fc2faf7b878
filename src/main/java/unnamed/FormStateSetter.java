package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The setters ProfileEditorActivity's shared fields hand to their text fields, dropdowns and
 * checkbox: each kind writes the typed value into one field of the form. Kind 1 follows the
 * network (gRPC mode, XHTTP mode or header type), kinds 2 and 3 the host and path of gRPC or the
 * other networks, as the fields show them.
 */
public final class FormStateSetter implements sc1 {
    public final ProfileFormState formState;
    public final byte kind;

    public FormStateSetter(ProfileFormState formState, byte kind) {
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        ProfileFormState s = formState;
        if (kind == 16) {
            s.allowInsecure.setValue((Boolean) value);
            return EmptyValue.INSTANCE;
        }
        String text = (String) value;
        boolean grpc = "grpc".equals(s.getNetwork());
        MutableState target;
        switch (kind) {
            case 0: target = s.network; break;
            case 1:
                target = grpc ? s.grpcMode : "xhttp".equals(s.getNetwork()) ? s.xhttpMode : s.headerType;
                break;
            case 2: target = grpc ? s.requestHostGrpc : s.requestHostHttp; break;
            case 3: target = grpc ? s.grpcPath : s.wsPath; break;
            case 4: target = s.xhttpExtra; break;
            case 5: target = s.kcpSeed; break;
            case 6: target = s.kcpMtu; break;
            case 7: target = s.kcpTti; break;
            case 8: target = s.finalMask; break;
            case 9: target = s.dialerMode; break;
            case 10: target = s.streamSecurity; break;
            case 11: target = s.shortId; break;
            case 12: target = s.spiderX; break;
            case 13: target = s.mldsa65Verify; break;
            case 14: target = s.sni; break;
            case 15: target = s.fingerprint; break;
            case 17: target = s.alpn; break;
            case 18: target = s.ech; break;
            case 19: target = s.certificate; break;
            case 20: target = s.pinnedCa; break;
            case 21: target = s.publicKey; break;
            case 22: target = s.requestHost; break;
            case 23: target = s.streamHost; break;
            default: target = s.password; break;
        }
        target.setValue(text);
        return EmptyValue.INSTANCE;
    }
}
