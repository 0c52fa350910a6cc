package unnamed;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Lets a reader that is positioned at an object name return that name as a value.
 */
public final class NameToValueAccess extends JsonReaderInternalAccess {
    /**
     * Tree readers do the promotion themselves. Streaming readers have their peeked state
     * rewritten instead.
     */
    @Override
    public void promoteNameToValue(final JsonReader reader) throws IOException {
        if (reader instanceof JsonTreeReader) {
            ((JsonTreeReader) reader).promoteNameToValue();
        } else {
            int peeked = JsonReader.a(reader);
            // A zero result triggers a second lookup through JsonReader.b before the switch.
            if (peeked == 0) {
                peeked = JsonReader.b(reader);
            }
            // Only the three listed states are rewritten. Any other state means the reader is not
            // at a name, and this raises IllegalStateException with the line and column.
            switch (peeked) {
                case 13:
                    JsonReader.a(reader, 9);
                    break;
                case 12:
                    JsonReader.a(reader, 8);
                    break;
                case 14:
                    JsonReader.a(reader, 10);
                    break;
                default:
                    throw new IllegalStateException(
                        "Expected a name but was " + reader.peek() + "  "
                            + "at line " + JsonReader.c(reader) + " column " + JsonReader.d(reader));
            }
        }
    }
}
