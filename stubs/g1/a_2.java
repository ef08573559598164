// Stands in for Room's CoroutinesRoom.execute (room-ktx 2.6.1).
package g1;

import java.util.concurrent.Callable;

public final class a_2 {
    public static <R> Object a(androidx.room.RoomDatabase db, boolean inTransaction, Callable<R> callable,
                               kotlin.coroutines.Continuation<? super R> continuation) {
        return androidx.room.CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }
}
