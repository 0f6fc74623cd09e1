package listeners

/** The state a player reports to its listeners' onSeek (DispatchingRunnable's name for [SeekInfo]). */
typealias PlayerState = SeekInfo
