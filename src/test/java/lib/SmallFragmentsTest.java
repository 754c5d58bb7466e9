/*
 * Plain JUnit tests of small classes: ValueSupplier's result for each type code,
 * VersionedBuilder's shared record for each version, FeatureFlags copying Settings, the single
 * AdditionalKeys entry, and two mediation configurations exposing the same shared fields.
 */
package lib;

import static org.junit.Assert.*;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.d_2;
import com.google.android.gms.ads.mediation.f_2;

import org.junit.Test;

import ads.core.DefaultAdOptions;
import ads.core.DefaultRecord;
import ads.core.PrimaryRecord;
import ads.core.SecondaryRecord;
import ads.core.SizeSpec;
import ads.core.ValueSupplier;
import ads.core.VersionedBuilder;
import config.AdditionalKeys;
import config.FeatureFlags;
import options.Settings;

public class SmallFragmentsTest {

    @Test
    public void valueSupplierTypes() {
        // Code 0 gives the string "banner", code 1 a new SizeSpec on each call, and code 7 a
        // DefaultAdOptions.
        assertEquals("banner", new ValueSupplier(0).create());
        ValueSupplier sizes = new ValueSupplier(1);
        assertTrue(sizes.create() instanceof SizeSpec);
        assertNotSame(sizes.create(), sizes.create());
        assertTrue(new ValueSupplier(7).create() instanceof DefaultAdOptions);
    }

    @Test
    public void versionedBuilderRecords() {
        // Version 1 and 2 give their records' shared default instances, and version 0 the default
        // record.
        assertSame(PrimaryRecord.defaultInstance(), new VersionedBuilder(1).instance);
        assertSame(SecondaryRecord.defaultInstance(), new VersionedBuilder(2).instance);
        assertSame(DefaultRecord.defaultInstance(), new VersionedBuilder(0).instance);
    }

    @Test
    public void configValues() {
        Settings settings = new Settings();
        settings.flagOne = true;
        settings.flagThree = true;
        FeatureFlags flags = new FeatureFlags(settings);
        // Changing settings after construction leaves flags as they were, so values are copied at
        // construction; flagTwo was never set and reads false.
        settings.flagOne = false;
        assertTrue(flags.flagOne);
        assertFalse(flags.flagTwo);
        assertTrue(flags.flagThree);

        assertEquals("additional_video_csi", AdditionalKeys.additionalVideoCsiKey.name);
        assertEquals(1L, AdditionalKeys.additionalVideoCsiKey.value);
        // keys holds exactly that one entry.
        assertArrayEquals(new Object[] {AdditionalKeys.additionalVideoCsiKey}, AdditionalKeys.keys);
    }

    @Test
    public void mediationDataPassesSharedSubset() {
        // Both constructors get the same values, but the last two arguments swap places: "agent"
        // is last for one and second to last for the other.
        assertShared(new d_2(null, "unit", null, null, true, null, 1, 2, "G", null, "agent"));
        assertShared(new f_2(null, "unit", null, null, true, null, 1, 2, "G", "agent", null));
    }

    /**
     * Reads the common fields through MediationAdConfiguration, so one check covers both classes.
     */
    private static void assertShared(MediationAdConfiguration data) {
        assertEquals("unit", data.adUnitId);
        assertTrue(data.isTesting);
        assertEquals(1, data.taggedForChildDirectedTreatment);
        assertEquals(2, data.tagForUnderAgeOfConsent);
        assertEquals("G", data.maxAdContentRating);
        assertEquals("agent", data.userAgent);
    }
}
