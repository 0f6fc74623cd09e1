// Stand-in for the LevelPlay API of IronSource / Unity (com.unity3d.ads-mediation:mediation-sdk),
// which no registry here serves: only the names this app uses.
package com.unity3d.ironsourceads;

public interface InitListener {
}
