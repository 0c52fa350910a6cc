package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A type adapter for {@code Boolean} objects that reads and writes them as
 * JSON strings. A null value is written as the string "null".
 */
public final class BooleanStringAdapter extends TypeAdapter {
    @Override
    public Object read(final JsonReader reader) throws IOException {
        return readBoolean(reader);
    }

    @Override
    public void write(final JsonWriter writer, final Object value) throws IOException {
        writeBoolean(writer, (Boolean) value);
    }

    public Boolean readBoolean(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            // Boolean.valueOf yields true only for "true", ignoring case. So the written "null"
            // becomes false, not null.
            return Boolean.valueOf(reader.nextString());
        }
    }

    public void writeBoolean(final JsonWriter writer, final Boolean value) throws IOException {
        // JSON null is never written here. A null value becomes the four-letter string.
        writer.value(value == null ? "null" : value.toString());
    }
}
