/*
 * Gson factory that returns one fixed adapter for a class and all of its subtypes, and null for
 * anything else so that Gson keeps searching its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class HierarchyAdapterFactory implements TypeAdapterFactory {

	final Class hierarchyType;
	final TypeAdapter adapter;

	public HierarchyAdapterFactory(final Class hierarchyType, final TypeAdapter adapter) {
		this.hierarchyType = hierarchyType;
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
		// isAssignableFrom matches the class itself, its subclasses and its implementers, so an
		// interface given here covers every implementing type.
		return hierarchyType.isAssignableFrom(type.getRawType()) ? adapter : null;
	}

	@Override
	public String toString() {
		return "Factory[typeHierarchy=" + hierarchyType.getName() + ",adapter=" + adapter + "]";
	}
}
