// Stand-in for a crypto MAC primitive; no member of it is called here.
package ads.core;

public interface MacPrimitive {}
