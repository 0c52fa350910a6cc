/*
 * Gson adapter that reads JSON numbers as Long and writes any Number unchanged. JSON null maps to
 * Java null in both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LongAdapter extends TypeAdapter {
    @Override
    public Object read(final JsonReader reader) throws IOException {
        return readLong(reader);
    }

    @Override
    public void write(final JsonWriter writer, final Object value) throws IOException {
        writeNumber(writer, (Number) value);
    }

    public Number readLong(final JsonReader reader) throws IOException {
        final JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            try {
                // nextLong also accepts a quoted number such as "42". A value with a fraction, or
                // one beyond the long range, throws NumberFormatException.
                return reader.nextLong();
            } catch (final NumberFormatException e) {
                // The exception is rethrown as JsonSyntaxException so that callers see a Gson
                // parse error rather than a plain number error.
                throw new JsonSyntaxException(e);
            }
        }
    }

    public void writeNumber(final JsonWriter writer, final Number value) throws IOException {
        writer.value(value);
    }
}
