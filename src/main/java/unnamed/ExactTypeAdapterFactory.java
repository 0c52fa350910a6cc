/*
 * Gson factory that hands out one fixed adapter for exactly two classes. Every other type,
 * subclasses included, gets null, which makes Gson move on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory {

	final Class primaryType;
	final Class secondaryType;
	final TypeAdapter adapter;

	public ExactTypeAdapterFactory(final Class primaryType, final Class secondaryType, final TypeAdapter adapter) {
		this.primaryType = primaryType;
		this.secondaryType = secondaryType;
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
		final Class<? super T> rawType = type.getRawType();
		// The raw type is compared by identity, so generic parameters are ignored and a subclass
		// of either class does not match.
		return (rawType == primaryType || rawType == secondaryType)
			? (TypeAdapter<T>) adapter
			: null;
	}

	@Override
	public String toString() {
		return "Factory[type=" + primaryType.getName() + '+' + secondaryType.getName() + ",adapter=" + adapter + "]";
	}
}
