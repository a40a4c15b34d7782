// Stand-in for the Pangle (CSJ) ad SDK's mediation: the fallback splash network, unused here
// since every load fills.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
