/*
 * Declares a module with no bindings of its own, installed in the SingletonComponent and linked to
 * RemoteConfigWorker as its originating element.
 */
package ir.lantalor.app.worker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = RemoteConfigWorker.class
)
public interface RemoteConfigWorker_HiltModule {
}
