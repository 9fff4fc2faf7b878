package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Creates the main screen's view model with its repository. */
class MainViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ServerListViewModel::class.java)) { "Unknown view model $modelClass" }
        return ServerListViewModel(application, ServerRepository(application)) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
}

/** The main activity's view model, as its helper lambdas reach it (the same instance as viewModels()). */
object MainScreenHost {
    @JvmStatic
    fun viewModel(activity: ComponentActivity): ServerListViewModel =
        ViewModelProvider(activity, MainViewModelFactory(activity.application))[ServerListViewModel::class.java]
}
