package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.paper.PriceAlertDto
import ir.lantalor.app.domain.model.paper.PriceAlert

fun PriceAlertDto.toPriceAlert() =
    PriceAlert(
        id = this.id,
        exchange = this.exchange,
        market = this.market,
        marketCode = this.marketCode,
        targetPrice = this.targetPrice.toDouble(),
        isEnabled = this.isEnabled,
        triggeredAt = this.triggeredAt,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
