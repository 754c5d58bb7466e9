/*
 * Holds the two string arguments for the delete screen, a list name and a list id, built from a
 * Bundle by the nested parser. The parser requires both keys to be present but accepts null values
 * under them, so either field may be null. equals, hashCode and toString compare, hash and print
 * both fields by value.
 */
package app.listener;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFragmentArgs {

    public final String receivedListName;
    public final String receivedListId;

    public DeleteFragmentArgs(String listName, String listId) {
        receivedListName = listName;
        receivedListId = listId;
    }

    public static final DeleteFragmentArgs fromBundle(Bundle bundle) {
        return DeleteFragmentArgsParser.parseBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteFragmentArgs)) {
            return false;
        }
        DeleteFragmentArgs deleteFragmentArgs = (DeleteFragmentArgs) obj;
        if (!Intrinsics.areEqual(receivedListName, deleteFragmentArgs.receivedListName)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivedListId, deleteFragmentArgs.receivedListId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result is 31 times the name hash plus the id hash, with null counting as 0; for
        // example, a null name and a null id give 0.
        int hashCode = (receivedListName == null ? 0 : receivedListName.hashCode()) * 31;
        return hashCode + (receivedListId != null ? receivedListId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeleteFragmentArgs(getRecievedListName=");
        builder.append(receivedListName);
        builder.append(", getRecievedListId=");
        builder.append(receivedListId);
        builder.append(')');
        return builder.toString();
    }

    public static final class DeleteFragmentArgsParser {
        public static final DeleteFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that parcelled values in the bundle are
            // unpacked with this app's class loader.
            bundle.setClassLoader(DeleteFragmentArgs.class.getClassLoader());
            // The name key is checked first, so a bundle missing both keys reports only the name.
            if (!bundle.containsKey("getRecievedListName")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListName\" is missing and does not have an android:defaultValue");
            } else if (bundle.containsKey("getRecievedListId")) {
                // getString returns null for a key stored with a null value, and such a key still
                // passes the containsKey checks.
                return new DeleteFragmentArgs(bundle.getString("getRecievedListName"), bundle.getString("getRecievedListId"));
            } else {
                throw new IllegalArgumentException("Required argument \"getRecievedListId\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
