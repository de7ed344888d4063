package ir.lantalor.app.domain.usecase.paper.pricealert

import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import javax.inject.Inject

class ObservePriceAlertsUseCase @Inject constructor(
    private val repository: PriceAlertRepository,
)
