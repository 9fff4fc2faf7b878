/*
 * Shows the per-app proxy screen. The activity owns a PerAppProxyViewModel, starts loading the app
 * list once in onCreate, and in Content turns five view-model flows into state. It then hands
 * their current values and nine remembered callbacks to PerAppProxyContent.content. onCreate and
 * Content both reach the view model through viewModel(), so they share one instance. The loading
 * and loadedApps fields on that view model are the shared state that keeps the load from being
 * launched twice.
 */
package com.belvetec.ang.ui.perappproxy;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import unnamed.BaseActivity;
import unnamed.ComposerConstants;
import unnamed.ContentRestarter;
import unnamed.LoadAppsTask;
import unnamed.ObservedState;
import unnamed.PerAppProxyCallback;
import unnamed.PerAppProxyContent;
import unnamed.PerAppProxySupplier;
import unnamed.PerAppProxyViewModel;
import unnamed.ScopeUpdate;
import unnamed.StateCollector;
import unnamed.Supplier;
import unnamed.UiComposer;
import unnamed.ViewModelProducer;

public final class PerAppProxyActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Androidx lazy holder for the view model. The second constructor argument supplies the
     * ViewModelStore, the third the factory and the fourth the creation extras. The instance is
     * built on the first getValue and cached after that.
     */
    public final ViewModelLazy viewModelDelegate$delegate;

    static {
        $stable = 0;
    }

    public PerAppProxyActivity() {
        // Passed as the factory producer below; the three ViewModelProducer instances differ only
        // in their byte tag.
        ViewModelProducer producer = new ViewModelProducer(this, (byte) 0);
        viewModelDelegate$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PerAppProxyViewModel.class),
                new ViewModelProducer(this, (byte) 1), producer, new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PerAppProxyViewModel viewModel = viewModel();
        // Start loading the installed apps only once
        if (viewModel.loadedApps == null && !viewModel.loading) {
            Context applicationContext = getApplicationContext();
            // loading is set before launch so that a later onCreate on the same view model sees
            // loading true and skips the branch, even while loadedApps is still null. This
            // happens, for example, when the activity is recreated and the androidx view model
            // survives.
            viewModel.loading = true;
            // Passes the application context rather than the activity to LoadAppsTask, which runs
            // through the view model's launch.
            viewModel.launch(new LoadAppsTask(viewModel, applicationContext, null));
        }
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(1791542888);
        // dirty adds 4 to the caller's flags when this activity differs from the last composition,
        // and 2 when it does not. With changed = 0, an unchanged activity gives dirty = 2, so
        // (dirty & 3) != 2 is false and the body may be skipped. A changed activity gives dirty =
        // 4, and the body runs.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Each collectAsState call follows one view-model flow, and the five values are read
            // at once and passed down as plain values.
            ObservedState appsState = StateCollector.collectAsState(viewModel().apps, composer, 0);
            ObservedState perAppEnabledState = StateCollector.collectAsState(viewModel().perAppEnabled, composer, 0);
            ObservedState selectedPackagesState = StateCollector.collectAsState(viewModel().selectedPackages, composer, 0);
            ObservedState bypassEnabledState = StateCollector.collectAsState(viewModel().bypassEnabled, composer, 0);
            ObservedState showSystemAppsState = StateCollector.collectAsState(viewModel().showSystemApps, composer, 0);
            List apps = (List) appsState.getValue();
            // Unboxing these Boolean values means a null from any of the three boolean flows would
            // throw a NullPointerException here.
            boolean perAppEnabled = (Boolean) perAppEnabledState.getValue();
            Set selectedPackages = (Set) selectedPackagesState.getValue();
            boolean bypassEnabled = (Boolean) bypassEnabledState.getValue();
            boolean showSystemApps = (Boolean) showSystemAppsState.getValue();
            // Callbacks are recreated only when this activity instance changed
            int selfChanged = dirty & 0xe;
            // selfChanged keeps bits 1 to 3 of dirty, so dirty = 4 gives 4 and every slot below
            // builds a new callback. dirty = 2 gives 2, and each slot keeps its stored object
            // unless rememberedValue returned ComposerConstants.EMPTY.
            int invalid = selfChanged != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxySupplier(this, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Supplier onBack = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxyCallback(this, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onPerAppEnabledChange = (Function1) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxyCallback(this, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onPackageToggle = (Function1) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxyCallback(this, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 onBypassChange = (Function1) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxyCallback(this, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 onShowSystemAppsChange = (Function1) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                // Tags are not assigned in slot order: this slot uses 2 and the final slot uses 1.
                // Match a callback by its tag, not by its position.
                remembered = new PerAppProxySupplier(this, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Supplier firstAction = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxySupplier(this, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Supplier secondAction = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxySupplier(this, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            Supplier thirdAction = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new PerAppProxySupplier(this, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Supplier fourthAction = (Supplier) remembered;
            invalid = selfChanged != 4 ? 0 : 1;
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                // This last supplier is never stored in a named local; it goes straight to content
                // as its fifteenth value argument.
                remembered = new PerAppProxySupplier(this, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // Argument order is the five collected values, onBack, the four Function1 handlers,
            // then five Suppliers, followed by the composer and 0 as the flags value.
            PerAppProxyContent.content(apps, perAppEnabled, selectedPackages, bypassEnabled, showSystemApps, onBack,
                    onPerAppEnabledChange, onPackageToggle, onBypassChange, onShowSystemAppsChange, firstAction,
                    secondAction, thirdAction, fourthAction, (Supplier) remembered, composer, 0);
        } else {
            // When nothing changed and skipping is allowed, the whole group is skipped, so no flow
            // is collected and no callback is looked up in this pass.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-run this content when the scope is recomposed
            scope.block = new ContentRestarter(this, changed, (byte) 27);
        }
    }

    /**
     * Goes through the lazy holder on every call; the first call creates the view model and later
     * calls return the cached instance.
     */
    public final PerAppProxyViewModel viewModel() {
        return (PerAppProxyViewModel) viewModelDelegate$delegate.getValue();
    }
}
