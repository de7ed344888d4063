/*
 * Entry point installed in the activity component. The component implements inject to fill
 * MainActivity's fields, and Hilt_MainActivity casts its component to this interface.
 */
package ir.lantalor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivity_GeneratedInjector {
    void inject(MainActivity mainActivity);
}
