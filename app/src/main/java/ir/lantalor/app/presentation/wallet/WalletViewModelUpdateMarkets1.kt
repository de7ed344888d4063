package ir.lantalor.app.presentation.wallet
