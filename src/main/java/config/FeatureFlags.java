/*
 * Copies three boolean flags from a Settings object at construction into final fields, so later
 * Settings changes do not reach it.
 */
package config;

import options.Settings;

public final class FeatureFlags {

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public FeatureFlags(Settings settings) {
        flagOne = settings.flagOne;
        flagTwo = settings.flagTwo;
        flagThree = settings.flagThree;
    }
}
