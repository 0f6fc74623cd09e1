// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: only the
// members this app uses.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
