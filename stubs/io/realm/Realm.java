package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's database, whose native library cannot load on the JVM. It keeps the members
 * the app calls (init, setDefaultConfiguration, getDefaultInstance, executeTransaction, copyToRealm,
 * where, copyFromRealm), and keeps each configuration's objects as JSON in a file of that
 * configuration's name in the app's files folder, so stored objects survive a restart.
 */
public class Realm {
    private static final Gson GSON = new Gson();
    /** One set of objects for each file, shared by every instance opened on it. */
    private static final Map<File, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();
    private static File folder;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    final Map<Class<?>, List<RealmObject>> objects;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(File file) {
        this.file = file;
        synchronized (STORES) {
            objects = STORES.computeIfAbsent(file, Realm::read);
        }
    }

    public static void init(Context context) {
        folder = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(new File(folder, defaultConfiguration.name));
    }

    /** Runs the transaction, then writes the configuration's file. */
    public void executeTransaction(Transaction transaction) {
        synchronized (objects) {
            // If the transaction throws, its changes stay in memory and nothing is written; Realm
            // would cancel the transaction and roll them back.
            transaction.execute(this);
            write();
        }
    }

    /** Stores a copy of the object and returns that copy, which the store now manages. */
    public <E extends RealmObject> E copyToRealm(E object) {
        // No transaction check: Realm throws IllegalStateException when copyToRealm is called
        // outside a write transaction.
        E managed = copy(object);
        managed.realm = this;
        objects.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(managed);
        return managed;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Unmanaged copies of the objects. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        // Accepts unmanaged objects too, where Realm throws IllegalArgumentException.
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /**
     * Empty: the instance stays usable after close, while Realm throws IllegalStateException on a
     * closed instance.
     */
    public void close() {
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    private static Map<Class<?>, List<RealmObject>> read(File file) {
        Map<Class<?>, List<RealmObject>> objects = new HashMap<>();
        if (!file.exists()) {
            return objects;
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<RealmObject> list = new ArrayList<>();
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    list.add((RealmObject) GSON.fromJson(element, clazz));
                }
                objects.put(clazz, list);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return objects;
    }

    private void write() {
        JsonObject json = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : objects.entrySet()) {
            JsonArray array = new JsonArray();
            for (RealmObject object : entry.getValue()) {
                array.add(GSON.toJsonTree(object));
            }
            json.add(entry.getKey().getName(), array);
        }
        try {
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
