/*
 * Holds one small function, chosen by kind, for a step of a lazy sequence pipeline over server
 * guids, profile entries, resolved outbounds, ruleset items and routing domain rules. Filter kinds
 * return a Boolean. Map kinds return a value or null, and the null fits SequenceUtils.mapNotNull,
 * which drops it.
 */
package unnamed;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;


import kotlin.jvm.functions.Function1;

/**
 * The config builder's sequence steps (the same numbering as ConfigPredicateFunction's cases
 * 14-28): maps and filters over guids, profile entries, resolved outbounds, rulesets and rules.
 * Cases 21 and 27 are filters here (HostUtils.normalize answers whether the server is usable).
 */
public final class SequenceLambda implements Function1<Object, Object> {
    /**
     * Fixed at construction, so every invoke call on one instance takes the same branch.
     */
    public final byte kind;

    public SequenceLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        // Each case casts its argument, so pairing a kind with the wrong input type throws
        // ClassCastException.
        switch (kind) {
            case 14:
                return MmkvManager.findEntry((String) o);
            case 15:
            case 22: {
                String server = ((ProfileEntry) o).getProfile().getServer();
                // True only for a literal IPv4 or IPv6 address, so a host name gives false.
                return AddressUtils.isIpv4Address(server) || AddressUtils.isIpv6Address(server);
            }
            case 16:
            case 23:
                return !Preconditions.isComplexConfigType(((ProfileEntry) o).getProfile().getConfigType());
            case 17:
                return ((CoreConfigContext.ResolvedOutbound) o).getResolvedType() == ChainType.POLICYGROUP;
            case 18: {
                ProfileItem profile = ((CoreConfigContext.ResolvedOutbound) o).getEntry().getProfile();
                // A null test-outbounds setting counts as enabled and only an explicit false
                // excludes the group. With autoTestEnabled true, null gives true and false gives
                // false.
                return PolicyGroupTypes.parse(profile.getPolicyGroupType()).autoTestEnabled
                    && !Boolean.FALSE.equals(profile.getPolicyGroupTestOutbounds());
            }
            case 19:
                return ((CoreConfigContext.ResolvedOutbound) o).getEntry().getProfile().getPolicyGroupFallbackTag();
            case 20: {
                String guid = (String) o;
                ProfileEntry entry = MmkvManager.findEntry(guid);
                // Missing, custom and policy-group entries map to null and drop out of a
                // mapNotNull step, so only plain servers reach resolveOutbound.
                if (entry == null || entry.getProfile().getConfigType() == ConfigType.CUSTOM
                    || entry.getProfile().getConfigType() == ConfigType.POLICYGROUP) {
                    return null;
                }
                return CoreConfigBuilder.resolveOutbound(guid, entry);
            }
            case 21:
            case 27:
                return HostUtils.normalize(((ProfileEntry) o).getProfile().getServer());
            case 24:
                return ((RulesetItem) o).getEnabled();
            case 25: {
                // A rule that matches on anything: domains, IPs, port, network or protocols.
                RulesetItem rule = (RulesetItem) o;
                return CollectionUtils.hasElements(rule.getDomain()) || CollectionUtils.hasElements(rule.getIp())
                    || TextUtil.orNull(rule.getPort()) != null || TextUtil.orNull(rule.getNetwork()) != null
                    || CollectionUtils.hasElements(rule.getProtocol());
            }
            case 26: {
                String guid = (String) o;
                ProfileItem item = MmkvManager.decodeProfile(guid);
                // A guid whose profile cannot be decoded yields null rather than an entry without
                // a profile.
                return item != null ? new ProfileEntry(guid, item) : null;
            }
            case 28:
                // Calling equals on the literal makes a null outbound tag give false instead of
                // throwing.
                return "direct".equals(((CoreConfigContext.RoutingDomainRule) o).getOutboundTag());
            default:
                // Every kind not matched above lands here and casts its input to
                // RoutingDomainRule.
                return DomainUtils.toDomainList(((CoreConfigContext.RoutingDomainRule) o).getDomain());
        }
    }
}
