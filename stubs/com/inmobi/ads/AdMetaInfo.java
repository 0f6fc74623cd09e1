// Stand-in for InMobi (com.inmobi.monetization:inmobi-ads-kotlin), which no registry here serves:
// only the members this app uses.
package com.inmobi.ads;

/** What InMobi tells about a loaded ad; the app only hands it on, so it carries nothing here. */
public class AdMetaInfo {
}
