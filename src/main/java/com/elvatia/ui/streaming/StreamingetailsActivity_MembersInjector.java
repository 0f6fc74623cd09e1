package com.elvatia.ui.streaming;

/**
 * Declares no members of its own; it only ties StreamingetailsActivity to the injector type.
 */
public final class StreamingetailsActivity_MembersInjector implements injection.Injector<StreamingetailsActivity> {
}
