package listeners

/** The app's merged filter-button click listener (kind picks the owner). */
typealias FilterClickListener = actions.FilterClickListener
