/*
 * Returns a preset value chosen by the variant field, for callers that expect a no-argument
 * Function0. Most variants yield a constant: Unit, Boolean.FALSE, 0L, a theme color set or a
 * radius. Variants 0, 1 and 13 pass a value to SnapshotStateKt.g, and variant 18 loads
 * MetadataExtensions providers through ServiceLoader. Variant 16, and any number outside 0 to 18,
 * throw instead of returning.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.lint.kotlin.metadata.internal.extensions.MetadataExtensions;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import ir.lantalor.app.presentation.theme.ColorKt;
import ir.lantalor.app.presentation.theme.RadiusKt;
import ir.lantalor.app.presentation.theme.ThemeKt;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.SerializationException;

public final class PriceAlertDefaultFactory implements Function0 {

    public final int variant;

    /**
     * Fixes variant at 15, so invoke on an instance made through this constructor returns the
     * boxed Long 0L.
     */
    public PriceAlertDefaultFactory(final AbstractLongTimeSource source) {
        this.variant = 15;
    }

    /**
     * Any int is accepted; 0 to 18 select a case, and every other value reaches the default branch
     * and throws IllegalStateException on each invoke.
     */
    public PriceAlertDefaultFactory(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        Object result;
        switch (variant) {
            case 18: {
                final MetadataExtensions.Companion companion = MetadataExtensions.Companion.a;
                final ServiceLoader load = ServiceLoader.load(MetadataExtensions.class, MetadataExtensions.class.getClassLoader());
                // The provider list comes from CollectionsKt.m0 over the loader. When it is empty,
                // the message is passed to kotlin.text.b.A, and if that call returns, the result
                // is null, so callers of this variant need to handle a null return.
                List list = CollectionsKt.m0(load);
                if (list.isEmpty()) {
                    kotlin.text.b.A("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                    list = null;
                }
                result = list;
                break;
            }
            case 17: {
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                // This variant never returns a value; each invoke throws SerializationException.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            }
            case 15: {
                result = 0L;
                break;
            }
            case 14: {
                result = CharDirectionality.a();
                break;
            }
            case 13: {
                // Variant 13 passes a string to SnapshotStateKt.g, while variants 0 and 1 pass
                // Boolean.FALSE; the call is made again on each invoke.
                result = SnapshotStateKt.g("");
                break;
            }
            case 12: {
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                final StaticProvidableCompositionLocal local = ThemeKt.LocalIsDark;
                // Cases 5 to 7 return theme defaults: Boolean.FALSE, ColorKt.LightColors and
                // RadiusKt.DefaultRadius.
                result = RadiusKt.DefaultRadius;
                break;
            }
            case 6: {
                final StaticProvidableCompositionLocal local = ThemeKt.LocalIsDark;
                result = ColorKt.LightColors;
                break;
            }
            case 5: {
                final StaticProvidableCompositionLocal local = ThemeKt.LocalIsDark;
                result = Boolean.FALSE;
                break;
            }
            case 4: {
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                result = SnapshotStateKt.g(Boolean.FALSE);
                break;
            }
            case 0: {
                result = SnapshotStateKt.g(Boolean.FALSE);
                break;
            }
            default: {
                // Reached for variants below 0 or above 18; the message names
                // LocalSavedStateRegistryOwner, so an out-of-range variant surfaces as a missing
                // composition local error.
                final ProvidableCompositionLocal local = LocalSavedStateRegistryOwnerKt.a_4;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
        }
        return result;
    }
}
