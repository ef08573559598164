/*
 * Abstract Room database that exposes one query interface per table. Room builds the concrete
 * subclass that returns each DAO.
 */
package com.telsaza.telsaza.models.db;

import androidx.room.RoomDatabase;

import dao.AudioFilesServerQueries;
import dao.NotificationQueries;
import dao.UserRecordingsQueries;

public abstract class TelsazaDb extends RoomDatabase {
    public abstract NotificationQueries notificationDao();

    public abstract UserRecordingsQueries userRecordingsDao();

    public abstract AudioFilesServerQueries audioFilesServerDao();
}
