// Stand-in for the ad SDK's mediation request data: it keeps what its subclasses pass on.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/**
 * Public fields hold the values here, while the SDK's class exposes them through getters such as
 * getServerParameters().
 */
public class MediationAdConfiguration {
    public final Context context;
    public final String adUnitId, maxAdContentRating, userAgent;
    public final Bundle serverParameters, networkExtras;
    public final boolean isTesting;
    public final int taggedForChildDirectedTreatment, tagForUnderAgeOfConsent;

    public MediationAdConfiguration(Context context, String adUnitId, Bundle serverParameters, Bundle networkExtras, boolean isTesting,
            int taggedForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, String userAgent) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.serverParameters = serverParameters;
        this.networkExtras = networkExtras;
        this.isTesting = isTesting;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.userAgent = userAgent;
    }
}
