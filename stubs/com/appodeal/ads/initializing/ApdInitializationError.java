// Stand-in for Appodeal (com.appodeal.ads.sdk:core), which no registry here serves: only the
// members this app uses.
package com.appodeal.ads.initializing;

// The stand-in's initialization never fails, so none is ever made.
public class ApdInitializationError {
}
