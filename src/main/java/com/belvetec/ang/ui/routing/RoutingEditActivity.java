/*
 * Backs the screen for editing one routing ruleset. onCreate loads the ruleset at a lazily
 * computed index, or leaves it null, and builds a distinct list of outbound suggestions from the
 * custom rules. It also decides whether route-only mode applies. Content reads those three fields
 * plus the index and passes them, with three remembered callbacks, to RoutingEditContent.content.
 * onCreate must run before Content, because Content requires outboundSuggestions to be set.
 */
package com.belvetec.ang.ui.routing;

import android.os.Build;
import android.os.Bundle;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import unnamed.BaseActivity;
import unnamed.ChainedIterable;
import unnamed.ComposerConstants;
import unnamed.ConfigType;
import unnamed.FilteredIterable;
import unnamed.IterableOp;
import unnamed.LazyValue;
import unnamed.MappedIterable;
import unnamed.MmkvManager;
import unnamed.PropertyChecks;
import unnamed.RoutingContentRestarter;
import unnamed.RoutingEditContent;
import unnamed.RoutingEditSupplier;
import unnamed.ScopeUpdate;
import unnamed.SequenceUtils;
import unnamed.SetFactory;
import unnamed.SharedLambda;
import unnamed.Supplier;
import unnamed.UiComposer;

public final class RoutingEditActivity extends BaseActivity {
    public static final int $stable;
    /**
     * These three fields are written only in onCreate and read by Content; ruleset stays null when
     * no stored entry is picked.
     */
    public boolean routeOnlyEnabled;
    public RulesetItem ruleset;
    public List outboundSuggestions;
    /**
     * Produced by RoutingEditSupplier with tag 0 and read through currentIndex, so onCreate and
     * Content see the same value.
     */
    public final LazyValue index$delegate;

    static {
        $stable = 0;
    }

    public RoutingEditActivity() {
        RoutingEditSupplier indexProducer = new RoutingEditSupplier(this, (byte) 0);
        index$delegate = new LazyValue(indexProducer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int index = currentIndex();
        ArrayList rulesets;
        RulesetItem item;
        // The list is read only for a non-negative index, so index -1, a null list or an empty
        // list all leave ruleset null. ArrayList.get still throws an IndexOutOfBoundsException
        // when the index is at or past the size, e.g. index 3 with two rulesets.
        if (index >= 0 && (rulesets = MmkvManager.getRulesets()) != null && !rulesets.isEmpty()) {
            item = (RulesetItem) rulesets.get(index);
        } else {
            item = null;
        }
        ruleset = item;
        // Collect the distinct outbound tags offered as suggestions
        Set customTypes = SetFactory.setOf(ConfigType.CUSTOM);
        ArrayList customRules = MmkvManager.getCustomRules();
        // Order of steps: wrap the custom rules, drop elements that op 14 maps to null, and keep
        // entries matched against the one-element set of ConfigType.CUSTOM. The result is then
        // mapped with op 15, filtered with op 16, cleared of duplicates and collected into a List.
        FilteredIterable mapped = SequenceUtils.mapNotNull(new ChainedIterable(customRules, (byte) 1), new IterableOp((byte) 14));
        SharedLambda typeFilter = new SharedLambda(customTypes, (byte) 12);
        FilteredIterable filtered = new FilteredIterable(mapped, true, typeFilter);
        IterableOp transform = new IterableOp((byte) 15);
        MappedIterable transformed = new MappedIterable((byte) 4, transform, filtered);
        IterableOp tagFilter = new IterableOp((byte) 16);
        outboundSuggestions = SequenceUtils.toList(SequenceUtils.distinct(new FilteredIterable(transformed, true, tagFilter)));
        // True only on API 29 or higher, with pref_use_hev_tunnel_v2 stored false and
        // pref_route_only_enabled stored true. A missing hev key counts as true, so with neither
        // key stored the result is false. The && order skips both reads below API 29.
        routeOnlyEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !MmkvManager.kv().decodeBool("pref_use_hev_tunnel_v2", true)
                && MmkvManager.kv().decodeBool("pref_route_only_enabled", false);
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(1630297688);
        // Each slot below asks composer.changedInstance(this) again instead of testing dirty bits,
        // so whether a callback is rebuilt does not depend on the caller's changed flags.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int index = currentIndex();
            RulesetItem ruleset = this.ruleset;
            List outboundSuggestions = this.outboundSuggestions;
            // If Content runs before onCreate has assigned this list, throwUninitialized is called
            // with the property name.
            if (outboundSuggestions == null) {
                PropertyChecks.throwUninitialized("outboundSuggestions");
                throw null;
            }
            boolean routeOnly = routeOnlyEnabled;
            // Callbacks are recreated only when this activity instance changed
            boolean invalid = composer.changedInstance(this);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new RoutingEditSupplier(this, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Supplier onBack = (Supplier) remembered;
            invalid = composer.changedInstance(this);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SharedLambda(this, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSave = (Function1) remembered;
            invalid = composer.changedInstance(this);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new RoutingEditSupplier(this, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            // RulesetItem.$stable shifted left by three is passed as the flags value. The last
            // remembered supplier, tag 2, is passed directly without a local.
            RoutingEditContent.content(index, ruleset, outboundSuggestions, routeOnly, onBack, onSave,
                    (Supplier) remembered, composer, RulesetItem.$stable << 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-run this content when the scope is recomposed
            scope.block = new RoutingContentRestarter(this, changed, (byte) 0);
        }
    }

    public final int currentIndex() {
        // Unboxes through Number.intValue, so the lazy producer may return any Number subtype.
        return ((Number) index$delegate.getValue()).intValue();
    }
}
