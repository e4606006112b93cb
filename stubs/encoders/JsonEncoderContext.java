// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes a value as JSON (its string form; only the
// transport, which records nothing here, would encode).
package encoders;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncoderContext {
    public final Writer writer;
    private final JsonWriter jsonWriter;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder,
                              boolean ignoreNullValues) {
        this.writer = writer;
        this.jsonWriter = new JsonWriter(writer);
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            // Encoder maps go unused; every value becomes a JSON string.
            jsonWriter.value(String.valueOf(value));
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
