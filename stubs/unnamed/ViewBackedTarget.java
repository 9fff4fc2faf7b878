package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

/** Stands in for coil3.target.ViewTarget (also observed on the request's lifecycle): its view. */
public interface ViewBackedTarget extends LifecycleObserver {
    View getView();
}
