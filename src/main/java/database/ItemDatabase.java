/*
 * SQLite helper whose tables depend on dbType. Type 0 gives an items table, 1 a strings_table and
 * 2 an inspirations table. Type 3, or any other value, gives a text_items table and an image_items
 * table with the same columns. The two-argument constructor picks the file name from dbType, while
 * the activity constructor opens inspirations.db as type 2. Each save method upserts one row by
 * primary key, and getAllItems reads both style tables back; every method opens the database, does
 * its work and closes it again.
 */
package database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.BaseActivity;

import java.util.ArrayList;

import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.InspirationItem;
import brarovel.ai.aiart.Model.TextItem;

public final class ItemDatabase extends SQLiteOpenHelper {
    /**
     * Both onCreate and onUpgrade switch on this value. The constructors set it before the
     * database can first be opened.
     */
    public final int dbType;

    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (this.dbType) {
            case 0:
                db.execSQL("CREATE TABLE items (id TEXT PRIMARY KEY, title TEXT, content TEXT, order_number INTEGER, webpUrl TEXT, packageUrl TEXT, styleId TEXT, activeType INTEGER)");
                return;
            case 1:
                db.execSQL("CREATE TABLE strings_table (id INTEGER PRIMARY KEY AUTOINCREMENT, string_data TEXT)");
                return;
            case 2:
                db.execSQL("CREATE TABLE inspirations (inspirationId TEXT PRIMARY KEY, iconUrl TEXT, prompt TEXT, order_number INTEGER, isNew INTEGER DEFAULT 0)");
                return;
            default:
                db.execSQL("CREATE TABLE text_items (styleId TEXT PRIMARY KEY, startVersion TEXT, iconUrl TEXT, desc_ymg TEXT, order_ymg INTEGER)");
                db.execSQL("CREATE TABLE image_items (styleId TEXT PRIMARY KEY, startVersion TEXT, iconUrl TEXT, desc_ymg TEXT, order_ymg INTEGER)");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (this.dbType) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS items");
                db.execSQL("CREATE TABLE items (id TEXT PRIMARY KEY, title TEXT, content TEXT, order_number INTEGER, webpUrl TEXT, packageUrl TEXT, styleId TEXT, activeType INTEGER)");
                return;
            case 1:
                db.execSQL("DROP TABLE IF EXISTS strings_table");
                db.execSQL("CREATE TABLE strings_table (id INTEGER PRIMARY KEY AUTOINCREMENT, string_data TEXT)");
                return;
            case 2:
                db.execSQL("DROP TABLE IF EXISTS inspirations");
                db.execSQL("CREATE TABLE inspirations (inspirationId TEXT PRIMARY KEY, iconUrl TEXT, prompt TEXT, order_number INTEGER, isNew INTEGER DEFAULT 0)");
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS text_items");
                db.execSQL("DROP TABLE IF EXISTS image_items");
                onCreate(db);
        }
    }

    public ItemDatabase(Context context, int dbType) {
        // File names by type: 1 gives strings.db, 3 gives style_data.db, and 0, 2 or any other
        // value gives api_data.db. All use version 1.
        super(context, dbType == 1 ? "strings.db" : dbType == 3 ? "style_data.db" : "api_data.db", null, 1);
        this.dbType = dbType;
    }

    public ItemDatabase(BaseActivity activity) {
        super(activity, "inspirations.db", null, 1);
        this.dbType = 2;
    }

    /**
     * replace is SQLite INSERT OR REPLACE, so saving an item whose styleId is already stored
     * overwrites that row instead of adding a second one. It needs a helper that has an
     * image_items table, which means type 3 or a value outside 0 to 2.
     */
    public void saveImageItem(ImageItem item) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("styleId", item.getStyleId());
        values.put("startVersion", item.getStartVersion());
        values.put("iconUrl", item.getIconUrl());
        values.put("desc_ymg", item.getDesc());
        values.put("order_ymg", item.getOrder());

        db.replace("image_items", null, values);
        db.close();
    }

    /**
     * Returns every text item ordered by order_ymg, followed by every image item ordered by
     * order_ymg. The two groups are not merged into one order, so text orders 1 and 5 plus image
     * order 2 come out as 1, 5, 2. An empty table adds nothing.
     */
    public ArrayList getAllItems() {
        ArrayList items = new ArrayList();
        SQLiteDatabase db = getReadableDatabase();

        Cursor textCursor = db.query("text_items", null, null, null, null, null, "order_ymg");
        if (textCursor != null && textCursor.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a missing column, which is the case the Range lint
                // check warns about; the suppression relies on the table having all five columns.
                @SuppressLint("Range") String startVersion = textCursor.getString(textCursor.getColumnIndex("startVersion"));
                @SuppressLint("Range") String styleId = textCursor.getString(textCursor.getColumnIndex("styleId"));
                @SuppressLint("Range") String iconUrl = textCursor.getString(textCursor.getColumnIndex("iconUrl"));
                @SuppressLint("Range") String desc = textCursor.getString(textCursor.getColumnIndex("desc_ymg"));
                @SuppressLint("Range") int order = textCursor.getInt(textCursor.getColumnIndex("order_ymg"));

                items.add(new TextItem(startVersion, styleId, iconUrl, desc, order));
            } while (textCursor.moveToNext());
        }
        if (textCursor != null) {
            textCursor.close();
        }

        Cursor imageCursor = db.query("image_items", null, null, null, null, null, "order_ymg");
        if (imageCursor != null && imageCursor.moveToFirst()) {
            do {
                @SuppressLint("Range") String startVersion = imageCursor.getString(imageCursor.getColumnIndex("startVersion"));
                @SuppressLint("Range") String styleId = imageCursor.getString(imageCursor.getColumnIndex("styleId"));
                @SuppressLint("Range") String iconUrl = imageCursor.getString(imageCursor.getColumnIndex("iconUrl"));
                @SuppressLint("Range") String desc = imageCursor.getString(imageCursor.getColumnIndex("desc_ymg"));
                @SuppressLint("Range") int order = imageCursor.getInt(imageCursor.getColumnIndex("order_ymg"));

                items.add(new ImageItem(startVersion, styleId, iconUrl, desc, order));
            } while (imageCursor.moveToNext());
        }
        if (imageCursor != null) {
            imageCursor.close();
        }

        db.close();
        return items;
    }


    public void saveTextItem(TextItem item) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("styleId", item.getStyleId());
        values.put("startVersion", item.getStartVersion());
        values.put("iconUrl", item.getIconUrl());
        values.put("desc_ymg", item.getDesc());
        values.put("order_ymg", item.getOrder());

        db.replace("text_items", null, values);
        db.close();
    }


    public void saveInspirationItem(InspirationItem item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("inspirationId", item.getInspirationId());
        values.put("iconUrl", item.getIconUrl());
        values.put("prompt", item.getPrompt());
        values.put("order_number", item.getOrder());
        // SQLite has no boolean type, so the flag is stored as 1 or 0, matching the column default
        // of 0.
        values.put("isNew", item.isNew() ? 1 : 0);
        db.replace("inspirations", null, values);
        db.close();
    }

}
