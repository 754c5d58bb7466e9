// Stand-in for a crypto secret.
package ads.core;

public interface Secret {}
