/*
 * Stores and loads annotated entity objects in an SQLite table through reflection. Each field
 * carrying a bb annotation maps to one column: toContentValues reads those fields into
 * ContentValues for insert and update, and readEntity does the reverse, building a new instance
 * for each cursor row. queryAll, insert and update all lock on config, so calls sharing one config
 * object run one at a time. Each of them opens the database on demand and closes it before
 * returning, so database is normally null between calls. The query and the update both touch only
 * the row whose _id is 1, and most errors are logged rather than thrown.
 */
package app.telemetry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.loc.ba;
import com.loc.bb;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class EntityDao {
    /**
     * Static cache shared by every EntityDao and keyed by class; getInstance stores the
     * DbEntityBase it creates here, so later calls get the same object.
     */
    public static final HashMap instanceCache = new HashMap();
    /**
     * Also the lock for queryAll, insert and update, so DAOs built with the same DbEntityBase
     * serialize their database work.
     */
    public final DbEntityBase config;
    public final DatabaseOpenHelper helper;
    /**
     * Connection opened lazily by each operation, then closed and reset to null at its end; null
     * means there is no open connection.
     */
    public SQLiteDatabase database = null;

    public EntityDao(Context context, DbEntityBase dbEntityBase) {
        DatabaseOpenHelper databaseOpenHelper;
        try {
            // The helper receives the application context, not the caller's context.
            Context applicationContext = context.getApplicationContext();
            Objects.requireNonNull(dbEntityBase);
            databaseOpenHelper = new DatabaseOpenHelper(applicationContext, dbEntityBase);
        } catch (Throwable th) {
            // If building the helper throws, the error is only printed and helper is left null, so
            // construction itself does not fail.
            th.printStackTrace();
            databaseOpenHelper = null;
        }
        this.helper = databaseOpenHelper;
        this.config = dbEntityBase;
    }

    /**
     * Lazily creates a single DbEntityBase by reflection, which needs an accessible no-arg
     * constructor, and caches it in instanceCache. The lock on EntityDao.class means concurrent
     * first calls create only one instance. Reflection errors propagate to the caller.
     */
    public static DbEntityBase getInstance() throws IllegalAccessException, InstantiationException {
        DbEntityBase dbEntityBase;
        synchronized (EntityDao.class) {
            HashMap map = instanceCache;
            if (map.get(DbEntityBase.class) == null) {
                map.put(DbEntityBase.class, (DbEntityBase) DbEntityBase.class.newInstance());
            }
            dbEntityBase = (DbEntityBase) map.get(DbEntityBase.class);
        }
        return dbEntityBase;
    }

    /**
     * Returns the class's ba annotation, or null when it has none; callers treat null as a missing
     * table name and skip the database work.
     */
    public static ba getTableAnnotation(Class<?> cls) {
        Annotation annotation = cls.getAnnotation(ba.class);
        if (annotation == null) {
            return null;
        }
        return (ba) annotation;
    }

    /**
     * Builds ContentValues from the bb-annotated fields. Each value goes under the column name
     * from bb.a(), and the type code from bb.b() picks the getter: 1 short, 2 int, 3 float, 4
     * double, 5 long, 6 String, 7 byte[]. Fields without the annotation, and codes outside 1 to 7,
     * are skipped. Example: an int field whose annotation gives column "n" and code 2, holding 5,
     * becomes the pair n=5.
     */
    public static ContentValues toContentValues(DbEntity dbEntity, ba baVar) {
        Field[] fieldArr;
        ContentValues contentValues = new ContentValues();
        // When baVar.b() is true, the columns come from the fields declared in DbEntity's
        // superclass instead of DbEntity itself. readEntity makes the same choice for its class,
        // so writes and reads see the same column set.
        if (baVar.b()) {
            fieldArr = DbEntity.class.getSuperclass().getDeclaredFields();
        } else {
            fieldArr = DbEntity.class.getDeclaredFields();
        }
        for (Field field : fieldArr) {
            // Makes private fields readable; without this, reading them would raise
            // IllegalAccessException.
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(bb.class);
            if (annotation != null) {
                bb bbVar = (bb) annotation;
                switch (bbVar.b()) {
                    case 1:
                        try {
                            contentValues.put(bbVar.a(), Short.valueOf(field.getShort(dbEntity)));
                            break;
                        } catch (IllegalAccessException e) {
                            // A failed read is printed and only that column is left out; the
                            // remaining values are still collected.
                            e.printStackTrace();
                            break;
                        }
                    case 2:
                        try {
                            contentValues.put(bbVar.a(), Integer.valueOf(field.getInt(dbEntity)));
                            break;
                        } catch (IllegalAccessException e2) {
                            e2.printStackTrace();
                            break;
                        }
                    case 3:
                        try {
                            contentValues.put(bbVar.a(), Float.valueOf(field.getFloat(dbEntity)));
                            break;
                        } catch (IllegalAccessException e3) {
                            e3.printStackTrace();
                            break;
                        }
                    case 4:
                        try {
                            contentValues.put(bbVar.a(), Double.valueOf(field.getDouble(dbEntity)));
                            break;
                        } catch (IllegalAccessException e4) {
                            e4.printStackTrace();
                            break;
                        }
                    case 5:
                        try {
                            contentValues.put(bbVar.a(), Long.valueOf(field.getLong(dbEntity)));
                            break;
                        } catch (IllegalAccessException e5) {
                            e5.printStackTrace();
                            break;
                        }
                    case 6:
                        try {
                            // A null String or byte[] field is stored as an SQL NULL value.
                            contentValues.put(bbVar.a(), (String) field.get(dbEntity));
                            break;
                        } catch (IllegalAccessException e6) {
                            e6.printStackTrace();
                            break;
                        }
                    case 7:
                        try {
                            contentValues.put(bbVar.a(), (byte[]) field.get(dbEntity));
                            break;
                        } catch (IllegalAccessException e7) {
                            e7.printStackTrace();
                            break;
                        }
                }
            }
        }
        return contentValues;
    }

    /**
     * Returns the current connection when it is writable. Otherwise it closes any read-only
     * connection, such as one left by queryAll, and opens a writable one from the helper. On
     * failure the error is logged and the current value of database is returned, which may be
     * null, so callers check it.
     */
    public final SQLiteDatabase openWritableDatabase() {
        try {
            SQLiteDatabase db = this.database;
            // A read-only connection can't run insert or update, so it is replaced rather than
            // reused.
            if (db == null || db.isReadOnly()) {
                SQLiteDatabase current = this.database;
                if (current != null) {
                    current.close();
                }
                this.database = this.helper.getWritableDatabase();
            }
        } catch (Throwable th) {
            DbErrorLogger.log(th, "dbs", "gwd");
        }
        return this.database;
    }

    /**
     * Loads rows from the table named by cls's ba annotation into new cls instances, taking only
     * rows whose _id is 1. Returns an empty list when the class has no table name or no database
     * can be opened. If mapping a row fails, the error is logged and the rows read so far are
     * returned.
     */
    public final ArrayList queryAll(Class cls) {
        synchronized (this.config) {
            ArrayList arrayList = new ArrayList();
            ba tableAnnotation = getTableAnnotation(cls);
            String tableName = tableAnnotation == null ? null : tableAnnotation.a();
            SQLiteDatabase db = this.database;
            // Reuses an open connection; otherwise it asks the helper for a readable one, and a
            // failure is logged with database left null.
            if (db == null) {
                if (db == null) {
                    try {
                        this.database = this.helper.getReadableDatabase();
                    } catch (Throwable th) {
                        DbErrorLogger.log(th, "dbs", "grd");
                    }
                }
                this.database = this.database;
            }
            // With no connection or no table name there is nothing to query, so the empty list is
            // returned without touching the database.
            if (this.database == null || TextUtils.isEmpty(tableName)) {
                return arrayList;
            }
            Cursor cursor = null;
            try {
                cursor = this.database.query(tableName, null, "_id=1", null, null, null, null);
                // A null cursor closes and drops the connection, so the next operation opens a
                // fresh one.
                if (cursor == null) {
                    this.database.close();
                    this.database = null;
                } else {
                    while (cursor.moveToNext()) {
                        // readEntity throws for a missing no-arg constructor or a reflection
                        // failure; that ends the loop and lands in the catch below.
                        arrayList.add(readEntity(cursor, cls, tableAnnotation));
                    }
                }
            } catch (Throwable th2) {
                try {
                    // On failure the cursor and the connection are released here as well; errors
                    // while closing are only logged.
                    DbErrorLogger.log(th2, "dbs", "sld");
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable th3) {
                            DbErrorLogger.log(th3, "dbs", "sld");
                        }
                    }
                    try {
                        SQLiteDatabase current = this.database;
                        if (current != null) {
                            current.close();
                            this.database = null;
                        }
                    } catch (Throwable th4) {
                        DbErrorLogger.log(th4, "dbs", "sld");
                    }
                }
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th5) {
                    DbErrorLogger.log(th5, "dbs", "sld");
                }
            }
            // The connection is closed after every query and database is reset to null, so the
            // next operation reopens it.
            try {
                SQLiteDatabase current = this.database;
                if (current != null) {
                    current.close();
                    this.database = null;
                }
                return arrayList;
            } catch (Throwable th6) {
                DbErrorLogger.log(th6, "dbs", "sld");
                return arrayList;
            }
        }
    }

    /**
     * Writes dbEntity as a new row into the table named by DbEntity's ba annotation, using
     * toContentValues for the values, then closes the connection. Errors are logged and the
     * connection is closed. Only an error thrown while logging or closing in the catch is
     * rethrown, after one more close attempt.
     */
    public final void insert(DbEntity dbEntity) {
        synchronized (this.config) {
            // Goes through openWritableDatabase so a read-only connection is swapped for a
            // writable one; the result may be null, hence the null check below.
            this.database = openWritableDatabase();
            try {
                ba tableAnnotation = getTableAnnotation(DbEntity.class);
                String tableName = tableAnnotation == null ? null : tableAnnotation.a();
                SQLiteDatabase db = this.database;
                if (db != null && !TextUtils.isEmpty(tableName)) {
                    // The annotation's b() value also decides which fields become columns; see
                    // toContentValues.
                    db.insert(tableName, null, toContentValues(dbEntity, tableAnnotation));
                }
                SQLiteDatabase current = this.database;
                if (current != null) {
                    current.close();
                    this.database = null;
                }
            } catch (Throwable th) {
                try {
                    DbErrorLogger.log(th, "dbs", "itd");
                    SQLiteDatabase current = this.database;
                    if (current != null) {
                        current.close();
                        this.database = null;
                    }
                } catch (Throwable th2) {
                    SQLiteDatabase current = this.database;
                    if (current != null) {
                        current.close();
                        this.database = null;
                    }
                    throw th2;
                }
            }
        }
    }

    /**
     * Overwrites the row whose _id is 1 with the values from dbEntity. The table name is checked
     * and the ContentValues built before the connection is opened, so a missing annotation returns
     * without opening the database.
     */
    public final void update(DbEntity dbEntity) {
        synchronized (this.config) {
            ba tableAnnotation = getTableAnnotation(DbEntity.class);
            String tableName = tableAnnotation == null ? null : tableAnnotation.a();
            if (TextUtils.isEmpty(tableName)) {
                return;
            }
            ContentValues contentValues = toContentValues(dbEntity, tableAnnotation);
            this.database = openWritableDatabase();
            try {
                SQLiteDatabase db = this.database;
                if (db != null) {
                    // Only the row with _id 1 is changed; if that row doesn't exist, nothing is
                    // written and no row is created.
                    db.update(tableName, contentValues, "_id=1", null);
                    SQLiteClosable closable = this.database;
                    if (closable != null) {
                        closable.close();
                        this.database = null;
                    }
                }
            } catch (Throwable th) {
                try {
                    DbErrorLogger.log(th, "dbs", "udd");
                    SQLiteClosable closable = this.database;
                    if (closable != null) {
                        closable.close();
                        this.database = null;
                    }
                } catch (Throwable th2) {
                    SQLiteClosable closable = this.database;
                    if (closable != null) {
                        closable.close();
                        this.database = null;
                    }
                    throw th2;
                }
            }
        }
    }

    /**
     * Creates a cls instance through its no-arg constructor, which may be private because it is
     * made accessible, then fills each bb-annotated field from the cursor's current row. The
     * column is found by the name from bb.a() and read with the getter matching bb.b(), using the
     * same codes as toContentValues. Fields without the annotation, or with an unknown code, keep
     * their constructor values. Reflection failures are thrown to the caller.
     */
    public static Object readEntity(Cursor cursor, Class cls, ba baVar) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] fieldArr;
        if (baVar.b()) {
            fieldArr = cls.getSuperclass().getDeclaredFields();
        } else {
            fieldArr = cls.getDeclaredFields();
        }
        Constructor declaredConstructor = cls.getDeclaredConstructor();
        declaredConstructor.setAccessible(true);
        Object objNewInstance = declaredConstructor.newInstance();
        int length = fieldArr.length;
        int i = 0;
        while (i < length) {
            Field field = fieldArr[i];
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(bb.class);
            if (annotation != null) {
                bb bbVar = (bb) annotation;
                int type = bbVar.b();
                // getColumnIndex returns -1 when the column is absent from the result.
                int columnIndex = cursor.getColumnIndex(bbVar.a());
                switch (type) {
                    case 1:
                        short s = cursor.getShort(columnIndex);
                        // Field.set unboxes the value into the field; a field that can't accept
                        // the boxed type makes set throw IllegalArgumentException.
                        field.set(objNewInstance, Short.valueOf(s));
                        break;
                    case 2:
                        int i2 = cursor.getInt(columnIndex);
                        field.set(objNewInstance, Integer.valueOf(i2));
                        break;
                    case 3:
                        float f = cursor.getFloat(columnIndex);
                        field.set(objNewInstance, Float.valueOf(f));
                        break;
                    case 4:
                        double d = cursor.getDouble(columnIndex);
                        field.set(objNewInstance, Double.valueOf(d));
                        break;
                    case 5:
                        long j = cursor.getLong(columnIndex);
                        field.set(objNewInstance, Long.valueOf(j));
                        break;
                    case 6:
                        String string = cursor.getString(columnIndex);
                        field.set(objNewInstance, string);
                        break;
                    case 7:
                        byte[] blob = cursor.getBlob(columnIndex);
                        field.set(objNewInstance, blob);
                        break;
                }
            }
            i++;
        }
        return objNewInstance;
    }
}
