/*
 * Declares the notifications table's suspend queries. getById and getAllNotifications are default
 * methods that forward to findById and getAll, so an implementation supplies only the other five.
 */
package dao

import com.telsaza.telsaza.models.db.NotificationModel

/** The notifications table's queries (NotificationDao). */
interface NotificationQueries {
    suspend fun findById(notificationId: Long): NotificationModel?

    suspend fun getById(notificationId: Long): NotificationModel? = findById(notificationId)

    suspend fun update(notificationModel: NotificationModel)

    suspend fun insert(notificationModel: NotificationModel)

    suspend fun getAllSortedByDate(): List<NotificationModel>

    suspend fun getAll(): List<NotificationModel>

    suspend fun getAllNotifications(): List<NotificationModel> = getAll()
}
