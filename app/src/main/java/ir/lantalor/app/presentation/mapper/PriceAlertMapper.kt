package ir.lantalor.app.presentation.mapper
