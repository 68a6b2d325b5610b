/*
 * Keeps a local SQLite table of user rows. onCreate builds the table, addUser inserts a row,
 * userDetails reads the first row back as a map keyed by field name, and deleteUsers empties the
 * table. Each method gets its own database handle from SQLiteOpenHelper and closes it before
 * returning, so no connection is kept open between calls. Raising DATABASE_VERSION makes onUpgrade
 * drop the table and rebuild it empty, which discards every stored user.
 */
package com.galvetia.helper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class SQLiteHandler     // Constructor
    (context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null,
    DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // The column order set here fixes the positions that userDetails reads by index: id is 0,
        // name 1, email 2, uid 3, userrole 4 and created_at 5. Reordering or inserting columns
        // shifts those reads.
        val CREATE_LOGIN_TABLE = ("CREATE TABLE " + TABLE_USER + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_NAME + " TEXT,"
                + KEY_EMAIL + " TEXT UNIQUE,"
                + KEY_UID + " TEXT,"
                + KEY_ROLE + " TEXT,"
                + KEY_CREATED_AT + " TEXT" + ")")
        db.execSQL(CREATE_LOGIN_TABLE)
        Log.d(TAG, "Database tables created")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS $TABLE_USER")

        // Create tables again
        onCreate(db)
    }

    /**
     * Storing user details in database
     */
    fun addUser(name: String?, email: String?, uid: String?, userrole:String?,created_at: String?) {
        // The handle is opened and closed within this call, so callers never hold a connection.
        val db = writableDatabase
        val values = ContentValues()
        values.put(KEY_NAME, name)
        values.put(KEY_EMAIL, email)
        values.put(KEY_UID, uid)
        values.put(KEY_ROLE, userrole)
        values.put(KEY_CREATED_AT, created_at)

        // Inserting Row
        val id = db.insert(TABLE_USER, null, values)
        db.close() // Closing database connection
        // Because email is UNIQUE, inserting an email that is already stored makes db.insert
        // return -1 instead of a row id, and that -1 is what this line logs.
        Log.d(TAG, "New user inserted into sqlite: $id")
    }

    /**
     * Getting user data from database
     */
    val userDetails: HashMap<String, String>
        get() {
            // The keys are fixed strings chosen to match the column names, so callers look up
            // "name", "email", "uid", "userrole" and "created_at".
            val user = HashMap<String, String>()
            val selectQuery = "SELECT  * FROM $TABLE_USER"
            val db = readableDatabase
            val cursor = db.rawQuery(selectQuery, null)
            // Move to first row
            cursor.moveToFirst()
            // On an empty table the map is returned empty rather than null, so callers must expect
            // missing keys. When there are several rows, only the first row returned by the query
            // is read.
            if (cursor.count > 0) {
                user["name"] = cursor.getString(1)
                user["email"] = cursor.getString(2)
                user["uid"] = cursor.getString(3)
                user["userrole"] = cursor.getString(4)
                user["created_at"] = cursor.getString(5)


            }
            cursor.close()
            db.close()
            // return user
            Log.d(TAG, "Fetching user from Sqlite: $user")
            return user
        }

    /**
     * Deleting all user rows from database
     */
    fun deleteUsers() {
        val db = writableDatabase
        // Delete All Rows
        db.delete(TABLE_USER, null, null)
        // Closing right after the delete matches addUser and userDetails, where each operation
        // owns its handle for one call.
        db.close()
        Log.d(TAG, "Deleted all user info from sqlite")
    }

    companion object {
        private val TAG = SQLiteHandler::class.java.simpleName

        // All Static variables
        // Database Version
        private val DATABASE_VERSION = 1

        // Database Name
        private val DATABASE_NAME = "android_api"

        // Login table name
        private val TABLE_QUIZ_SESSION = "quiz_session"
        private val TABLE_USER = "user"

        // Login Table Columns names
        private val KEY_ID = "id"
        private val KEY_NAME = "name"
        private val KEY_EMAIL = "email"
        private val KEY_UID = "uid"
        private val KEY_ROLE = "userrole"
        private val KEY_CREATED_AT = "created_at"
    }
}
