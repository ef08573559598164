/*
 * Implements Room's database for TelsazaDb by hand, driven by the TABLES array. Each entry's name,
 * CREATE statement and column list feed the creation, dropping, schema validation, clearing and
 * invalidation tracking, so adding or changing a table means editing only its entry. Room calls
 * createOpenHelper with its configuration. The delegate then builds tables on first creation,
 * checks them against TABLES on open, and hands the open database to the invalidation tracker.
 * DAOs are created on first request and reused after that.
 */
package com.telsaza.telsaza.models.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashSet;

import dao.AudioFilesServerQueries;
import dao.NotificationQueries;
import dao.UserRecordingsQueries;

/**
 * The database Room opens for TelsazaDb (Room finds it by the name TelsazaDb_Impl), version 2: the
 * three tables the DAOs read and write. Version 1 lacked NotificationModel.url (see the migration in
 * AnalyticsApplication).
 */
public final class TelsazaDb_Impl extends TelsazaDb {
    /**
     * Passed to the delegate; Room compares it with the file's stored version to decide whether a
     * migration runs.
     */
    private static final int VERSION = 2;
    /**
     * Used as both the identity and the legacy hash. RoomOpenHelper stores it when the database is
     * created and checks it on each open, so changing it makes an existing file fail that check.
     */
    private static final String IDENTITY = "telsaza-db-v2";
    /** Each table: name, its CREATE statement, its columns. */
    private static final String[][] TABLES = {
            {"NotificationModel", "CREATE TABLE IF NOT EXISTS `NotificationModel` (`id` INTEGER NOT NULL, `dateTime` TEXT, `message` TEXT, `type` TEXT, `categoryId` TEXT, `postId` TEXT, `questionId` TEXT, `isRead` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`id`))",
                    "id,dateTime,message,type,categoryId,postId,questionId,isRead,url"},
            {"UserRecordings", "CREATE TABLE IF NOT EXISTS `UserRecordings` (`id` INTEGER NOT NULL, `conversationId` INTEGER NOT NULL, `postTitle` TEXT, `recordingPath` TEXT, `conversationUrl` TEXT, `isMic` INTEGER NOT NULL, `offlinePath` TEXT, `fullServerResponse` TEXT, `timeOrRecordingInMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "id,conversationId,postTitle,recordingPath,conversationUrl,isMic,offlinePath,fullServerResponse,timeOrRecordingInMillis"},
            {"AudioFilesServerModel", "CREATE TABLE IF NOT EXISTS `AudioFilesServerModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `offlinePath` TEXT, `lastModified` INTEGER)",
                    "id,url,offlinePath,lastModified"}};

    /**
     * Created lazily by the synchronized accessors below.
     */
    private NotificationQueries notificationDao;
    private UserRecordingsQueries userRecordingsDao;
    private AudioFilesServerQueries audioFilesServerDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes each CREATE harmless for a table that is already there.
                for (String[] table : TABLES) db.execSQL(table[1]);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String[] table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
            }

            // The tables already exist at this point, so nothing else is needed on first creation.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is recorded before the tracker is set up on it, so the tracker
                // works against this same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    // Only column names are compared, as sets, so order, types, nullability and
                    // keys are not checked. For example, a version 1 NotificationModel has 8
                    // columns and no url; that set differs from the 9 expected, and the open fails
                    // with both lists in the message.
                    java.util.Set<String> found = TableInfo.read(db, table[0]).columns.keySet();
                    if (!found.equals(new HashSet<>(Arrays.asList(table[2].split(","))))) {
                        return new RoomOpenHelper.ValidationResult(false, table[0] + ": expected " + table[2] + ", found " + found);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker uses fixed indexes, so the order of TABLES must stay as it is.
        return new InvalidationTracker(this, TABLES[0][0], TABLES[1][0], TABLES[2][0]);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All three deletes run in one transaction, so the tables are cleared together or not at
        // all.
        beginTransaction();
        try {
            for (String[] table : TABLES) db.execSQL("DELETE FROM `" + table[0] + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized NotificationQueries notificationDao() {
        // synchronized keeps two threads from creating two instances; each accessor builds its DAO
        // once per database object.
        if (notificationDao == null) notificationDao = new NotificationDao(this);
        return notificationDao;
    }

    @Override
    public synchronized UserRecordingsQueries userRecordingsDao() {
        if (userRecordingsDao == null) userRecordingsDao = new UserRecordingsDao(this);
        return userRecordingsDao;
    }

    @Override
    public synchronized AudioFilesServerQueries audioFilesServerDao() {
        if (audioFilesServerDao == null) audioFilesServerDao = new AudioFilesServerDao(this);
        return audioFilesServerDao;
    }
}
