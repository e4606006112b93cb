// Stand-in for Google's datatransport SchemaManager (its events database): transport records nothing here, so the
// database is only opened when something asks for it.
package transport;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventsDatabase extends SQLiteOpenHelper {
    public static final int schemaVersion = 1;

    public EventsDatabase(int version, Context context, String name) {
        super(context, name, null, version);
    }

    /**
     * Creates no tables, unlike datatransport's SchemaManager, which builds its events schema
     * here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
