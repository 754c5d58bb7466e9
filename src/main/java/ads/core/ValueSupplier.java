/*
 * Returns a value chosen by the type code: the string "banner" for 0, a new SizeSpec for 1, and
 * new DefaultAdOptions for any other code.
 */
package ads.core;

public final class ValueSupplier implements ValueFactory {
    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override // ads.core.ValueFactory
    public final Object create() {
        switch (this.type) {
            case 0: return "banner";
            case 1: return new SizeSpec(13, 14, 1004);
            default: return new DefaultAdOptions();
        }
    }
}
