// Stand-in for the ad SDK's request configuration.
package c2;

public class f_2 {
}
