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
            // Gson keeps the streaming reader's peeked state private; its own access object does
            // the same rewrite.
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
        }
    }
}
