/*
 * Callables used as Compose and coroutine callbacks on the orders screen. They clear the view
 * model's observe job when that job completes, store a measured tab width in dp, and attach a
 * lifecycle observer for the coordinator view model while it is in composition. The last one
 * resets shared width state when a drag starts.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class OrdersEffectCallback(
private val viewModel: OpenOrdersViewModel,
private val job: Job,
) : (Throwable?) -> Unit {
	
public override operator fun invoke(it: Throwable?) {
	// The identity check keeps a completion from an older job from clearing a newer job that has
	// since replaced it.
	if (viewModel.observeJob === job) {
		viewModel.observeJob = null
	}
}
}

class TabWidthCallback(
private val density: Density,
private val tabWidth: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
	
public override operator fun invoke(coords: LayoutCoordinates) {
	tabWidth.value = with(density) { coords.size.width.toDp() }
}
}

class CoordinatorLifecycleEffect(
private val lifecycle: Lifecycle,
private val coordinatorViewModel: PaperOrdersCoordinatorViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
	
public override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
	val observer = CoordinatorLifecycleObserver(coordinatorViewModel)
	lifecycle.addObserver(observer)
	// Removing the observer on dispose keeps it from outliving the composition that added it.
	return scope.onDispose {
		lifecycle.removeObserver(observer)
	}
}
}

class DragStartResetCallback(
private val maxWidth: Ref.FloatRef,
private val isWidthInitialized: Ref.BooleanRef,
) : (Offset) -> Unit {
	
public override operator fun invoke(offset: Offset) {
	maxWidth.element = 0.0f
	isWidthInitialized.element = false
}
}
