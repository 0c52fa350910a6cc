/*
 * Gson adapter that reads JSON numbers as Float and writes any Number unchanged. JSON null maps to
 * Java null in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FloatAdapter extends TypeAdapter {
    @Override
    public Object read(final JsonReader reader) throws IOException {
        return readFloat(reader);
    }

    @Override
    public void write(final JsonWriter writer, final Object value) throws IOException {
        writeNumber(writer, (Number) value);
    }

    public Number readFloat(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            // The value is read as a double and then narrowed, so extra precision is lost: 0.1
            // becomes the nearest float, and values beyond the float range become infinity.
            return (float) reader.nextDouble();
        }
    }

    public void writeNumber(final JsonWriter writer, final Number value) throws IOException {
        writer.value(value);
    }
}
