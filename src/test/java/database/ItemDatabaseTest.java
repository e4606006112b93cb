package database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import base.BaseActivity;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.InspirationItem;
import brarovel.ai.aiart.Model.TextItem;

@RunWith(RobolectricTestRunner.class)
public class ItemDatabaseTest {

    @Test
    public void stylesComeBackTextFirstEachByOrderAndInspirationsAreKeptById() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ItemDatabase styles = new ItemDatabase(activity, 3);
        styles.saveImageItem(new ImageItem("2", "anime", "a.webp", "Anime", 1));
        styles.saveTextItem(new TextItem("1", "oil", "o.webp", "Oil", 5));
        styles.saveTextItem(new TextItem("1", "ink", "i.webp", "Ink", 2));
        styles.saveTextItem(new TextItem("2", "ink", "i2.webp", "Ink 2", 3));

        ArrayList items = styles.getAllItems();
        assertEquals(3, items.size());
        assertEquals("i2.webp", ((TextItem) items.get(0)).getIconUrl());
        assertEquals("oil", ((TextItem) items.get(1)).getStyleId());
        assertEquals("anime", ((ImageItem) items.get(2)).getStyleId());

        ItemDatabase inspirations = new ItemDatabase(activity);
        inspirations.saveInspirationItem(new InspirationItem("c.webp", "7", "a cat", 2, true));
        inspirations.saveInspirationItem(new InspirationItem("d.webp", "7", "a dog", 1, false));
        SQLiteDatabase db = inspirations.getReadableDatabase();
        Cursor cursor = db.query("inspirations", null, null, null, null, null, "order_number");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("a dog", cursor.getString(cursor.getColumnIndex("prompt")));
        assertEquals(0, cursor.getInt(cursor.getColumnIndex("isNew")));
        cursor.close();
    }
}
