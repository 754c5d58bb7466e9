// Stand-in for an ad SDK event hook; no member of it is called here.
package runtime;

public interface EventHook {}
