/*
 * Gson type adapter that reads JSON numbers into Short values and writes any Number back
 * unchanged. read and write forward to readShort and writeNumber, and JSON null maps to Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShortAdapter extends TypeAdapter {
    @Override
    public Object read(final JsonReader reader) throws IOException {
        return readShort(reader);
    }

    @Override
    public void write(final JsonWriter writer, final Object value) throws IOException {
        writeNumber(writer, (Number) value);
    }

    /**
     * Reads the value as an int and keeps its low 16 bits.
     */
    public Number readShort(final JsonReader reader) throws IOException {
        final JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            try {
                // The cast wraps instead of failing: 40000 becomes -25536 (40000 - 65536). nextInt
                // also parses a quoted number such as "12".
                return (short) reader.nextInt();
            } catch (final NumberFormatException e) {
                // A fractional value such as 1.5, or non-numeric text, makes nextInt throw
                // NumberFormatException, which is rethrown here as Gson's syntax error.
                throw new JsonSyntaxException(e);
            }
        }
    }

    public void writeNumber(final JsonWriter writer, final Number value) throws IOException {
        writer.value(value);
    }
}
