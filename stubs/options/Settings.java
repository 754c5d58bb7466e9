// Stand-in for the ad SDK's settings: three flags.
package options;

public class Settings {
    public boolean flagOne, flagTwo, flagThree;
}
