package brarovel.ai.aiart.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import brarovel.ai.aiart.Harness;

/** A ZIP pack downloaded from the backend and unpacked into the cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZipDownloaderTest {

    @Test
    public void filesInFoldersAreUnpackedWithoutFolderEntries() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // doInBackground is called directly, so the download and unpack finish on this thread
        // before the assertion. The expected folder is the last address segment without its
        // extension: pack.zip gives pack.
        new ZipDownloader(app).doInBackground(upload("packs/pack.zip", zip("anim/frame.json")));
        // The ZIP has no entry for anim, so this passes only if the unpacker creates the parent
        // folder itself.
        assertEquals("anim/frame.json", read(new File(app.getCacheDir(), "extracted/pack/anim/frame.json")));
    }

    @Test
    public void anAddressWhoseLastSegmentHasNoDotIsUnpacked() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // latest has no dot, so the whole segment is expected to name the folder.
        new ZipDownloader(app).doInBackground(upload("packs/latest", zip("frame.json")));
        assertEquals("frame.json", read(new File(app.getCacheDir(), "extracted/latest/frame.json")));
    }

    /** A ZIP holding one entry of that name (no separate folder entries), whose text is its name. */
    private static byte[] zip(String entry) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(entry.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** Puts the bytes on the backend through its storage upload; gives their URL. */
    private static String upload(String name, byte[] bytes) throws Exception {
        String root = Harness.server().baseUrl();
        // The upload takes two requests. The start POST returns the upload address in
        // X-Goog-Upload-Url, and the bytes then go to that address by PUT.
        HttpURLConnection start = (HttpURLConnection) new URL(root + "v0/b/packs/o?name=" + name).openConnection();
        start.setRequestMethod("POST");
        start.setRequestProperty("X-Goog-Upload-Command", "start");
        assertEquals(200, start.getResponseCode());
        HttpURLConnection put = (HttpURLConnection) new URL(start.getHeaderField("X-Goog-Upload-Url")).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(bytes);
        }
        assertEquals(200, put.getResponseCode());
        // The download address is the base URL plus the object name, e.g. root + "packs/latest".
        return root + name;
    }

    private static String read(File file) throws Exception {
        // A missing file gives null rather than an exception, so a failed unpack shows as a
        // mismatch against null.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }
}
