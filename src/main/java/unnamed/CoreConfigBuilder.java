/*
 * Turns a stored profile id into a CoreConfigContext that holds a list of resolved outbounds and a
 * list of routing domain rules. buildConfig looks the profile up in ProfileStore and resolves it
 * as the main outbound. It then resolves one extra outbound per distinct non-built-in tag named by
 * enabled rulesets. Finally it maps each ruleset that passes its filters to a RoutingDomainRule
 * whose target is one of those tags. resolveOutbound is the shared step that expands one profile
 * into the ordered profile entries behind a tag, together with a ChainType. Routing-tag failures
 * are logged and skipped, so buildConfig returns null only when the main profile is missing or
 * unresolvable.
 */
package unnamed;

import android.app.Service;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

/**
 * Builds the {@link CoreConfigContext} used to generate the V2Ray core config.
 */
public abstract class CoreConfigBuilder {
    public static CoreConfigContext buildConfig(final Service context, final String profileId) {
        final ProfileItem profile = ProfileStore.getProfile(profileId);
        if (profile == null) return null;
        // A CUSTOM profile short-circuits to a context with the flag set to true and both lists
        // empty, so none of the resolution below runs for it.
        if (profile.getConfigType() == ConfigType.CUSTOM) {
            return new CoreConfigContext(context, profileId, true, Collections.emptyList(), Collections.emptyList());
        }
        // The main profile always takes the tag "proxy", which is also the target that rules fall
        // back to when their own tag is not kept.
        CoreConfigContext.ResolvedOutbound mainOutbound = resolveOutbound("proxy", new ProfileEntry(profileId, profile));
        if (mainOutbound == null) {
            AppLogger.INSTANCE.log(6, "org.example.client",
                "Failed to resolve main outbound for '" + profile.getRemarks() + "'", null);
            return null;
        }
        // Holds one ResolvedOutbound per usable routing tag; the rule mapping further down also
        // consults this list when it picks each rule's tag.
        final List<CoreConfigContext.ResolvedOutbound> routingOutbounds;
        final List<RulesetItem> rulesets = ProfileStore.getRulesets();
        // With no rulesets stored, no routing outbounds are built and the main outbound is the
        // only base outbound.
        if (rulesets == null) {
            routingOutbounds = Collections.emptyList();
        } else {
            routingOutbounds = new ArrayList<>();
            final Set<String> seenTags = new LinkedHashSet<>();
            try {
                // Collect all non-blank, non-built-in outbound tags referenced by enabled rules
                final List<RulesetItem> enabledRulesets = new ArrayList<>();
                for (RulesetItem ruleset : rulesets) {
                    if (ruleset.getEnabled()) {
                        enabledRulesets.add(ruleset);
                    }
                }
                final List<String> outboundTags = new ArrayList<>();
                for (RulesetItem ruleset : enabledRulesets) {
                    String outboundTag = ruleset.getOutboundTag();
                    if (StringUtil.isBlank(outboundTag)) {
                        outboundTag = null;
                    }
                    if (outboundTag != null) {
                        outboundTags.add(outboundTag);
                    }
                }
                final List<String> routingTags = new ArrayList<>();
                for (String outboundTag : outboundTags) {
                    if (!RoutingConfig.builtinTags.contains(outboundTag)) {
                        routingTags.add(outboundTag);
                    }
                }
                // The tag list goes through a set conversion, and seenTags skips any tag already
                // handled, so each distinct tag is resolved at most once.
                for (String routingTag : (List<String>) CollectionUtils.toList(CollectionUtils.toMutableSet(routingTags))) {
                    if (seenTags.contains(routingTag)) continue;
                    seenTags.add(routingTag);
                    // Each tag has its own try, so an exception while resolving one tag is logged
                    // and the loop goes on with the next tag.
                    try {
                        final ProfileEntry resolved = NetworkUtils.resolveProfile(routingTag);
                        // An unmatched tag is not fatal. The domain rules below map it to
                        // "proxy".
                        if (resolved == null) {
                            // Profile not found - log warning but don't fail the entire config build
                            AppLogger.INSTANCE.log(5, "org.example.client",
                                "Routing tag '" + routingTag + "' has no matching profile \u2014 will fall back to proxy at routing time",
                                null);
                            continue;
                        }
                        final CoreConfigContext.ResolvedOutbound resolvedOutbound = resolveOutbound(routingTag, resolved);
                        // resolveOutbound returns null only for a CUSTOM profile, which is the
                        // case logged here.
                        if (resolvedOutbound == null) {
                            AppLogger.INSTANCE.log(5, "org.example.client",
                                "Cannot use CUSTOM profile as routing outbound for tag '" + routingTag + "', skipping",
                                null);
                            continue;
                        }
                        // An outbound with no profile entries is dropped, so every routing
                        // outbound kept has at least one entry.
                        if (resolvedOutbound.getResolvedEntries().isEmpty()) {
                            AppLogger.INSTANCE.log(5, "org.example.client",
                                "Routing outbound '" + routingTag + "' resolved to empty list, skipping", null);
                            continue;
                        }
                        routingOutbounds.add(resolvedOutbound);
                        AppLogger.INSTANCE.log(3, "org.example.client",
                            "Resolved routing outbound: tag='" + routingTag + "', type='" + resolvedOutbound.getResolvedType()
                                + "', profiles=" + resolvedOutbound.getResolvedEntries().size(), null);
                    } catch (Exception e) {
                        AppLogger.INSTANCE.log(6, "org.example.client",
                            "Failed to resolve routing outbound for tag '" + routingTag + "', skipping", e);
                    }
                }
            } catch (Exception e) {
                // An exception outside the per-tag try ends the loop early, but routing outbounds
                // already added stay in the list and the build carries on.
                AppLogger.INSTANCE.log(6, "org.example.client", "Failed to resolve routing outbounds from rulesets", e);
            }
        }
        // The main outbound stays first, ahead of every routing outbound.
        final List<CoreConfigContext.ResolvedOutbound> outbounds =
            CollectionUtils.plus(Collections.singletonList(mainOutbound), routingOutbounds);
        // Further outbounds derived from the resolved ones
        final FilterSequence candidates = new FilterSequence(
            new FilterSequence(new CollectionSequence(outbounds, (byte) 1), true, new SequenceLambda((byte) 17)),
            true, new SequenceLambda((byte) 18));
        final FilterSequence mapped = SequenceUtils.mapNotNull(candidates, new SequenceLambda((byte) 19));
        final List<CoreConfigContext.ResolvedOutbound> extraOutbounds = SequenceUtils.toList(
            SequenceUtils.mapNotNull(
                SequenceUtils.distinct(new FilterSequence(mapped, true, new ListLambda(outbounds, (byte) 1))),
                new SequenceLambda((byte) 20)
            )
        );
        final List<CoreConfigContext.RoutingDomainRule> routingRules;
        // Rulesets are read from the store a second time; when none are stored, the context gets
        // an empty rule list.
        final List<RulesetItem> rules = ProfileStore.getRulesets();
        if (rules == null) {
            routingRules = Collections.emptyList();
        } else {
            final List<CoreConfigContext.RoutingDomainRule> domainRules = new ArrayList<>();
            // Each ruleset that passes both filters becomes exactly one RoutingDomainRule, in the
            // order the store returns them.
            final FilterSequenceIterator iterator = new FilterSequenceIterator(
                new FilterSequence(
                    new FilterSequence(new CollectionSequence(rules, (byte) 1), true, new SequenceLambda((byte) 24)),
                    true, new SequenceLambda((byte) 25)
                )
            );
            while (iterator.hasNext()) {
                final RulesetItem rule = (RulesetItem) iterator.next();
                final String outboundTag = rule.getOutboundTag();
                // "direct", "block" and a tag resolved to a routing outbound above are kept as they
                // are. Any other tag, including null or an unmatched one, becomes "proxy".
                final String tag = Objects.equals(outboundTag, "direct") ? "direct"
                    : Objects.equals(outboundTag, "block") ? "block"
                    : Boolean.FALSE.equals(new ListLambda(routingOutbounds, (byte) 1).invoke(outboundTag)) ? outboundTag : "proxy";
                final List<String> domain = rule.getDomain();
                // A null domain list becomes an empty list; ip, port, network and protocol are
                // passed through unchanged.
                domainRules.add(new CoreConfigContext.RoutingDomainRule(
                    domain == null ? Collections.emptyList() : domain, tag, rule.getIp(), rule.getPort(), rule.getNetwork(), rule.getProtocol()));
            }
            routingRules = domainRules;
        }
        // The flag is false here, against true in the CUSTOM branch; the outbound list is the main
        // outbound, then the routing outbounds, then the derived extras.
        return new CoreConfigContext(context, profileId, false, CollectionUtils.plus(outbounds, extraOutbounds), routingRules);
    }

