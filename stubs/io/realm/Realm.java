/*
 * Stand-in for Realm (Realm's AAR carries only Android native libraries, which cannot load on the
 * JVM): a small in-memory database. When the default configuration is first opened, its asset
 * file, a JSON object of row lists keyed by the rows' class names, is read into tables of rows.
 */
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    final Map<Class<?>, List<RealmObject>> tables;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        tables = configuration.tables();
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        // This stub makes a new instance on each call, all sharing the configuration's tables,
        // whereas Realm caches one reference-counted instance per thread.
        return new Realm(defaultConfiguration);
    }

    /** Detached copies of the given rows, readable after this Realm is closed. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    @Override
    public void close() {
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : fields(object.getClass())) {
                // Field values are assigned by reference, so linked rows and lists stay shared
                // with the stored row, whereas Realm's copyFromRealm copies linked objects deeply.
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    static Map<Class<?>, List<RealmObject>> load(String assetFile) {
        Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        if (assetFile == null) {
            return tables;
        }
        // This stub reads the asset as JSON, whereas Realm's assetFile names a prepackaged Realm
        // database file that it copies in.
        try (InputStream in = context.getAssets().open(assetFile)) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> names = data.keys(); names.hasNext(); ) {
                String name = names.next();
                Class<?> type = Class.forName(name, true, Realm.class.getClassLoader());
                JSONArray rows = data.getJSONArray(name);
                List<RealmObject> table = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    RealmObject object = (RealmObject) type.getDeclaredConstructor().newInstance();
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        field(type, key).set(object, row.get(key));
                    }
                    table.add(object);
                }
                tables.put(type, table);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load " + assetFile, e);
        }
        return tables;
    }
}
