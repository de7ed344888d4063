/*
 * Adapts one stored payload to many callback interfaces from AndroidX, Play services, Firebase,
 * Gson, SQLite, OkHttp and Material components. Every method reads the payload field. The methods
 * that switch on the integer tag use it to pick the type the payload is cast to and the call it
 * receives; the other methods ignore the tag. A caller must pair each tag with a payload of the
 * matching type, or the cast throws ClassCastException only when the callback fires, not at
 * construction.
 */
package androidx.activity.compose;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import obdenex.BooleanResultHandler;
import obdenex.ClearCredentialStateHandler;
import obdenex.VoidResultHandler;

import ir.lantalor.app.presentation.paper.pricealert.AppCallbackLambda;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;

import torvoto.TorvoToHandler;

public final class b implements androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnSuccessListener, androidx.sqlite.db.SupportSQLiteOpenHelper.Factory, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, androidx.core.view.accessibility.AccessibilityViewCommand, com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener, com.google.firebase.components.ComponentFactory, com.google.gson.internal.ObjectConstructor, okhttp3.EventListener.Factory {
    // Selects which callback body runs for the wrapped object
    public final int c;
    /**
     * Held as Object and cast at each use, so its real type must match both the interface method
     * that fires and, where the method switches, the tag.
     */
    public final Object d;

    /**
     * The payload comes first and the tag second; swapping them does not compile, but a wrong tag
     * with a valid payload only fails later at the cast.
     */
    public b(Object payload, int tag) {
        this.c = tag;
        this.d = payload;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean d(View view) {
        // The boolean returned by the drag handle's c() becomes the command's result, reporting
        // whether the accessibility action was handled.
        return ((com.google.android.material.bottomsheet.BottomSheetDragHandleView) this.d).c();
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void e(float value) {
        com.google.android.material.button.MaterialButton btn = (com.google.android.material.button.MaterialButton) this.d;
        // The cast truncates toward zero, so a corner size of 20f gives 2.2 and then 2, and
        // anything under about 9.1f gives 0.
        int separationRadius = (int) (value * 0.11f);
        // Comparing first means an unchanged size triggers neither j() nor invalidate, so repeated
        // corner callbacks with the same value cost nothing.
        if (btn.W != separationRadius) {
            btn.W = separationRadius;
            // j() runs before invalidate() so the redraw sees state already updated from the new
            // W.
            btn.j();
            btn.invalidate();
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object g() {
        // Tag 18 means the payload is a Class, created without running any constructor; every
        // other tag expects a Constructor, called with no arguments.
        switch (this.c) {
            case 18:
                Class instanceType = (Class) this.d;
                try {
                    // Any failure, checked or not, is wrapped in a RuntimeException whose message
                    // names the type and suggests ways to register a creator.
                    return UnsafeAllocator.a.a(instanceType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + instanceType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                Constructor constructor = (Constructor) this.d;
                try {
                    // A null varargs array is accepted for a constructor with no parameters; a
                    // constructor with parameters would throw IllegalArgumentException, which is
                    // not caught here.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // Abstract or otherwise non-instantiable types are rethrown wrapped, with the
                    // constructor's readable signature from ReflectionHelper.b.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception, not the reflective wrapper, goes to n. The
                    // null return is reached only if n returns normally.
                    androidx.appcompat.widget.b.n("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e.getCause());
                    return null;
                } catch (IllegalAccessException e) {
                    ReflectionHelper.RecordHelper recordHelper = ReflectionHelper.a_4;
                    androidx.appcompat.widget.b.n("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                    return null;
                }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Tags 1–6 and 9 go to the contextmenu c payload, 7–8 to h_2, 20–22 to static credential
        // helpers with their handler, and 23 and 25 to TorvoToHandler. Every other tag, such as 10
        // or 24, falls to default.
        switch (this.c) {
            case 1:
                ((androidx.compose.foundation.contextmenu.c) this.d).invoke(result);
                return;
            case 2:
                ((androidx.compose.foundation.contextmenu.c) this.d).invoke(result);
                return;
            case 3:
                ((androidx.compose.foundation.contextmenu.c) this.d).invoke(result);
                return;
            case 4:
                ((androidx.compose.foundation.contextmenu.c) this.d).invoke(result);
                return;
            case 5:
                ((androidx.compose.foundation.contextmenu.c) this.d).invoke(result);
                return;
            case 6:
                ((androidx.compose.foundation.contextmenu.c) this.d).invoke(result);
                return;
            case 7:
                ((androidx.compose.foundation.text.input.internal.selection.h_2) this.d).invoke(result);
                return;
            case 8:
                ((androidx.compose.foundation.text.input.internal.selection.h_2) this.d).invoke(result);
                return;
            case 9:
                ((androidx.compose.foundation.contextmenu.c) this.d).invoke(result);
                return;
            // Java matches the listed case labels before default regardless of order, so placing
            // default ahead of 20 does not change dispatch.
            default:
                ((AppCallbackLambda) this.d).invoke(result);
                return;
            case 20:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((VoidResultHandler) this.d, result);
                return;
            case 21:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((BooleanResultHandler) this.d, result);
                return;
            case 22:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((ClearCredentialStateHandler) this.d, result);
                return;
            case 23:
                ((TorvoToHandler) this.d).invoke(result);
                return;
            case 25:
                ((TorvoToHandler) this.d).invoke(result);
                return;
        }
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper b(SupportSQLiteOpenHelper.Configuration configuration) {
        // Builds a new configuration around the payload Context instead of reusing the incoming
        // one's context, copying only b_2 and the callback from it.
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder((Context) this.d);
        builder.b_2 = configuration.b_2;
        SupportSQLiteOpenHelper.Callback callback = configuration.c;
        // getClass() forces a NullPointerException here if the incoming configuration has no
        // callback, before the builder is touched.
        callback.getClass();
        builder.c = callback;
        // d and e are set to true for every helper this factory creates, whatever the incoming
        // configuration held.
        builder.d = true;
        builder.e = true;
        // A fresh framework factory is made on each call and builds the helper from the rebuilt
        // configuration.
        return new FrameworkSQLiteOpenHelperFactory().b(builder.a());
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object c(com.google.firebase.components.ComponentContainer cc) {
        // The container is never consulted; each request gets the same payload instance given to
        // the constructor.
        return this.d;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object w() {
        // Tags 11, 12 and 13 call the health-metrics store, the event store and the uploader's i
        // field; any other tag treats the payload as a WorkInitializer.
        switch (this.c) {
            case 11:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) this.d).c();
            case 12:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) this.d).cleanUp();
            case 13:
                ((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.d).i.a();
                // Tag 13 and the default branch return null because the guard's result is not used
                // for them.
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.d;
                // Iterates every TransportContext returned by b.Q() and passes each to c.a with 1
                // as the second argument. An empty result schedules nothing.
                for (TransportContext context : (Iterable<TransportContext>) workInitializer.b.Q()) {
                    workInitializer.c.a(context, 1);
                }
                return null;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void a(Object result) {
        ((Function1) ((MutableState) this.d).getValue()).invoke(result);
    }
}
