/*
 * Presents a filterable app list for choosing packages, seeds the selection from the
 * "selected_packages" extra and returns it under the same key on finish. State lives in
 * AppPickerViewModel, which outlives activity recreation. onCreate therefore uses the model's
 * flags to seed the selection and start loading only once, and on later creations it only relabels
 * and re-sorts apps already loaded. Content renders AppPickerScreen from the model's filtered
 * list, loading flag and selection.
 */
package com.belvetec.ang.ui.apppicker

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import java.text.Collator
import java.util.ArrayList
import org.kxant.kbkovpn.R
import unnamed.AppListLoadLambda
import unnamed.AppPickerAction
import unnamed.AppPickerScreen
import unnamed.AppPickerTextAction
import unnamed.AppPickerViewModel
import unnamed.BaseComposeActivity
import unnamed.PackageTieBreakComparator
import unnamed.PrioritizedAppComparator

class AppPickerActivity : BaseComposeActivity() {
    private val viewModel: AppPickerViewModel by viewModels()

    override fun finish() {
        // Every finish reports RESULT_OK with the current selection in natural string order; for
        // example, {"b.app", "a.app"} becomes ["a.app", "b.app"].
        val resultIntent = Intent()
        resultIntent.putStringArrayListExtra(
            "selected_packages",
            ArrayList<String>(viewModel.selectedPackagesState.value.sorted()),
        )
        setResult(RESULT_OK, resultIntent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty starting selection.
        val selectedPackages: List<String> = intent.getStringArrayListExtra("selected_packages") ?: emptyList()

        val selectionModel = viewModel
        // The intent seeds the selection only once per view model, so recreating the activity
        // keeps the user's changes instead of resetting to the intent's list.
        if (!selectionModel.selectionInitialized) {
            selectionModel.selectionInitialized = true
            selectionModel.selectedPackagesState.value = selectedPackages.toSet()
        }

        val model = viewModel
        val allApps = model.allApps
        if (allApps != null) {
            // Apps are already loaded: refresh the placeholder label and the ordering
            val unknownLabel = model.appContext().getString(R.string.app_picker_unknown_app)
            // Entries with the placeholder package name "__unknown_app__" are rebuilt with the
            // unknown-app string read now; all other entries are kept as they are.
            val relabeled =
                allApps.map { info ->
                    if (info.packageName == "__unknown_app__") info.copy(unknownLabel) else info
                }
            // Collator.getInstance() follows the current default locale, so labels are compared by
            // that locale's rules. The filtered list is then recomputed from the current search
            // query to match the new order.
            val collator = Collator.getInstance()
            model.allApps = relabeled.sortedWith(PackageTieBreakComparator(PrioritizedAppComparator(model.prioritizedPackages, collator, 0.toByte()), 0.toByte()))
            model.filteredAppsState.value = model.filterApps(model.searchQuery)
            return
        }

        // Prevents a second load when the activity is recreated before the first load has set
        // allApps; the flag is set before the launch.
        if (model.loadStarted) {
            return
        }
        val context = applicationContext
        val unknownLabel = model.appContext().getString(R.string.app_picker_unknown_app)
        model.loadStarted = true
        model.launchInScope(AppListLoadLambda(model, context, unknownLabel, null))
    }

    @Composable
    override fun Content() {
        val appList by viewModel.filteredApps.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val selectedPackages by viewModel.selectedPackages.collectAsState()
        // A "picker_title" extra overrides the default per-app proxy title.
        val title = intent.getStringExtra("picker_title") ?: getString(R.string.per_app_proxy_settings)

        // Each action object is remembered with this activity as its key, so recompositions reuse
        // the same instances.
        AppPickerScreen(
            title,
            appList,
            isLoading,
            selectedPackages,
            remember(this) { AppPickerAction(this, 0.toByte()) },
            remember(this) { AppPickerTextAction(this, 0.toByte()) },
            remember(this) { AppPickerTextAction(this, 1.toByte()) },
            remember(this) { AppPickerAction(this, 1.toByte()) },
            remember(this) { AppPickerAction(this, 2.toByte()) },
        )
    }
}
