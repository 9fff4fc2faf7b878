package unnamed;

import android.app.Service;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reaches CoreConfigBuilder (buildConfig / resolveOutbound) for the core-start path. That
 * first-commit class is still on the build's exclusion list, so it is looked up at run time; while
 * it is not built, the context holds the selected profile alone plus the enabled domain rules.
 * Once CoreConfigBuilder compiles, the two calls below can call it directly.
 */
public final class CoreConfigResolver {
    private CoreConfigResolver() {}

    public static CoreConfigContext buildConfig(Service service, String profileId) {
        Method method = builderMethod("buildConfig", Service.class, String.class);
        if (method != null) {
            return (CoreConfigContext) call(method, service, profileId);
        }
        ProfileItem profile = MmkvManager.decodeProfile(profileId);
        if (profile == null) return null;
        if (profile.getConfigType() == ConfigType.CUSTOM) {
            return new CoreConfigContext(service, profileId, true, Collections.emptyList(), Collections.emptyList());
        }
        ProfileEntry entry = new ProfileEntry(profileId, profile);
        CoreConfigContext.ResolvedOutbound main = resolveOutbound(RoutingConfig.TAG_PROXY, entry);
        if (main == null) return null;
        List<CoreConfigContext.RoutingDomainRule> rules = new ArrayList<>();
        List<com.belvetec.ang.dto.entities.RulesetItem> rulesets = MmkvManager.getRulesets();
        if (rulesets != null) {
            for (com.belvetec.ang.dto.entities.RulesetItem rule : rulesets) {
                if (!rule.getEnabled() || rule.getDomain() == null || rule.getDomain().isEmpty()) continue;
                String tag = rule.getOutboundTag();
                tag = "direct".equals(tag) ? "direct" : "block".equals(tag) ? "block" : "proxy";
                rules.add(new CoreConfigContext.RoutingDomainRule(rule.getDomain(), tag));
            }
        }
        return new CoreConfigContext(service, profileId, false, Collections.singletonList(main), rules);
    }

    public static CoreConfigContext.ResolvedOutbound resolveOutbound(String tag, ProfileEntry entry) {
        Method method = builderMethod("resolveOutbound", String.class, ProfileEntry.class);
        if (method != null) {
            return (CoreConfigContext.ResolvedOutbound) call(method, tag, entry);
        }
        ConfigType type = entry.getProfile().getConfigType();
        if (type == ConfigType.CUSTOM) return null;
        List<ProfileEntry> members = new ArrayList<>();
        if (type == ConfigType.PROXYCHAIN && entry.getProfile().getProxyChainProfileList() != null) {
            for (String guid : entry.getProfile().getProxyChainProfileList()) {
                ProfileEntry member = MmkvManager.findEntry(guid);
                if (member != null && !Preconditions.isComplexConfigType(member.getProfile().getConfigType())) {
                    members.add(member);
                }
            }
        }
        if (type == ConfigType.POLICYGROUP) {
            ProfileEntryLambda sameGroup = new ProfileEntryLambda(entry, (byte) 0);
            ProfileEntryLambda matches = new ProfileEntryLambda(entry, (byte) 1);
            for (String guid : MmkvManager.getPolicyGroupProfiles()) {
                ProfileEntry member = MmkvManager.findEntry(guid);
                if (member != null && !Preconditions.isComplexConfigType(member.getProfile().getConfigType())
                    && HostUtils.normalize(member.getProfile().getServer())
                    && Boolean.TRUE.equals(sameGroup.invoke(member)) && Boolean.TRUE.equals(matches.invoke(member))) {
                    members.add(member);
                }
            }
        }
        if (members.isEmpty()) members.add(entry);
        ChainType chain = type == ConfigType.POLICYGROUP ? ChainType.POLICYGROUP
            : members.size() > 1 ? ChainType.PROXYCHAIN : ChainType.NORMAL;
        return new CoreConfigContext.ResolvedOutbound(tag, entry, members, chain);
    }

    private static Method builderMethod(String name, Class<?>... types) {
        try {
            return Class.forName("unnamed.CoreConfigBuilder").getMethod(name, types);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
