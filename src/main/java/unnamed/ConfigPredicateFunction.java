/*
 * One SuspendFunction2 class whose opcode, fixed at construction, picks which of many unrelated
 * one-argument operations invoke performs. The cases cover UI mode detection, certificate hash
 * lookups through Libv2ray, a licenses WebView, a node check, and predicates and mappers over
 * profiles, resolved outbounds, rulesets and routing rules. Each case casts o to the type it
 * expects, so a caller must pair the opcode with a matching argument or get a ClassCastException.
 * Cases with no result return EmptyValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.Collection;

import libv2ray.Libv2ray;

public final class ConfigPredicateFunction implements SuspendFunction2 {
    /**
     * Any value above 28 falls into the default case, which maps a routing rule's domains.
     */
    public final byte opcode;

    public ConfigPredicateFunction(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object o) {
        switch (opcode) {
            case 0:
                return EmptyValue.INSTANCE;
            case 1:
                return EmptyValue.INSTANCE;
            case 2: {
                LocalScope scope = (LocalScope) o;
                androidx.compose.runtime.CompositionLocal contextKey = AndroidLocals.CONTEXT;
                // Devices that report the leanback feature get TvUiMode; all others get
                // DefaultUiMode.
                if (!((Context) Locals.current(scope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    UiMode.COMPANION.getClass();
                    return DefaultUiMode.INSTANCE;
                } else {
                    return TvUiMode.INSTANCE;
                }
            }
            case 3:
                SettingsRefs.apply((SettingsRef) o, 0);
                return EmptyValue.INSTANCE;
            case 4: {
                String url = (String) o;
                // Returns the hash string that Libv2ray fetches for the URL over QUIC; case 5 does
                // the same through the TLS variant.
                String hash = Libv2ray.fetchQuicCertSha256(url);
                return hash;
            }
            case 5: {
                String url = (String) o;
                String hash = Libv2ray.fetchTlsCertSha256(url);
                return hash;
            }
            case 6:
                return EmptyValue.INSTANCE;
            case 7:
                // Opcodes 7 and 8 throw ClassCastException whatever the argument.
                throw new ClassCastException();
            case 8:
                throw new ClassCastException();
            case 9:
                return EmptyValue.INSTANCE;
            case 10: {
                Context context = (Context) o;
                WebView view = new WebView(context);
                // Creates a WebView in the given context and starts loading the bundled license
                // page from the app's assets.
                view.loadUrl("file:///android_asset/open_source_licenses.html");
                return view;
            }
            case 11:
                return EmptyValue.INSTANCE;
            case 12: {
                TreeNode treeNode = (TreeNode) o;
                // Only UiNode instances are checked; any other TreeNode, or null, passes without a
                // check and the case returns EmptyValue.
                UiNode node = treeNode instanceof UiNode ? (UiNode) treeNode : null;

                if (node != null) {
                    if (node.isDeactivated) {
                        RuntimeErrors.raise("Apply is called on deactivated node " + treeNode);
                    }
                }
                return EmptyValue.INSTANCE;
            }
            case 13:
                // True when the element is not a ComposedElement.
                return !((ModifierElement) o instanceof ComposedElement);
            case 14: {
                String guid = (String) o;
                return ProfileStore.findEntry(guid);
            }
            case 15: {
                ProfileEntry entry = (ProfileEntry) o;
                // True when the profile's server is a literal IPv4 or IPv6 address; case 22
                // repeats this check.
                return AddressUtils.isIpv4Address(entry.getProfile()
                    .getServer()) || AddressUtils.isIpv6Address(entry.getProfile()
                    .getServer());
            }
            case 16: {
                ProfileEntry entry = (ProfileEntry) o;
                // True for profiles whose config type Preconditions does not class as complex;
                // case 23 repeats this.
                return !Preconditions.isComplexConfigType(entry.getProfile()
                    .getConfigType());
            }
            case 17: {
                CoreConfigContext.ResolvedOutbound outbound = (CoreConfigContext.ResolvedOutbound) o;
                return outbound.getResolvedType() == ChainType.POLICYGROUP;
            }
            case 18: {
                CoreConfigContext.ResolvedOutbound outbound = (CoreConfigContext.ResolvedOutbound) o;
                String policyGroupType = outbound.getEntry()
                    .getProfile()
                    .getPolicyGroupType();
                // Needs the group type's autoTestEnabled flag and a test-outbounds value that is
                // not FALSE. A null value counts as enabled, so a type with auto test and a null
                // value gives true.
                return PolicyGroupTypes.parse(policyGroupType).autoTestEnabled && !Intrinsics.areEqual(outbound.getEntry()
                    .getProfile()
                    .getPolicyGroupTestOutbounds(), Boolean.FALSE);
            }
            case 19: {
                CoreConfigContext.ResolvedOutbound outbound = (CoreConfigContext.ResolvedOutbound) o;
                return outbound.getEntry()
                    .getProfile()
                    .getPolicyGroupFallbackTag();
            }
            case 20: {
                String guid = (String) o;
                // Looks up the guid, drops CUSTOM and POLICYGROUP entries, and resolves the rest
                // into an outbound; a missing or dropped entry yields null.
                ProfileEntry entry = ProfileStore.findEntry(guid);
                if (entry != null) {
                    if (entry.getProfile().getConfigType() == ConfigType.CUSTOM
                        || entry.getProfile().getConfigType() == ConfigType.POLICYGROUP) {
                        entry = null;
                    }
                    if (entry != null) {
                        return CoreConfigBuilder.resolveOutbound(guid, entry);
                    }
                }
                return null;
            }
            case 21: {
                ProfileEntry entry = (ProfileEntry) o;
                String server = entry.getProfile()
                    .getServer();
                // Returns the profile's server normalized by HostUtils; case 27 does the same.
                return HostUtils.normalize(server);
            }
            case 22: {
                ProfileEntry entry = (ProfileEntry) o;
                return AddressUtils.isIpv4Address(entry.getProfile()
                    .getServer()) || AddressUtils.isIpv6Address(entry.getProfile()
                    .getServer());
            }
            case 23: {
                ProfileEntry entry = (ProfileEntry) o;
                return !Preconditions.isComplexConfigType(entry.getProfile()
                    .getConfigType());
            }
            case 24: {
                RulesetItem item = (RulesetItem) o;
                return item.getEnabled();
            }
            case 25: {
                RulesetItem ruleset = (RulesetItem) o;
                Collection domain = ruleset.getDomain();
                // true ^ x is !x, so the result is true only when the ruleset has a non-null,
                // non-empty domain collection.
                return true ^ (domain == null || domain.isEmpty());
            }
            case 26: {
                String guid = (String) o;
                ProfileItem item = MmkvManager.decodeProfile(guid);
                // Pairs the guid with its decoded profile, or returns null when MmkvManager yields
                // none.
                return item != null ? new ProfileEntry(guid, item) : null;
            }
            case 27: {
                ProfileEntry entry = (ProfileEntry) o;
                return HostUtils.normalize(entry.getProfile()
                    .getServer());
            }
            case 28: {
                CoreConfigContext.RoutingDomainRule rule = (CoreConfigContext.RoutingDomainRule) o;
                // True only when the outbound tag equals "direct"; areEqual lets a null tag
                // compare without throwing.
                return Intrinsics.areEqual(rule.getOutboundTag(), "direct");
            }
            default: {
                CoreConfigContext.RoutingDomainRule rule = (CoreConfigContext.RoutingDomainRule) o;
                // The default case turns the rule's domain value into a list through DomainUtils.
                return DomainUtils.toDomainList(rule.getDomain());
            }
        }
    }
}
