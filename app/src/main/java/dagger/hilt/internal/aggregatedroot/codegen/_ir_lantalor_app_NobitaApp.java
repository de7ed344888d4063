/*
 * Marker class whose AggregatedRoot annotation registers ir.lantalor.app.NobitaApp, annotated with
 * HiltAndroidApp, as a Hilt root backed by SingletonComponent in dagger.hilt.components.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "ir.lantalor.app.NobitaApp",
    originatingRoot = "ir.lantalor.app.NobitaApp",
    originatingRootSimpleNames = {"NobitaApp"},
    originatingRootPackage = "ir.lantalor.app",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "ir.lantalor.app",
    rootSimpleNames = {"NobitaApp"},
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = {"SingletonComponent"}
)
public class _ir_lantalor_app_NobitaApp {
}
