// Stand-in for a crypto FIPS compatibility check (not appcompat's): e(kind) says whether kind may run; off FIPS mode everything may.
package androidx.appcompat.widget;

public final class m_2 {
    public static boolean fipsMode;

    public static boolean e(int kind) {
        return !fipsMode;
    }
}
