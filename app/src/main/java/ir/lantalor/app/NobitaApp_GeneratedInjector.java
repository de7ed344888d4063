/*
 * Entry point installed in the singleton component; through it, Hilt_NobitaApp.hiltInternalInject
 * injects NobitaApp's fields via the generated component.
 */
package ir.lantalor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = NobitaApp.class)
public interface NobitaApp_GeneratedInjector {
    void inject(NobitaApp nobitaApp);
}
