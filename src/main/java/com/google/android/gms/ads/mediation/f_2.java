package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.core.MediationRequestOptions;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Request data for a mediation adapter. {@code location} and {@code requestOptions} are accepted
 * but not passed on to the base class.
 */
@ParametersAreNonnullByDefault
public class f_2 extends MediationAdConfiguration {

  /**
   * The userAgent comes before requestOptions here, unlike d_2, where the RequestConfiguration comes
   * before userAgent.
   */
  public f_2(Context context, String adUnitId, Bundle serverParameters,
      Bundle networkExtras, boolean isTesting, Location location,
      int taggedForChildDirectedTreatment, int tagForUnderAgeOfConsent,
      String maxAdContentRating, String userAgent, MediationRequestOptions requestOptions) {
    // Location and requestOptions are dropped here, so MediationAdConfiguration never sees them.
    super(context, adUnitId, serverParameters, networkExtras, isTesting, taggedForChildDirectedTreatment, tagForUnderAgeOfConsent, maxAdContentRating, userAgent);
  }
}
