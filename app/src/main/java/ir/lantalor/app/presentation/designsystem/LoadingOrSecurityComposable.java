/*
 * Draws one of two loading-related pieces of UI, chosen by the constructor that built the
 * instance. The one-argument constructor sets kind 0, which shows either a Lottie loader inside a
 * hand-built layout node or a loading message. The two-argument constructor sets kind 1, which
 * forwards the flag to the security screen's FadeSlideVisibility. The one stored flag means a
 * different thing for each kind, and invoke switches on kind on every call.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.profile.security.SecurityScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingOrSecurityComposable implements Function2 {
    /**
     * Only 0 reaches the loader branch; any other value falls to the FadeSlideVisibility branch.
     */
    public final int kind;
    public final boolean flag;

    public LoadingOrSecurityComposable(boolean flag) {
        this.kind = 0;
        this.flag = flag;
    }

    public LoadingOrSecurityComposable(boolean flag, int variant) {
        this.kind = 1;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body is skipped when composer.q returns false, and composer.F() runs before
                // that early return. composer.q is given the low bit of changed and whether the
                // low two bits differ from 2, so for changed = 2 the second argument is false.
                if (!composer.q(changed & 1, (changed & 3) != 2)) {
                    composer.F();
                    return Unit.INSTANCE;
                }
                OpaqueKey invocationKey = ComposerKt.a_4;
                boolean showLoader = this.flag;
                if (showLoader) {
                    // The two branches pass different integer keys to composer.N, and each branch
                    // ends with its own composer.H().
                    composer.N(242803430);
                    float size = 120;
                    Dp.Companion dpCompanion = Dp.b;
                    Modifier sizeModifier = SizeKt.n(Modifier.n, size);
                    Alignment.a_4.getClass();
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.f, false);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, sizeModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Emitting the node needs composer.k() to be non-null; otherwise
                    // ComposablesKt.b() is called and the method throws before anything is
                    // emitted.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // composer.g() decides whether composer.E builds a node from
                    // ComposeUiNode.Companion.b or composer.p() is called instead. The Updater
                    // calls that follow then write the measure policy, composition locals, key
                    // hash and materialized modifier through ComposeUiNode.Companion members.
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    // The loader gets the same 120 value through SizeKt.n as the outer node's
                    // modifier.
                    LoadingKt.LottieLoader(SizeKt.n(Modifier.n, size), composer, 6);
                    // composer.s() comes after the child and before composer.H(), the reverse of
                    // the order of composer.N and composer.D.
                    composer.s();
                    composer.H();
                } else {
                    composer.N(243037666);
                    // Shows a fixed Persian message meaning "receiving data…", with null as the
                    // second argument.
                    LoadingPresetsKt.LoadingWithMessage("در حال دریافت اطلاعات…", null, composer, 6);
                    composer.H();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SecurityScreenKt.FadeSlideVisibility(this.flag, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
