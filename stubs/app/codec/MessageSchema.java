// Stands in for the shaded protobuf message schema.
package app.codec;

public class MessageSchema {
}
