// Stand-in for the ad SDK's ping batch message: its entries; the bytes only count them.
package ads.core;

import java.util.ArrayList;
import java.util.List;

public class PingBatch extends MessageBuilder.Message {
    public List<PingEntry> entries = new ArrayList<>();

    public static PingBatchBuilder newBuilder() {
        return new PingBatchBuilder();
    }

    public static void addEntry(PingBatch batch, PingEntry entry) {
        batch.entries.add(entry);
    }

    public static void clearEntries(PingBatch batch) {
        batch.entries.clear();
    }

    public int getEntryCount() {
        return entries.size();
    }

    /**
     * Gives a zero-filled array sized by the entry count, while protobuf's toByteArray serializes
     * the message.
     */
    public byte[] toByteArray() {
        return new byte[entries.size()];
    }

    @Override
    public PingBatch copy() {
        PingBatch copy = (PingBatch) super.copy();
        copy.entries = new ArrayList<>(entries);
        return copy;
    }
}
