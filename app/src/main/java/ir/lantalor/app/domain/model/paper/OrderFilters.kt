package ir.lantalor.app.domain.model.paper
