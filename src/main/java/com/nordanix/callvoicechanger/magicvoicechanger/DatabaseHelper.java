/*
 * Keeps the app's settings and its saved-file list in a local SQLite database, with one table per
 * setting plus FilesTable for name/value pairs. Setting tables work as append-only logs: insert
 * methods add a row, clear methods empty the table, and each getter walks every row and returns
 * the last one, or a fixed fallback when the table is empty. Every public method opens the
 * database and closes it before returning, so no connection is held between calls.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The database is named DBPackageName at schema version 1; raising the version makes the
     * framework call onUpgrade on the next open.
     */
    public DatabaseHelper(Context context) {
        super(context, "DBPackageName", null, 1);
    }

    /**
     * Runs when the database file is first created, and seeds each table with one row so the
     * getters read 'show', 'male' or 'Young Girl Voice Type' before anything is inserted.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

        db.execSQL("CREATE TABLE IF NOT EXISTS FilesTable(id INTEGER PRIMARY KEY AUTOINCREMENT,file_name VARCHAR, file_value VARCHAR);");
        // A NULL id lets AUTOINCREMENT assign the key, and the seed means getFileNames on a fresh
        // database returns ['file0'].
        String  sql = "INSERT INTO FilesTable VALUES(NULL,'file0','value0');";
        db.execSQL(sql);
        db.execSQL("CREATE TABLE IF NOT EXISTS IncomingCallTable(id INTEGER PRIMARY KEY AUTOINCREMENT,status VARCHAR);");
        sql = "INSERT INTO IncomingCallTable VALUES(NULL,'show');";
        db.execSQL(sql);

        db.execSQL("CREATE TABLE IF NOT EXISTS OutgoingCallTable(id INTEGER PRIMARY KEY AUTOINCREMENT,status VARCHAR);");
        sql = "INSERT INTO OutgoingCallTable VALUES(NULL,'show');";
        db.execSQL(sql);
        db.execSQL("CREATE TABLE IF NOT EXISTS GenderTable(id INTEGER PRIMARY KEY AUTOINCREMENT,gender VARCHAR);");
        sql = "INSERT INTO GenderTable VALUES(NULL,'male');";
        db.execSQL(sql);
        db.execSQL("CREATE TABLE IF NOT EXISTS OutgoingCallVoiceTypeTable(id INTEGER PRIMARY KEY AUTOINCREMENT,voice_type VARCHAR);");
        sql = "INSERT INTO OutgoingCallVoiceTypeTable VALUES(NULL,'Young Girl Voice Type');";
        db.execSQL(sql);
        db.execSQL("CREATE TABLE IF NOT EXISTS IncomingCallVoiceTypeTable(id INTEGER PRIMARY KEY AUTOINCREMENT,voice_type VARCHAR);");
        sql = "INSERT INTO IncomingCallVoiceTypeTable VALUES(NULL,'Young Girl Voice Type');";
        db.execSQL(sql);
        logMessage("table created");
    }

    /**
     * Drops UserTable and then re-runs onCreate; IF NOT EXISTS keeps the existing tables and their
     * rows, so each table gets one more seed row appended after its current rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        String sql = "DROP TABLE IF EXISTS UserTable";
        db.execSQL(sql);
        onCreate(db);
    }


    /**
     * Logs at error level under the tag Message; the empty-string concatenation turns a null
     * message into the text 'null'.
     */
    public void logMessage(String message){
        Log.e("Message", ""+message);
    }


    /**
     * Deletes every row, so getIncomingCallStatus returns its fallback 'dont show' until a new
     * status is inserted.
     */
    public void clearIncomingCall()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "DELETE FROM IncomingCallTable ";
        db.execSQL(sql);
        db.close();
        Log.d("DELTIING...","Incoming call-table Deleted successfulys");
    }

    /**
     * Empties OutgoingCallTable; getOutgoingCallStatus then falls back to 'dont show' until the
     * next insert.
     */
    public void clearOutgoingCall()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "DELETE FROM OutgoingCallTable ";
        db.execSQL(sql);
        db.close();
        Log.d("DELTIING...","OUT-GOING-CALL call-table Deleted successfulys");
    }
    /**
     * Empties IncomingCallVoiceTypeTable, after which the getter returns 'Young Girl Voice Type'.
     */
    public void clearIncomingVoiceType()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "DELETE FROM IncomingCallVoiceTypeTable ";
        db.execSQL(sql);
        db.close();
        Log.d("DELTIING. INCOMING VOICE TYPE TABLE gender..","Incoming call-table Deleted successfulys");
    }
    public void clearOutgoingVoiceType()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "DELETE FROM OutgoingCallVoiceTypeTable ";
        db.execSQL(sql);
        db.close();
        Log.d("DELTIING. INCOMING VOICE TYPE TABLE gender..","Incoming call-table Deleted successfulys");
    }
    /**
     * Empties GenderTable; getGender then returns 'female', not the 'male' seed that onCreate
     * writes.
     */
    public void clearGenderTable()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "DELETE FROM GenderTable ";
        db.execSQL(sql);
        db.close();
        Log.d("DELTIING. gender..","Incoming call-table Deleted successfulys");
    }

    /**
     * Collects column 1 (file_name, after id) of every FilesTable row in cursor order, and returns
     * an empty list for an empty table; a NULL name becomes the string 'null'.
     */
    public ArrayList<String> getFileNames(){
        ArrayList<String> fileNames = new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM FilesTable", null);
        // moveToFirst is false on an empty result, which skips the do-while so that it does not
        // read a row that is not there.
        if(cursor.moveToFirst()){
            do{
                String key = "" +cursor.getString(1);
                fileNames.add(key);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fileNames;
    }

    /**
     * Runs the same scan as getFileNames but collects column 2, file_value.
     */
    public ArrayList<String> getFileValues(){
        ArrayList<String> fileTypes = new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM FilesTable", null);
        if(cursor.moveToFirst()){
            do{
                String key = "" +cursor.getString(2);
                fileTypes.add(key);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fileTypes;
    }
    /**
     * Removes every row whose file_name equals value, so duplicates of that name all go; the value
     * is bound as an argument, not spliced into the SQL.
     */
    public void deleteFile(String value){
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "DELETE FROM FilesTable WHERE file_name=?";
        db.execSQL(sql, new Object[]{value});
        db.close();
        Log.d("DELTIING...","LANGUAGE Deleted successfulys");
    }

    /**
     * Repeats the CREATE TABLE IF NOT EXISTS so the insert has a table to write to, then appends
     * the pair without checking for duplicate names.
     */
    public void insertFile(String fileName, String fileValue){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS FilesTable(id INTEGER PRIMARY KEY AUTOINCREMENT,file_name VARCHAR, file_value VARCHAR);");
        String sql = "INSERT INTO FilesTable VALUES(NULL,?,? );";
        db.execSQL(sql, new Object[]{fileName, fileValue});
        logMessage("NEW FILE added successfuly");
        db.close();
    }

    /**
     * Appends rather than replaces, so each call adds one row; getIncomingCallStatus returns the
     * newest.
     */
    public void insertIncomingCallStatus(String status){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS IncomingCallTable(id INTEGER PRIMARY KEY AUTOINCREMENT,status VARCHAR);");
        String sql = "INSERT INTO IncomingCallTable VALUES(NULL,?);";
        db.execSQL(sql, new Object[]{status});
        logMessage("Incoming call status updated added successfuly to: "+status);
        db.close();
    }
    public void insertIncomingVoiceType(String status){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS IncomingCallVoiceTypeTable(id INTEGER PRIMARY KEY AUTOINCREMENT,voice_type VARCHAR);");
        String sql = "INSERT INTO IncomingCallVoiceTypeTable VALUES(NULL,?);";
        db.execSQL(sql, new Object[]{status});
        logMessage("INCOMING CALL call VOICE TYPE updated added successfuly to: "+status);
        db.close();
    }

    /**
     * Appends to OutgoingCallTable, the table that onCreate creates; getOutgoingCallStatus returns
     * the last status appended.
     */
    public void insertOutgoingCallStatus(String status){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS OutginCallTable(id INTEGER PRIMARY KEY AUTOINCREMENT,status VARCHAR);");
        String sql = "INSERT INTO OutgoingCallTable VALUES(NULL,?);";
        db.execSQL(sql, new Object[]{status});
        logMessage("Outgoing call status updated added successfuly to: "+status);
        db.close();
    }
    public void insertOutgoingVoiceType(String status){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS OutgoingCallVoiceTypeTable(id INTEGER PRIMARY KEY AUTOINCREMENT,voice_type VARCHAR);");
        String sql = "INSERT INTO OutgoingCallVoiceTypeTable VALUES(NULL,?);";
        db.execSQL(sql, new Object[]{status});
        logMessage("Outgoing call VOICE TYPE updated added successfuly to: "+status);
        db.close();
    }
    
    /**
     * Overwrites status on each row, so the last row wins: rows 'show' then 'dont show' return
     * 'dont show', and no rows return the initial 'dont show'.
     */
    public String getIncomingCallStatus(){
        String status = "dont show";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM IncomingCallTable", null);
        if(cursor.moveToFirst()){
            do{
                 status = "" +cursor.getString(1);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return status;
    }
    /**
     * Uses the same last-row-wins scan, returning 'Young Girl Voice Type' for an empty table.
     */
    public String getIncomingVoiceType(){
        String status = "Young Girl Voice Type";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM IncomingCallVoiceTypeTable", null);
        if(cursor.moveToFirst()){
            do{
                status = "" +cursor.getString(1);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return status;
    }
    public String getOutgoingCallStatus(){
        String status = "dont show";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM OutgoingCallTable", null);
        if(cursor.moveToFirst()){
            do{
                status = "" +cursor.getString(1);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return status;
    }
    /**
     * Returns the last voice_type in OutgoingCallVoiceTypeTable, or 'Young Girl Voice Type' when
     * the table is empty.
     */
    public String getOutgoingVoiceType(){
        String status = "Young Girl Voice Type";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM OutgoingCallVoiceTypeTable", null);
        if(cursor.moveToFirst()){
            do{
                status = "" +cursor.getString(1);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return status;
    }
    public void insertGender(String status){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS GenderTable(id INTEGER PRIMARY KEY AUTOINCREMENT,gender VARCHAR);");
        String sql = "INSERT INTO GenderTable VALUES(NULL,? );";
        db.execSQL(sql, new Object[]{status});
        logMessage("GNDER TYPE ADDED successfuly: "+status);
        db.close();
    }
    /**
     * The last gender row wins; because the fallback 'female' differs from the 'male' seed, a
     * cleared table reads differently from a fresh one.
     */
    public String getGender(){
        String status = "female";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor =  db.rawQuery("SELECT * FROM GenderTable", null);
        if(cursor.moveToFirst()){
            do{
                status = "" +cursor.getString(1);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return status;
    }

}
