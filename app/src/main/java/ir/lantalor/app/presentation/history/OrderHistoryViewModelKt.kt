package ir.lantalor.app.presentation.history
