package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.RequestConfiguration;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Request data for a mediation adapter. {@code location} and {@code requestConfiguration} are
 * accepted but not passed on to the base class.
 */
@ParametersAreNonnullByDefault
public class d_2 extends MediationAdConfiguration {

  /**
   * Takes the same arguments as f_2 in a different order, with a RequestConfiguration where f_2
   * takes MediationRequestOptions, and passes only the shared subset to MediationAdConfiguration.
   */
  public d_2(Context context, String adUnitId, Bundle serverParameters,
      Bundle networkExtras, boolean isTesting, Location location,
      int taggedForChildDirectedTreatment, int tagForUnderAgeOfConsent,
      String maxAdContentRating, RequestConfiguration requestConfiguration, String userAgent) {
    // Location and requestConfiguration are dropped here, so MediationAdConfiguration never sees them.
    super(context, adUnitId, serverParameters, networkExtras, isTesting, taggedForChildDirectedTreatment, tagForUnderAgeOfConsent, maxAdContentRating, userAgent);
  }

}
