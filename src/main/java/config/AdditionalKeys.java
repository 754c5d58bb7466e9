/*
 * Defines one ExtraKey and a one-element array holding it.
 */
package config;

import features.ExtraKey;

public final class AdditionalKeys {
    public static final ExtraKey additionalVideoCsiKey = new ExtraKey("additional_video_csi", 1L);
    public static final ExtraKey[] keys = {additionalVideoCsiKey};
}
