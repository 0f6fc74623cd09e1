package com.elvatia.ui.streaming;

/**
 * Declares no members of its own; it only ties StreamingFragment to the injector type.
 */
public final class StreamingFragment_MembersInjector implements injection.Injector<StreamingFragment> {
}