    /**
     * Resolve the profile entries behind an outbound tag:
     * - policy groups resolve to their group's profiles
     * - proxy chains resolve to their chain profile list
     * - any other profile in a subscription is chained with the subscription's next and previous profiles
     */
    public static CoreConfigContext.ResolvedOutbound resolveOutbound(final String tag, final ProfileEntry profile) {
        // A CUSTOM profile cannot be expanded into entries, so null is returned and buildConfig
        // treats the tag as unusable.
        if (profile.getProfile().getConfigType() == ConfigType.CUSTOM) return null;
        // The switch works on ordinal values, so cases 11 and 12 depend on the declaration order
        // of ConfigType; reordering that enum would send profiles to the wrong branch.
        final Pair<List<ProfileEntry>, ChainType> r =
            switch (profile.getProfile().getConfigType().ordinal()) {
                // Policy group
                case 11 -> {
                    List<ProfileEntry> resolved;
                    try {
                        final List<?> groupProfiles = ProfileStore.getPolicyGroupProfiles();
                        // Group profiles are mapped to entries, filtered against this profile
                        // through ProfileEntryLambda, then passed through three further filters.
                        final FilterSequence sameGroup = new FilterSequence(
                            new FilterSequence(
                                SequenceUtils.mapNotNull(new CollectionSequence(groupProfiles, (byte) 1), new SequenceLambda((byte) 26)),
                                true, new ProfileEntryLambda(profile, (byte) 0)),
                            true, new ProfileEntryLambda(profile, (byte) 1));
                        final FilterSequence usable = new FilterSequence(
                            new FilterSequence(
                                new FilterSequence(sameGroup, true, new SequenceLambda((byte) 27)),
                                true, new SequenceLambda((byte) 15)),
                            true, new SequenceLambda((byte) 16));
                        resolved = SequenceUtils.toList(usable);
                    } catch (Exception e) {
                        AppLogger.INSTANCE.log(6, "org.example.client",
                            "Failed to resolve policy group profiles for '" + profile.getProfile().getRemarks() + "'", e);
                        // Any failure while reading or filtering the group falls back to this
                        // profile alone.
                        resolved = Collections.singletonList(profile);
                    }
                    // The type is POLICYGROUP even when the group resolves to a single entry or to
                    // the fallback.
                    yield new Pair<>(resolved, ChainType.POLICYGROUP);
                }
                // Proxy chain
                case 12 -> {
                    final Collection proxyChainProfileList = profile.getProfile().getProxyChainProfileList();
                    List<ProfileEntry> resolved;
                    // With a null or empty chain list, the profile stands alone and ends up typed
                    // NORMAL.
                    if (proxyChainProfileList == null || proxyChainProfileList.isEmpty()) {
                        resolved = Collections.singletonList(profile);
                    } else {
                        try {
                            final FilterSequence chain = new FilterSequence(
                                new FilterSequence(
                                    new FilterSequence(
                                        SequenceUtils.mapNotNull(new CollectionSequence(proxyChainProfileList, (byte) 1), new SequenceLambda((byte) 14)),
                                        true, new SequenceLambda((byte) 21)),
                                    true, new SequenceLambda((byte) 22)),
                                true, new SequenceLambda((byte) 23));
                            // The filtered chain is copied into a mutable list.
                            resolved = CollectionUtils.toMutableList(SequenceUtils.toList(chain));
                        } catch (Exception e) {
                            AppLogger.INSTANCE.log(6, "org.example.client",
                                "Failed to resolve proxy chain profiles for '" + profile.getProfile().getRemarks() + "'", e);
                            resolved = Collections.singletonList(profile);
                        }
                    }
                    // Example: a chain that resolves to three entries yields PROXYCHAIN, while a
                    // chain of one entry, or the fallback, yields NORMAL.
                    yield new Pair<>(resolved, resolved.size() <= 1 ? ChainType.NORMAL : ChainType.PROXYCHAIN);
                }
                default -> {
                    List<ProfileEntry> proxies;
                    // A profile with an empty subscription id resolves to itself alone, as does
                    // one whose subscription is not found or whose lookup throws.
                    if (profile.getProfile().getSubscriptionId().isEmpty()) {
                        proxies = Collections.singletonList(profile);
                    } else {
                        try {
                            final SubscriptionItem subscriptionItem = ProfileStore.getSubscription(profile.getProfile().getSubscriptionId());
                            if (subscriptionItem == null) {
                                proxies = Collections.singletonList(profile);
                            } else {
                                // Entries are ordered next profile, this profile, previous
                                // profile; a neighbour is left out when resolveProfile returns
                                // null, so the list holds one to three entries.
                                proxies = new ArrayList<>();
                                final ProfileEntry nextProfile = NetworkUtils.resolveProfile(subscriptionItem.getNextProfile());
                                if (nextProfile != null) proxies.add(nextProfile);
                                proxies.add(profile);
                                final ProfileEntry prevProfile = NetworkUtils.resolveProfile(subscriptionItem.getPrevProfile());
                                if (prevProfile != null) proxies.add(prevProfile);
                            }
                        } catch (Exception e) {
                            AppLogger.INSTANCE.log(6, "org.example.client",
                                "Failed to resolve proxy chain from group for '" + profile.getProfile().getRemarks() + "'", e);
                            proxies = Collections.singletonList(profile);
                        }
                    }
                    // Example: with both neighbours found, the list has three entries and the type
                    // is PROXYCHAIN; with neither found, it holds only the profile and the type is
                    // NORMAL.
                    yield new Pair<>(proxies, proxies.size() <= 1 ? ChainType.NORMAL : ChainType.PROXYCHAIN);
                }
            };
        List<ProfileEntry> resolved = r.getFirst();
        ChainType type = r.getSecond();
        // The result keeps the requested tag, the original profile, and the resolved entry list
        // with its type.
        return new CoreConfigContext.ResolvedOutbound(tag, profile, resolved, type);
    }
}
