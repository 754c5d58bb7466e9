// Stand-in for the ad SDK's proto value writer.
package ads.core;

public interface ProtoVisitor {
    void writeTo(ValueMessageBuilder builder);
}
