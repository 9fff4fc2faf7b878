/*
 * A single function object whose behaviour is fixed by a byte tag chosen at construction; invoke
 * switches on it. Tags cover predicates over routing rules, inbounds and geosite domain strings.
 * Others pass networks to a running tunnel service, format map entries and nested arrays as
 * strings, build config entries and commit settings. One tag fans a value out to registered
 * listeners and one normalizes a timeout. Many tags just return the empty value. i forwards to
 * invoke.
 */
package unnamed;

import android.net.Network;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.V2rayConfig;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TaggedFunction implements sc1 {
    /**
     * Selects the branch in invoke; a tag above 28 falls to default and returns the empty value.
     */
    public final byte tag;

    public TaggedFunction(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object p2) {
        switch (this.tag) {
            case 0:
                CoreConfigContext.RoutingDomainRule rule = (CoreConfigContext.RoutingDomainRule) p2;
                rule.getClass();
                return Boolean.valueOf(ls1.g(rule.getOutboundTag(), "block"));
            case 1:
                CoreConfigContext.RoutingDomainRule rule2 = (CoreConfigContext.RoutingDomainRule) p2;
                rule2.getClass();
                return Boolean.valueOf(CollectionUtils.hasElements(rule2.getDomain()));
            case 2:
                V2rayConfig.InboundBean inboundBean = (V2rayConfig.InboundBean) p2;
                inboundBean.getClass();
                // True for inbounds whose protocol passes the test against "socks" or against
                // "http".
                return Boolean.valueOf(ls1.g(inboundBean.getProtocol(), "socks") || ls1.g(inboundBean.getProtocol(), "http"));
            case 3:
                CoreConfigContext.RoutingDomainRule rule3 = (CoreConfigContext.RoutingDomainRule) p2;
                rule3.getClass();
                // Tag 3 negates the same outbound test that tag 0 applies with "block".
                return Boolean.valueOf(!ls1.g(rule3.getOutboundTag(), "block"));
            case 4:
                CoreConfigContext.RoutingDomainRule rule4 = (CoreConfigContext.RoutingDomainRule) p2;
                rule4.getClass();
                return Boolean.valueOf(CollectionUtils.hasElements(rule4.getDomain()));
            case 5:
                String domain = (String) p2;
                domain.getClass();
                // Example: "geosite:google-cn" and "geosite:foo@cn" pass through the
                // prefix-and-suffix test, "geosite:cn" passes through the exact match, and
                // "geoip:cn" fails.
                return Boolean.valueOf((StringNumberUtils.startsWith(domain, "geosite:", false) && (StringNumberUtils.endsWith(domain, "-cn", false) || StringNumberUtils.endsWith(domain, "@cn", false))) || domain.equals("geosite:cn"));
            case 6:
                CoreConfigContext.RoutingDomainRule rule5 = (CoreConfigContext.RoutingDomainRule) p2;
                rule5.getClass();
                return Boolean.valueOf(ls1.g(rule5.getOutboundTag(), "direct"));
            case 7:
                CoreConfigContext.RoutingDomainRule rule6 = (CoreConfigContext.RoutingDomainRule) p2;
                rule6.getClass();
                return Boolean.valueOf(CollectionUtils.hasElements(rule6.getDomain()));
            case 8:
                Network[] networks = (Network[]) p2;
                // The service is read through a soft reference; if none is stored or it has been
                // cleared, the networks are dropped.
                SoftReference serviceRef = CoreHolder.serviceRef;
                if (serviceRef != null) {
                    TunService service = (TunService) serviceRef.get();
                    if (service != null) {
                        service.setUnderlyingNetworks(networks);
                    }
                }
                return EmptyValue.VALUE;
            case 9:
                return EmptyValue.VALUE;
            case 10:
                return p2 instanceof CandidateImpl ? (CandidateImpl) p2 : null;
            case 11:
                Map.Entry entry = (Map.Entry) p2;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays are printed with Arrays.toString, so an entry ("ports", [1, 2])
                // yields "ports : [1, 2]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return str + " : " + value;
            case 12:
                Object obj = p2;
                if (obj instanceof Object[]) {
                    // Elements are formatted by another tag-12 function, so nested object arrays
                    // expand recursively; any other value uses String.valueOf, which prints "null"
                    // for null.
                    return IntArrayUtils.joinArray((Object[]) obj, "[", "]", new TaggedFunction((byte) 12), 25);
                }
                return String.valueOf(p2);
            case 13:
                List list = (List) p2;
                Object defaults = ConfigEntry.DEFAULT;
                // The list must hold an Integer first and a Float second; other types throw
                // ClassCastException and a shorter list throws IndexOutOfBoundsException.
                int intValue = (Integer) list.get(0);
                float floatValue = (Float) list.get(1);
                return new ConfigEntry(intValue, floatValue, new ConfigSupplier(list, (byte) 0));
            case 14:
                SettingsWriter.commit((SettingsRef) p2);
                return EmptyValue.VALUE;
            case 15:
                return EmptyValue.VALUE;
            case 16:
                return ObjectHelper.convert(p2);
            case 17:
                float number = (Float) p2;
                DimensionValue base = Dimens.base;
                // Halves the input, so 24.0 becomes 12.0.
                return Float.valueOf(number * 0.5F);
            case 18:
                return EmptyValue.VALUE;
            case 19:
                SettingsWriter.commitWith((SettingsRef) p2, 0);
                return EmptyValue.VALUE;
            case 20:
                ResolvedPair resolvedPair = (ResolvedPair) p2;
                resolvedPair.getClass();
                Object first = resolvedPair.first;
                // Example: first "a" and second "b c" give "a=" followed by the encoded form of "b
                // c".
                return first + "=" + KeyFormat.encode((String) resolvedPair.second);
            case 21:
                return EmptyValue.VALUE;
            case 22:
                return EmptyValue.VALUE;
            case 23:
                ((String) p2).getClass();
                return EmptyValue.VALUE;
            case 24:
                // Each listener runs while the registry lock is held, in list order, so listeners
                // are called one at a time.
                synchronized (ListenerRegistry.LOCK) {
                    List list2 = ListenerRegistry.listeners;
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        ((SuspendFunction2) list2.get(i)).invoke(p2);
                    }
                }
                return EmptyValue.VALUE;
            case 25:
                ((Token) p2).getClass();
                return Boolean.TRUE;
            case 26:
                return EmptyValue.VALUE;
            case 27:
                ((Callback) p2).complete(null);
                return EmptyValue.VALUE;
            case 28:
                Timing timing = (Timing) p2;
                timing.getClass();
                long j = timing.timeoutMillis;
                // A timeout of zero or below means no limit: 0 or -5 map to Long.MAX_VALUE, while
                // 3000 stays 3000.
                return Long.valueOf(j <= 0 ? Long.MAX_VALUE : j);
            default:
                return EmptyValue.VALUE;
        }
    }

    /**
     * The argument is not stored; only tag 25 is set, so invoke just null-checks a Token and
     * returns TRUE.
     */
    public TaggedFunction(SettingsHolder settingsHolder) {
        this.tag = (byte) 25;
    }

    /**
     * None of the arguments are kept; tag 23 makes invoke only null-check a String and return the
     * empty value.
     */
    public TaggedFunction(SuspendFunction2 function, List list, uh2 state) {
        this.tag = (byte) 23;
    }

    // ---- added for PrimaryNotEditableItem, which casts the tag-23 function to sc1 ----
    @Override
    public Object i(Object p) {
        return invoke(p);
    }
}
