package ui;

import android.app.Application;

import androidx.lifecycle.r_2;

/**
 * Abstract base that joins activity lifecycle callbacks with r_2. Subclasses supply every method.
 */
public abstract class LifecycleActivityCallbacks implements Application.ActivityLifecycleCallbacks, r_2 {
}
