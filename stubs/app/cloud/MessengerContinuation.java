// Stands in for the cloud-messaging continuation after a messenger reply: the reply task passes on.
package app.cloud;

import com.google.android.gms.tasks.a_2;
import com.google.android.gms.tasks.c_2;

public class MessengerContinuation implements a_2 {
    public static final MessengerContinuation instance = new MessengerContinuation();

    public Object i(c_2 task) {
        return task;
    }
}
