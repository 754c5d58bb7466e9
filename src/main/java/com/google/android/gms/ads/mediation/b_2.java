package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {

  /**
   * Receives the error when a mediated ad load fails.
   */
  void d(c2.a_2 error);
}
