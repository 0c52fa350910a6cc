/*
 * Gson adapter that maps enum constants to and from JSON strings. The constructor walks every
 * constant once and records, in two maps, the text from its SerializedName annotation or, when
 * there is none, the constant's own name. Reading and writing are then plain map lookups.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class EnumNameAdapter<T extends Enum<T>> extends TypeAdapter {

	private final Map<String, T> nameToConstant = new HashMap<String, T>();
	private final Map<T, String> constantToName = new HashMap<T, String>();

	@Override
	public Object read(final JsonReader reader) throws IOException {
		return readConstant(reader);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void write(final JsonWriter writer, final Object constant) throws IOException {
		writeConstant(writer, (T) constant);
	}

	public EnumNameAdapter(final Class<T> classOfT) {
		try {
			for (final T constant : classOfT.getEnumConstants()) {
				final String name = constant.name();
				// Each constant is a public static field of its enum, so getField by the
				// constant's name reaches the field that carries the annotation.
				final SerializedName annotation = classOfT.getField(name).getAnnotation(SerializedName.class);
				final String value = annotation == null ? name : annotation.value();
				// If two constants share a serialized name, the later one overwrites the earlier
				// in nameToConstant, so reading that name returns the later constant.
				nameToConstant.put(value, constant);
				constantToName.put(constant, value);
			}
		}
		catch (final NoSuchFieldException e) {
			throw new AssertionError();
		}
	}

	public T readConstant(final JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull();
			return null;
		}
		// A string that matches no recorded name returns null instead of throwing.
		return nameToConstant.get(reader.nextString());
	}

	public void writeConstant(final JsonWriter writer, final T value) throws IOException {
		writer.value(value == null ? null : constantToName.get(value));
	}
}
