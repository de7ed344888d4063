/*
 * Base Application that builds the app-wide Dagger singleton component on demand. It injects
 * NobitaApp's fields once, in onCreate, before super.onCreate runs.
 */
package ir.lantalor.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

public abstract class Hilt_NobitaApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs when the manager first needs the component. It builds SingletonCImpl from
     * an ApplicationContextModule that wraps this application.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            DaggerNobitaApp_HiltComponents_SingletonC.Builder builder = new DaggerNobitaApp_HiltComponents_SingletonC.Builder(0);
            // The checks reject a null module before the component is built.
            Preconditions.checkBuilderRequirement(builder.applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_NobitaApp.this)), ApplicationContextModule.class);
            return new DaggerNobitaApp_HiltComponents_SingletonC.SingletonCImpl(builder.applicationContextModule);
        }
    });
    /**
     * Makes hiltInternalInject idempotent: the flag is set before injecting, so a repeat call
     * returns at once, even if the first call threw.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    public void hiltInternalInject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((NobitaApp_GeneratedInjector) generatedComponent()).inject((NobitaApp) UnsafeCasts.unsafeCast(this));
    }

    @Override // android.app.Application
    @CallSuper
    public void onCreate() {
        // Injection comes before super.onCreate, so NobitaApp's fields are set by the time its own
        // onCreate continues after its super call.
        hiltInternalInject();
        super.onCreate();
    }
}
