package ir.lantalor.app.domain.model.profile
