// Stand-in for Vungle (com.vungle:publisher-sdk-android 6.x), which no registry here serves: only the
// members this app uses.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
