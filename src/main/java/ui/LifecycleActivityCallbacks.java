package ui;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;

/**
 * Abstract base that joins activity lifecycle callbacks with LifecycleObserver. Subclasses supply every method.
 */
public abstract class LifecycleActivityCallbacks implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
}
