package org.cyvolor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the device's media provider (authority "media"), which Robolectric lacks. It keeps
 * rows in memory, one table per collection path (images, thumbnails), and answers insert and query
 * with the selections the app uses ("column = ?", or none) and an order of "column [ASC|DESC]". As
 * on a device, an image row gets a bucket_id: the hash of its folder's lowercased path. Tests and
 * the start register it with Robolectric.setupContentProvider.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";
    private static final Pattern SELECTION = Pattern.compile("\\s*(\\w+)\\s*=\\s*\\?\\s*");
    private static final Pattern ORDER = Pattern.compile("\\s*(\\w+)(?:\\s+(ASC|DESC))?\\s*", Pattern.CASE_INSENSITIVE);

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The collection a URI names: its path without a trailing row id. */
    private static String table(Uri uri) {
        String path = uri.getPath();
        return isRow(uri) ? path.substring(0, path.lastIndexOf('/')) : path;
    }

    private static boolean isRow(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Map<String, Object> row = new HashMap<>();
        for (String key : values.keySet()) {
            row.put(key, values.get(key));
        }
        long id = nextId++;
        row.put(MediaStore.MediaColumns._ID, id);
        Object data = row.get(MediaStore.MediaColumns.DATA);
        if (data != null && !row.containsKey("bucket_id")) {
            String folder = new File(data.toString()).getParent();
            row.put("bucket_id", String.valueOf(folder.toLowerCase().hashCode()));
        }
        tables.computeIfAbsent(table(uri), k -> new ArrayList<>()).add(row);
        return ContentUris.withAppendedId(Uri.parse("content://" + AUTHORITY + table(uri)), id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : tables.getOrDefault(table(uri), new ArrayList<>())) {
            if (isRow(uri) && !String.valueOf(row.get(MediaStore.MediaColumns._ID)).equals(uri.getLastPathSegment())) {
                continue;
            }
            if (selection != null) {
                Matcher matcher = SELECTION.matcher(selection);
                if (!matcher.matches()) {
                    throw new IllegalArgumentException("unsupported selection: " + selection);
                }
                if (!String.valueOf(row.get(matcher.group(1))).equals(selectionArgs[0])) {
                    continue;
                }
            }
            rows.add(row);
        }
        if (sortOrder != null) {
            Matcher matcher = ORDER.matcher(sortOrder);
            if (!matcher.matches()) {
                throw new IllegalArgumentException("unsupported order: " + sortOrder);
            }
            final String column = matcher.group(1);
            Comparator<Map<String, Object>> order = Comparator.comparing(row -> (Comparable) row.get(column),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort("DESC".equalsIgnoreCase(matcher.group(2)) ? order.reversed() : order);
        }
        String[] columns = projection;
        // With no projection the columns are those of the matched rows, so an empty result has
        // none, unlike the device provider.
        if (columns == null) {
            Set<String> all = new LinkedHashSet<>();
            for (Map<String, Object> row : rows) {
                all.addAll(row.keySet());
            }
            columns = all.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI, unlike the device provider, which gives the MIME type of its
        // collections and items.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The device provider deletes matching rows; this stub throws.
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }
}
