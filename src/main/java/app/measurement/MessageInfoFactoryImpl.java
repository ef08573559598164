/*
 * Resolves message info for lite message classes by asking each class's default instance for it
 * through dynamicMethod with code 3.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;

/**
 * Supports only subclasses of GeneratedMessageLite. Any other class is rejected with
 * IllegalArgumentException.
 */
public final class MessageInfoFactoryImpl implements MessageInfoFactory {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final MessageInfoFactoryImpl instance = new MessageInfoFactoryImpl();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final ProtoDescriptor messageInfoFor(Class<?> cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                // Any exception here, including a failed cast to ProtoDescriptor, is wrapped in a
                // RuntimeException that names the class.
                return (ProtoDescriptor)GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3, null, null);
            } catch (Exception e) {
                String name = cls.getName();
                String s;
                // Both branches produce the same prefix; an empty class name just leaves the
                // message without a name.
                if (name.length() != 0) {
                    s = "Unable to get message info for ".concat(name);
                }
                else {
                    s = new String("Unable to get message info for ");
                }
                throw new RuntimeException(s, e);
            }
        } else {
            String name = cls.getName();
            String s2;
            if (name.length() != 0) {
                s2 = "Unsupported message type: ".concat(name);
            }
            else {
                s2 = new String("Unsupported message type: ");
            }
            throw new IllegalArgumentException(s2);
        }
    }
}
