package util

/** The discover screen's list spacing: the app's grid spacing decoration (span count, spacing px). */
typealias SpacingItemDecoration = app.ui.listeners.GridSpacingItemDecoration
