// Stand-in for the ad SDK's (shaded protobuf lite) message builder: it copies its message before the first change after a build, and builds by handing the message out.
package ads.core;

public class MessageBuilder {
    public Object instance;
    private boolean shared = true;

    public MessageBuilder(Object defaultInstance) {
        instance = defaultInstance;
    }

    public void copyOnWrite() {
        if (shared) {
            instance = ((Message) instance).copy();
            shared = false;
        }
    }

    public Object build() {
        shared = true;
        return instance;
    }

    public abstract static class Message implements Cloneable {
        public Message copy() {
            try {
                return (Message) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
