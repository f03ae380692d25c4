/*
 * Stand-in for the app's HTTP servers (not app code): the generic record store. It holds the
 * resources of the data file that the run names: each top-level key is a resource, an array of
 * records (a collection) or an object (a single record), and keeps what the app posts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Store {

    private final JsonObject data;

    Store(JsonObject data) {
        this.data = data;
    }

    static Store load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonElement e = new JsonParser().parse(r);
            if (!e.isJsonObject()) throw new IOException(file + ": the data file must hold a JSON object");
            return new Store(e.getAsJsonObject());
        }
    }

    /** The resource as stored (array, object, string) or null; callers must not change it. */
    public synchronized JsonElement get(String resource) {
        JsonElement e = data.get(resource);
        return e == null ? null : e.deepCopy();
    }

    /** Copies of the records of a collection that pass the test, in stored order. */
    public synchronized List<JsonObject> records(String resource, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data.get(resource);
        if (e != null && e.isJsonArray()) {
            for (JsonElement r : e.getAsJsonArray()) {
                if (r.isJsonObject() && test.test(r.getAsJsonObject())) out.add(r.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    /** Adds a record at the front of a collection (newest first) and gives it an id when it has none. */
    public synchronized JsonObject add(String resource, JsonObject record, String idField) {
        JsonElement e = data.get(resource);
        if (e != null && e.isJsonObject()) {
            // a single record: the post replaces its fields
            for (String k : record.keySet()) e.getAsJsonObject().add(k, record.get(k));
            return e.getAsJsonObject().deepCopy();
        }
        JsonArray arr = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (!record.has(idField)) record.add(idField, nextId(arr, idField));
        JsonArray out = new JsonArray();
        out.add(record);
        out.addAll(arr);
        data.add(resource, out);
        return record.deepCopy();
    }

    /** Merges fields into the first record that passes the test (or into a single record). */
    public synchronized JsonObject update(String resource, Predicate<JsonObject> test, JsonObject fields) {
        JsonElement e = data.get(resource);
        JsonObject target = null;
        if (e != null && e.isJsonObject()) target = e.getAsJsonObject();
        if (e != null && e.isJsonArray()) {
            for (JsonElement r : e.getAsJsonArray()) {
                if (r.isJsonObject() && test.test(r.getAsJsonObject())) { target = r.getAsJsonObject(); break; }
            }
        }
        if (target == null) return null;
        for (String k : fields.keySet()) target.add(k, fields.get(k));
        return target.deepCopy();
    }

    /** Removes the records that pass the test; returns how many. */
    public synchronized int remove(String resource, Predicate<JsonObject> test) {
        JsonElement e = data.get(resource);
        if (e == null || !e.isJsonArray()) return 0;
        JsonArray arr = e.getAsJsonArray();
        int n = 0;
        for (int i = arr.size() - 1; i >= 0; i--) {
            if (arr.get(i).isJsonObject() && test.test(arr.get(i).getAsJsonObject())) { arr.remove(i); n++; }
        }
        return n;
    }

    /** Next id: one above the highest numeric id, a number if the stored ids are numbers. */
    private static JsonPrimitive nextId(JsonArray arr, String idField) {
        long max = 0;
        boolean numbers = true;
        for (JsonElement r : arr) {
            JsonElement id = r.isJsonObject() ? r.getAsJsonObject().get(idField) : null;
            if (id == null || !id.isJsonPrimitive()) continue;
            if (!id.getAsJsonPrimitive().isNumber()) numbers = false;
            try {
                max = Math.max(max, Long.parseLong(id.getAsString()));
            } catch (NumberFormatException ignored) {
                // a non-numeric id does not count
            }
        }
        return numbers ? new JsonPrimitive(max + 1) : new JsonPrimitive(String.valueOf(max + 1));
    }
}
