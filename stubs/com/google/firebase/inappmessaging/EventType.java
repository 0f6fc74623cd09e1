// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which cannot run
// here: only the members this app uses.
package com.google.firebase.inappmessaging;

public enum EventType {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);

    private final int number;

    EventType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
