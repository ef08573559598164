/*
 * Describes a message field by number, message type and repetition.
 */
package app.measurement;

public interface ProtoDescriptor {
 int getFieldNumber();
    ConfigSnapshot getMessageType();
    boolean isRepeated();

}
