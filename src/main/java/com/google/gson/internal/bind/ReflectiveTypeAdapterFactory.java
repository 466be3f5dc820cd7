/*
 * Builds a TypeAdapter for ordinary classes by reflecting over the fields they declare and the
 * fields of each superclass below Object. create resolves each field's generic type against the
 * requested type, and names the field through @SerializedName or the naming strategy. It wraps the
 * field in a BoundField that holds the field's own adapter. The resulting Adapter keeps these
 * BoundFields in a LinkedHashMap keyed by JSON name: reading looks up each incoming name in the
 * map, and writing walks the map in insertion order. Fields excluded in both directions are left
 * out, and two fields with the same JSON name make building fail.
 */
package com.google.gson.internal.bind;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    /**
     * The field's adapter is looked up once, when the BoundField is created, and is reused for
     * every read and write. isPrimitive comes from the resolved raw type, so an int field counts
     * as primitive and an Integer field does not.
     */
    private BoundField createBoundField(final Gson context, final Field field, String name, final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
        return new BoundField(name, serialize, deserialize) {
            final TypeAdapter<?> typeAdapter = getFieldAdapter(context, field, fieldType);

            @Override
            void read(JsonReader reader, Object object) throws IOException, IllegalAccessException {
                Object fieldValue = this.typeAdapter.read(reader);
                // a missing value must not overwrite a primitive field
                if (fieldValue != null || !isPrimitive) {
                    field.set(object, fieldValue);
                }
            }

            @Override
            void write(JsonWriter writer, Object object) throws IOException, IllegalAccessException {
                Object originalFieldValue = field.get(object);
                new TypeAdapterRuntimeTypeWrapper(context, this.typeAdapter, fieldType.getType()).write(writer, originalFieldValue);
            }

            // A field is emitted only if it is serializable and its current value is not the very
            // object being written; a null value still passes, since null != value for any
            // non-null object.
            @Override
            public boolean writeField(Object value) throws IOException, IllegalAccessException {
                // a field that refers back to its own object is skipped
                if (this.serialized && field.get(value) != value) {
                    return true;
                }
                return false;
            }
        };
    }

    private TypeAdapter<?> getFieldAdapter(Gson gson, Field field, TypeToken<?> fieldType) {
        JsonAdapter anno = field.getAnnotation(JsonAdapter.class);
        if (anno != null) {
            TypeAdapter<?> adapter = JsonAdapterAnnotationTypeAdapterFactory.getTypeAdapter(this.constructorConstructor, gson, fieldType, anno);
            if (adapter != null) {
                return adapter;
            }
        }
        return gson.getAdapter(fieldType);
    }

    static String getFieldName(FieldNamingStrategy fieldNamingPolicy, Field field) {
        SerializedName annotation = field.getAnnotation(SerializedName.class);
        return annotation == null ? fieldNamingPolicy.translateName(field) : annotation.value();
    }

    private String getFieldName(Field f) {
            return getFieldName(this.fieldNamingPolicy, f);
        }

    /**
     * An interface yields an empty map, and so does Object itself, because the loop body never
     * runs. Subclass fields enter the map before inherited ones, so they are also written first.
     */
    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        }
        Type declaredType = type.getType();
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = isIncluded(field, true);
                boolean deserialize = isIncluded(field, false);
                if (!serialize && !deserialize) {
                } else {
                    // Making the field accessible lets private fields be read and set; Adapter
                    // later treats IllegalAccessException as impossible.
                    field.setAccessible(true);
                    // For class Box<T> { T item; } requested as Box<String>, item resolves to
                    // String rather than T.
                    Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                    BoundField boundField = createBoundField(context, field, getFieldName(field), TypeToken.get(fieldType), serialize, deserialize);
                    BoundField previous = result.put(boundField.name, boundField);
                    // Names collide across the whole hierarchy: if a subclass field and an
                    // inherited field map to one JSON name, building throws, and the message names
                    // the type that was first requested.
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                    }
                }
            }
            // Moves up one level by resolving the generic superclass in the current type's
            // context, so type arguments given by a subclass carry through to inherited fields.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    public boolean isIncluded(Field f, boolean serialized) {
            return isIncluded(f, serialized, this.excluder);
        }

    /**
     * A field takes part in a direction unless the excluder rejects its declared class or the
     * field itself for that direction.
     */
    static boolean isIncluded(Field f, boolean serialized, Excluder excluder) {
            return (excluder.excludeClass(f.getType(), serialized) || excluder.excludeField(f, serialized)) ? false : true;
        }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        }
        ObjectConstructor<T> constructor = this.constructorConstructor.get(type);
        return new Adapter<T>(constructor, getBoundFields(gson, type, raw));
    }

    /**
     * One field of a class with its JSON name and the directions it takes part in.
     */
    static abstract class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract boolean writeField(Object value) throws IOException, IllegalAccessException;

        abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

        abstract void read(JsonReader reader, Object value) throws IOException, IllegalAccessException;
    }

    /**
     * Reads a JSON object into a new instance, skipping names with no bound field, and writes
     * each bound field that writeField lets through.
     */
    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        private Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            T instance = this.constructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    // Names with no bound field, or whose field is serialize-only, have their
                    // values skipped; if the input repeats a name, the later value is set last.
                    BoundField field = this.boundFields.get(in.nextName());
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.read(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (BoundField boundField : this.boundFields.values()) {
                    if (boundField.writeField(value)) {
                        out.name(boundField.name);
                        boundField.write(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
