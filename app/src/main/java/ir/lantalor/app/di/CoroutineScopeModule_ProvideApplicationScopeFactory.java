/*
 * Provides the CoroutineScope qualified as ApplicationScope, running on Dispatchers.Default under
 * a SupervisorJob. Each get() builds a new job and scope; the Singleton scope metadata marks the
 * binding as shared per component.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ir.lantalor.app.di.ApplicationScope")
@DaggerGenerated
public final class CoroutineScopeModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Scope combining a dispatcher with a supervisor job
    CompletableJob job = SupervisorKt.SupervisorJob(null);
    // The supervisor job has no parent (null), so a failing child coroutine cancels neither its
    // siblings nor the scope; work stops only when this job is cancelled. Pairing it with Default
    // runs launches on the shared background pool.
    return Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(
        CoroutineContext.Element.DefaultImpls.plus(Dispatchers.getDefault(), job)));
  }

  public static final class InstanceHolder {
    private static final CoroutineScopeModule_ProvideApplicationScopeFactory INSTANCE = new CoroutineScopeModule_ProvideApplicationScopeFactory();

    private InstanceHolder() {}
  }
}
