// Stands in for Room.databaseBuilder and RoomDatabase.Builder (room-runtime 2.6.1): c = fallbackToDestructiveMigration, a = addMigrations, b = build.
package g1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class g_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    private g_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> g_2<T> a(Context context, Class<T> klass, String name) {
        return new g_2<>(Room.databaseBuilder(context, klass, name));
    }

    public g_2<T> c() {
        builder.fallbackToDestructiveMigration();
        return this;
    }

    public g_2<T> a(androidx.room.migration.Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public T b() {
        return builder.build();
    }
}
