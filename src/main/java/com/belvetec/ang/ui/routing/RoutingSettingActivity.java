/*
 * Runs the routing settings screen. A string state holds the chosen domain strategy and is filled
 * in onCreate from the stored preference or from the resource list. The view model is asked to
 * refresh on every resume. Content passes the view model, that state and eight remembered
 * callbacks to RoutingSettingContent.content. The view model comes from an androidx ViewModelLazy
 * and is created on the first getValue. selectedStrategy is the only state the activity owns
 * itself, so every callback built here and the content see the same object.
 */
package com.belvetec.ang.ui.routing;

import android.os.Bundle;

import org.kxant.kbkovpn.R;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import unnamed.ArrayUtils;
import unnamed.ComposeBaseActivity;
import unnamed.ComposerConstants;
import unnamed.MmkvManager;
import unnamed.MutableStringState;
import unnamed.RoutingContentRestarter;
import unnamed.RoutingSettingCallback;
import unnamed.RoutingSettingContent;
import unnamed.RoutingSettingSupplier;
import unnamed.RoutingSettingViewModel;
import unnamed.ScopeUpdate;
import unnamed.StateFactory;
import unnamed.Supplier;
import unnamed.UiComposer;
import unnamed.ViewModelProducer;

public final class RoutingSettingActivity extends ComposeBaseActivity {
    public static final int $stable;
    /**
     * The second argument supplies the store, the third the factory (producer, tag 0) and the
     * fourth the creation extras.
     */
    public final ViewModelLazy viewModelDelegate$delegate;
    /**
     * Built in the constructor, so it exists before onCreate writes the real value. Being final,
     * it is the same state object on every Content pass.
     */
    public final MutableStringState selectedStrategy;

    static {
        $stable = 0;
    }

    public RoutingSettingActivity() {
        ViewModelProducer producer = new ViewModelProducer(this, (byte) 0);
        viewModelDelegate$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RoutingSettingViewModel.class),
                new ViewModelProducer(this, (byte) 1), producer, new ViewModelProducer(this, (byte) 2));
        selectedStrategy = StateFactory.stateOf("");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The array is loaded on every onCreate, but it is used only when no strategy is stored.
        String[] strategies = getResources().getStringArray(R.array.routing_domain_strategy);
        String strategy = MmkvManager.kv().decodeString("pref_routing_domain_strategy");
        // Fall back to the first strategy when none is stored
        if (strategy == null) {
            // For example, a null stored value with strategies {A, B} selects A; a stored value is
            // used as is, even if the array does not contain it.
            strategy = (String) ArrayUtils.firstOrNull(strategies);
        }
        // Until this write, anything reading the state sees the value set in the constructor.
        selectedStrategy.updateState(null, strategy);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RoutingSettingViewModel) viewModelDelegate$delegate.getValue()).refresh();
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(-1715398824);
        // Same skip rule as the other screens: with changed = 0, an unchanged activity gives dirty
        // = 2 and the body may be skipped. A changed one gives dirty = 4, and the body runs.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Fetched on each pass that runs; ViewModelLazy returns the cached instance after the
            // first creation.
            RoutingSettingViewModel viewModel = (RoutingSettingViewModel) viewModelDelegate$delegate.getValue();
            // Callbacks are recreated only when this activity instance changed
            int selfChanged = dirty & 0xe;
            // With dirty = 4, selfChanged is 4, so all eight slots build new callbacks. With dirty
            // = 2, each slot reuses its stored object unless it still holds
            // ComposerConstants.EMPTY.
            int invalid = selfChanged != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (invalid != 0 || remembered == empty) {
                remembered = new RoutingSettingSupplier(this, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Supplier onBack = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new RoutingSettingSupplier(this, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Supplier firstAction = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                // Handlers and actions come from separate classes with their own tags:
                // RoutingSettingCallback uses 0 to 2 and RoutingSettingSupplier uses 0 to 4.
                remembered = new RoutingSettingCallback(this, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 firstHandler = (Function1) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new RoutingSettingCallback(this, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 secondHandler = (Function1) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new RoutingSettingCallback(this, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 thirdHandler = (Function1) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new RoutingSettingSupplier(this, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Supplier secondAction = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new RoutingSettingSupplier(this, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Supplier thirdAction = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new RoutingSettingSupplier(this, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            Supplier fourthAction = (Supplier) remembered;
            // The view model and selectedStrategy are passed as objects rather than read values,
            // so the content reads them itself. 8 is passed as the flags value.
            RoutingSettingContent.content(viewModel, selectedStrategy, onBack, firstAction, firstHandler, secondHandler,
                    thirdHandler, secondAction, thirdAction, fourthAction, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-run this content when the scope is recomposed
            scope.block = new RoutingContentRestarter(this, changed, (byte) 1);
        }
    }
}
