// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database), which no
// registry here serves. Written from the app's callers: child(path), push(), getKey(), setValue(Object)
// and removeValue(). A reference is a path in its FirebaseDatabase's in-memory tree; setValue and
// removeValue change that tree and return a completed Task from play-services-tasks.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    private static long lastPushTime;
    private static int pushCount;

    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String[] parts = pathString.split("/");
        String[] childPath = Arrays.copyOf(path, path.length + parts.length);
        System.arraycopy(parts, 0, childPath, path.length, parts.length);
        return new DatabaseReference(database, childPath);
    }

    // A fresh key that sorts after every key pushed before it: the time in milliseconds, then a count
    // of the keys made in that same millisecond.
    public DatabaseReference push() {
        String key;
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            if (now == lastPushTime) {
                pushCount++;
            } else {
                lastPushTime = now;
                pushCount = 0;
            }
            key = String.format("-%013d%04d", now, pushCount);
        }
        return child(key);
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database.root) {
            Map<String, Object> node = database.root;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = node.get(path[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(path[i], next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(path[path.length - 1],
                    value instanceof Map ? new LinkedHashMap<>((Map<String, Object>) value) : value);
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> removeValue() {
        synchronized (database.root) {
            Map<String, Object> node = database.root;
            for (int i = 0; i < path.length - 1 && node != null; i++) {
                Object next = node.get(path[i]);
                node = next instanceof Map ? (Map<String, Object>) next : null;
            }
            if (node != null) {
                node.remove(path[path.length - 1]);
            }
        }
        return Tasks.forResult(null);
    }
}
