/*
 * Carries the bill page url and customer id handed to the bill screen. The nested parser reads
 * them from a Bundle and demands both the url and customerID keys. Keys that are present with null
 * values are accepted, so either field may be null. Equality, hashing and the text form cover both
 * fields.
 */
package app.listener;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMepcoBillsArgs {

    public final String url;

    public final String customerId;

    public ShowMepcoBillsArgs(String billUrl, String billCustomerId) {
        url = billUrl;
        customerId = billCustomerId;
    }

    public static final ShowMepcoBillsArgs fromBundle(Bundle bundle) {
        return ShowMepcoBillsArgsParser.parseBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMepcoBillsArgs)) {
            return false;
        }
        ShowMepcoBillsArgs showMepcoBillsArgs = (ShowMepcoBillsArgs) obj;
        if (!Intrinsics.areEqual(url, showMepcoBillsArgs.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, showMepcoBillsArgs.customerId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result is 31 times the url hash plus the id hash, with null as 0, so two args with
        // equal url and id hash alike, as equals requires.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        return hashCode + (customerId != null ? customerId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ShowMepcoBillsArgs(url=");
        builder.append(url);
        builder.append(", customerID=");
        builder.append(customerId);
        builder.append(')');
        return builder.toString();
    }

    public static final class ShowMepcoBillsArgsParser {
        public static final ShowMepcoBillsArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ShowMepcoBillsArgs.class.getClassLoader());
            // url is checked first, so a bundle with neither key reports url as missing.
            if (!bundle.containsKey("url")) {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            } else if (bundle.containsKey("customerID")) {
                // customerID is read under the same key that the reference form writes.
                return new ShowMepcoBillsArgs(bundle.getString("url"), bundle.getString("customerID"));
            } else {
                throw new IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
