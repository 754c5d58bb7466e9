/*
 * SQLite helper for the saved reference numbers. onCreate makes the single table the first time
 * the file is opened, and getAllReferences reads every row back. The database field is only stored
 * by its setter and returned by its getter; the query opens its own readable database instead.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved reference numbers. Cursor columns, in order: 0 list_id, 1 reference_Title,
 * 2 Company_Name, 3 Web_Link_Of_Bill, 4 ReferenceNumber.
 */
public final class BillDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase database;

    public BillDatabase(Context context) {
        // The file name and version 1 fix where the table lives; AppDriver.save writes rows
        // through this same helper, so they land in the same file.
        super(context, "Reference_Number.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite assigns list_id on insert, so callers leave it out, as AppDriver.save does; the
        // other four columns take free text.
        db.execSQL("CREATE TABLE user_Reference_Number (list_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "reference_Title TEXT, Company_Name TEXT, Web_Link_Of_Bill TEXT, ReferenceNumber TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Every saved row, in the column order above. */
    public Cursor getAllReferences() {
        // Each call returns a new cursor that the caller has to close; with no rows the cursor is
        // empty, not null.
        return getReadableDatabase().rawQuery("SELECT list_id, reference_Title, Company_Name, "
                + "Web_Link_Of_Bill, ReferenceNumber FROM user_Reference_Number", null);
    }
}
