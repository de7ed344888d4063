/*
 * Declares the entry point that the Hilt service component implements. This lets
 * Hilt_FirebaseMessaging cast its component to this type and request injection of a
 * FirebaseMessaging service.
 */
package ir.lantalor.app.data.remote.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseMessaging.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseMessaging_GeneratedInjector {
  void injectFirebaseMessaging(FirebaseMessaging firebaseMessaging);
}
