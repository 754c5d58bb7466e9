/*
 * Callback for loading a mediation ad; it declares only a failure method that receives an AdError.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

  void onFailure(AdError error);
}
