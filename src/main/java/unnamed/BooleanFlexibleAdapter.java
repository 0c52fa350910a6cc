/*
 * Gson type adapter for Boolean values that also accepts booleans sent as strings. read and write
 * are the untyped TypeAdapter entry points and forward to readBoolean and writeBoolean. JSON null
 * maps to Java null in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BooleanFlexibleAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader reader) throws IOException {
        return readBoolean(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writeBoolean(writer, (Boolean) value);
    }

    /**
     * Accepts JSON booleans and strings; a string is parsed with
     * {@link Boolean#parseBoolean(String)}.
     */
    public Boolean readBoolean(final JsonReader reader) throws IOException {
        final JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else if (peek == JsonToken.STRING) {
            // Boolean.parseBoolean ignores case and yields false for any text other than "true":
            // "TRUE" reads as true, while "yes" or "1" read as false.
            return Boolean.parseBoolean(reader.nextString());
        }
        // Any other token, such as a number, makes nextBoolean throw.
        return reader.nextBoolean();
    }

    public void writeBoolean(final JsonWriter writer, final Boolean value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.booleanValue());
        }
    }
}
