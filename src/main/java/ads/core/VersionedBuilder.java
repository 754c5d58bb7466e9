/*
 * Starts a message builder from PrimaryRecord's default instance for 1, SecondaryRecord's for 2,
 * else DefaultRecord's.
 */
package ads.core;

public final class VersionedBuilder extends MessageBuilder implements LiteBuilder {
    public VersionedBuilder(int recordType) {
        super(recordType != 1 ? (recordType != 2 ? DefaultRecord.defaultInstance() : SecondaryRecord.defaultInstance()) : PrimaryRecord.defaultInstance());
    }
}
