/*
 * Downloads ZIP archives on a background thread and unpacks each into the app's cache. For each
 * URL passed to execute, doInBackground saves the response in the cache directory under the URL's
 * last path segment. extractZipFile then unpacks it into cache/extracted/ under that name without
 * its extension, and deletes the archive. An IOException for one URL, from a failed response, a
 * write or a bad archive, skips that URL, and the loop goes on to the next. Only the Context is
 * kept, to reach the cache directory.
 */
package brarovel.ai.aiart.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipDownloader extends AsyncTask<String, Void, Void> {
    private Context context;

    public ZipDownloader(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(String... urls) {
        for (String url : urls) {
            try {
                File zipFile = downloadZipFile("" + url);
                if (zipFile != null) {
                    extractZipFile(zipFile);
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    private File downloadZipFile(String fileUrl) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(fileUrl);
        Request request = builder.build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an IOException, which doInBackground catches, so
                // nothing is written for that URL.
                throw new IOException("Failed to download ZIP file: " + response.message());
            }
            InputStream inputStream = response.body().byteStream();
            File cacheDir = context.getCacheDir();
            // The file takes the text after the last '/', so .../files/pack.zip is saved as
            // cache/pack.zip, overwriting any earlier download of that name.
            File zipFile = new File(cacheDir, fileUrl.substring(fileUrl.lastIndexOf("/") + 1));
            try (OutputStream outputStream = new FileOutputStream(zipFile)) {
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            return zipFile;
        }
    }

    private void extractZipFile(File zipFile) throws IOException {
        File cacheDir = context.getCacheDir();
        // Remove the extension from the filename and use it as the output directory
        String zipFileName = zipFile.getName();
        // Use a StringBuilder for concatenation
        StringBuilder sb = new StringBuilder();
        // A name without a '.' (an address such as ".../download") is used whole.
        int dot = zipFileName.lastIndexOf('.');
        sb.append(dot < 0 ? zipFileName : zipFileName.substring(0, dot));
        File outputDir = new File(cacheDir, "extracted/" + sb.toString());

        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        // The trailing separator keeps the prefix check exact: with output dir .../extracted/pack,
        // an entry resolving to .../extracted/pack2/a starts with the bare path but not with
        // .../extracted/pack/.
        String outputDirPath = outputDir.getCanonicalPath() + File.separator;

        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                File newFile = new File(outputDir, zipEntry.getName());
                // Skip entries that would be written outside the output directory
                if (!newFile.getCanonicalPath().startsWith(outputDirPath)) {
                    zipInputStream.closeEntry();
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    newFile.mkdirs();
                } else {
                    // Archives need not hold an entry for each folder, so the file's own folder is
                    // made here.
                    newFile.getParentFile().mkdirs();
                    try (OutputStream outputStream = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[8192];
                        int bytesRead;
                        // This read returns -1 at the end of the current entry, not of the whole
                        // archive.
                        while ((bytesRead = zipInputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                }
                zipInputStream.closeEntry();
            }
        }

        // Remove the original ZIP file
        if (zipFile.exists()) {
            // Reached only when extraction finishes; if it throws, the archive stays in the cache
            // and the exception propagates up to doInBackground.
            zipFile.delete();
        }
    }
}
