/*
 * Backs the proxy-chain editor screen. onCreate collects the distinct remarks of stored profiles,
 * filtered by a set of four config types, along with the edited profile's remarks and its chain
 * members. renderContent passes these, the profile id, the new-profile flag and three remembered
 * callbacks to ProxyChainScreen.render. The id, the new-profile flag and the selected policy live
 * in state holders built in the constructor. onCreate must run before renderContent, which throws
 * if any of the three list or string fields is still unset.
 */
package com.belvetec.ang.ui.server;

import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.BaseActivity;
import unnamed.BiAction;
import unnamed.ComposerDefaults;
import unnamed.ConfigType;
import unnamed.EmptyValue;
import unnamed.FilteredIterable;
import unnamed.IntArrayUtils;
import unnamed.Intrinsics;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.MapSequence;
import unnamed.MappedIterable;
import unnamed.Payload;
import unnamed.ProfileStore;
import unnamed.Provider;
import unnamed.ProxyChainScreen;
import unnamed.Scope;
import unnamed.SequenceUtils;
import unnamed.StateHolder;
import unnamed.StateProvider;
import unnamed.StateProviderSupplier;
import unnamed.Storage;
import unnamed.StringUtil;
import unnamed.IterableOp;
import unnamed.TypeSetPredicate;

public final class ServerProxyChainActivity extends BaseActivity {
    /**
     * Distinct remarks offered to the screen; null until onCreate assigns it.
     */
    public List allRemarks;

    public final StateHolder profileId;

    /**
     * Members the screen starts from: the stored non-empty members, or two empty slots.
     */
    public List initialMembers;

    /**
     * Remarks of the edited profile, or an empty string when the profile or its remarks are null.
     */
    public String initialRemarks;

    public final StateHolder isNewProfile;

    public final StateHolder selectedPolicy;

    /**
     * Each holder wraps a provider bound to this activity with its own selector byte, 0 to 2;
     * getProfileId and renderContent read the first two.
     */
    public ServerProxyChainActivity() {
        StateProvider profileIdProvider = new StateProvider(this, (byte) 0);
        StateHolder profileIdHolder = new StateHolder(profileIdProvider);
        profileId = profileIdHolder;
        StateProvider isNewProfileProvider = new StateProvider(this, (byte) 1);
        StateHolder isNewProfileHolder = new StateHolder(isNewProfileProvider);
        isNewProfile = isNewProfileHolder;
        StateProvider selectedPolicyProvider = new StateProvider(this, (byte) 2);
        StateHolder selectedPolicyHolder = new StateHolder(selectedPolicyProvider);
        selectedPolicy = selectedPolicyHolder;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String remarks;
        super.onCreate(bundle);
        // The predicate built from this set is what limits which stored profiles contribute
        // remarks.
        Set typeSet = IntArrayUtils.toSet(new ConfigType[]{ConfigType.CUSTOM, ConfigType.CUSTOM_OUTBOUND, ConfigType.POLICYGROUP, ConfigType.PROXYCHAIN});
        Storage storage = ProfileStore.storage;
        ArrayList profiles = ProfileStore.getServerList();
        // The pipeline maps the stored server list, drops nulls, filters by type, maps to remarks,
        // filters again and removes duplicates, so two matching profiles with the same remark add
        // one entry.
        MappedIterable mappedProfiles = new MappedIterable(profiles, (byte) 1);
        IterableOp firstFilter = new IterableOp((byte) 14);
        TypeSetPredicate typePredicate = new TypeSetPredicate(typeSet, (byte) 12);
        IterableOp remarksMapper = new IterableOp((byte) 15);
        IterableOp remarksFilter = new IterableOp((byte) 16);
        // Remarks of the stored profiles, filtered by their config type
        allRemarks = SequenceUtils.toList(SequenceUtils.distinct(new FilteredIterable(new MapSequence((byte) 4, remarksMapper, new FilteredIterable(SequenceUtils.mapNotNull(mappedProfiles, firstFilter), true, typePredicate)), true, remarksFilter)));
        // The profile is decoded from the id held in profileId; a null result leads to empty
        // remarks and the default members below.
        ProfileItem profile = ProfileStore.decodeProfile(getProfileId());
        if (profile == null || (remarks = profile.getRemarks()) == null) {
            remarks = "";
        }
        initialRemarks = remarks;
        // Stays null when there is no profile, which selects the two-slot default.
        Iterable proxyChainProfileList = profile != null ? profile.getProxyChainProfileList() : null;
        if (proxyChainProfileList != null) {
            ArrayList members = new ArrayList(ListUtils.collectionSizeOrDefault(proxyChainProfileList, 10));
            for (String member : (Iterable<String>) proxyChainProfileList) {
                StringUtil.addTo(member, members);
            }
            // Empty strings are dropped only from a stored list, so a stored chain made only of
            // empty entries yields an empty member list, not the two default slots.
            ArrayList nonEmpty = new ArrayList();
            for (Object next : members) {
                if (((String) next).length() > 0) {
                    nonEmpty.add(next);
                }
            }
            proxyChainProfileList = nonEmpty;
        } else {
            // Start with two empty member slots
            proxyChainProfileList = ListFactory.listOf(new String[]{"", ""});
        }
        initialMembers = (List) proxyChainProfileList;
    }

    @Override
    public final void renderContent(int i, Payload composer) {
        composer.startRestartGroup(-795062817);
        // Bit 4 means this activity instance changed, 2 means it did not, merged with the caller's
        // bits; with i = 0 an unchanged instance gives 2, and 2 & 3 == 2 lets the body be skipped,
        // while a change gives 4 and forces it to run.
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String guid = getProfileId();
            boolean isNew = (Boolean) isNewProfile.getValue();
            String initialRemarks = this.initialRemarks;
            // These checks make a render before onCreate fail at once, naming the unset property.
            if (initialRemarks == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialRemarks");
                throw null;
            }
            List initialMembers = this.initialMembers;
            if (initialMembers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialMembers");
                throw null;
            }
            List allRemarks = this.allRemarks;
            if (allRemarks == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRemarks");
                throw null;
            }
            // Each callback is rebuilt only when this activity changed or its slot is still empty,
            // otherwise the remembered one is reused; rememberedValue takes no key, so the three
            // blocks are told apart only by their order.
            boolean changed = composer.changedInstance(this);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (changed || remembered == empty) {
                remembered = new StateProvider(this, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Provider primaryCallback = (Provider) remembered;
            boolean changed1 = composer.changedInstance(this);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == empty) {
                remembered1 = new StateProviderSupplier(this);
                composer.updateRememberedValue(remembered1);
            }
            BiAction memberAction = (BiAction) remembered1;
            boolean changed2 = composer.changedInstance(this);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new StateProvider(this, (byte) 4);
                composer.updateRememberedValue(remembered2);
            }
            ProxyChainScreen.render(guid, isNew, initialRemarks, initialMembers, allRemarks, primaryCallback, memberAction, (Provider) remembered2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restart block holding this activity and the caller's bits i, so
        // this content can be recomposed on its own later.
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new StateProviderSupplier(this, i);
        }
    }

    /**
     * onCreate uses this value to decode the profile, and renderContent passes it on as the guid.
     */
    public final String getProfileId() {
        return (String) profileId.getValue();
    }
}
