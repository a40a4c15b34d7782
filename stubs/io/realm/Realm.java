// Stand-in for Realm (io.realm), whose native engine cannot run on the JVM: objects are kept as
// JSON (Gson) in one file under the app's files dir, keyed by their "id" field. An instance reads
// the file when it opens and writes it after each transaction. Only the calls RealmHelper and MApp make.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static final Gson GSON = new Gson();
    private static File dir;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    private JsonObject tables; // class name -> array of objects

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        dir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(new File(dir, defaultConfiguration.fileName));
    }

    private Realm(File file) {
        this.file = file;
        try {
            tables = file.exists() ? GSON.fromJson(Files.readString(file.toPath()), JsonObject.class) : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (JsonElement json : table(clazz)) {
            objects.add(GSON.fromJson(json, clazz));
        }
        return new RealmQuery<>(objects);
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        try {
            Files.writeString(file.toPath(), GSON.toJson(tables));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public <E> E copyToRealmOrUpdate(E object) {
        JsonArray table = table(object.getClass());
        JsonObject json = GSON.toJsonTree(object).getAsJsonObject();
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i).getAsJsonObject().get("id").equals(json.get("id"))) {
                table.set(i, json);
                return object;
            }
        }
        table.add(json);
        return object;
    }

    public void close() {
        tables = null;
    }

    private JsonArray table(Class<?> clazz) {
        if (!tables.has(clazz.getName())) {
            tables.add(clazz.getName(), new JsonArray());
        }
        return tables.getAsJsonArray(clazz.getName());
    }
}
