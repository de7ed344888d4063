/*
 * Declares the entry point that the Hilt singleton component implements, so Hilt_SmsReceiver can
 * cast that component to this type and ask it to fill an SmsReceiver's fields.
 */
package ir.lantalor.app.data.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SmsReceiver_GeneratedInjector {
  void injectSmsReceiver(SmsReceiver smsReceiver);
}
