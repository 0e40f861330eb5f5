/*
 * Small working stand-in for afinal's FinalDb, written from the app's calls: an ORM over
 * android.database.sqlite. Each class gets a table named from the class (its full name, dots
 * turned into underscores), created on first use, with one column per declared non-static field
 * of a plain type (String, boolean, numbers and their boxes). The key is the field annotated @Id,
 * or else the field named id; an int/Integer/long/Long key is an autoincrement integer that
 * save() leaves out. Values are bound as parameters; a where string passed in is used as given.
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.tsz.afinal.annotation.sqlite.Id;

public class FinalDb {

	private static final String DEFAULT_DB_NAME = "finaldb.db";
	private static final Map<String, FinalDb> DBS = new HashMap<String, FinalDb>();
	private static final Map<Class<?>, Table> TABLES = new HashMap<Class<?>, Table>();

	private final SQLiteDatabase db;
	private final Set<String> createdTables = new HashSet<String>();

	private FinalDb(SQLiteDatabase db) {
		this.db = db;
	}

	public static FinalDb create(Context context) {
		return create(context, DEFAULT_DB_NAME);
	}

	/** One FinalDb (one open database) per name. */
	public static synchronized FinalDb create(Context context, String dbName) {
		FinalDb finalDb = DBS.get(dbName);
		if (finalDb == null) {
			Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
			finalDb = new FinalDb(app.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
			DBS.put(dbName, finalDb);
		}
		return finalDb;
	}

	public void save(Object entity) {
		insert(entity);
	}

	/**
	 * Saves the entity and, when its key is an autoincrement integer, sets the new row's id on it.
	 * Returns false when the row was not inserted.
	 */
	public boolean saveBindId(Object entity) {
		Table table = table(entity.getClass());
		long rowId = insert(entity);
		if (rowId == -1) {
			return false;
		}
		if (table.autoKey) {
			Class<?> type = table.key.getType();
			try {
				if (type == int.class || type == Integer.class) {
					table.key.set(entity, (int) rowId);
				} else {
					table.key.set(entity, rowId);
				}
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return true;
	}

	/** Writes every non-key column of the row whose key equals the entity's key. */
	public void update(Object entity) {
		Table table = table(entity.getClass());
		ContentValues values = new ContentValues();
		for (Field field : table.columns) {
			if (field != table.key) {
				put(values, field.getName(), get(field, entity));
			}
		}
		db.update(table.quotedName, values, keyWhere(table), new String[] { keyValue(table, entity) });
	}

	/** Deletes the row whose key equals the entity's key. */
	public void delete(Object entity) {
		Table table = table(entity.getClass());
		db.delete(table.quotedName, keyWhere(table), new String[] { keyValue(table, entity) });
	}

	public void deleteByWhere(Class<?> clazz, String strWhere) {
		db.delete(table(clazz).quotedName, strWhere, null);
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return findAllByWhere(clazz, null);
	}

	public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
		Table table = table(clazz);
		List<T> list = new ArrayList<T>();
		Cursor cursor = db.query(table.quotedName, null, strWhere, null, null, null, null);
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			while (cursor.moveToNext()) {
				T entity = constructor.newInstance();
				for (Field field : table.columns) {
					int index = cursor.getColumnIndex(field.getName());
					if (index >= 0 && !cursor.isNull(index)) {
						field.set(entity, read(cursor, index, field.getType()));
					}
				}
				list.add(entity);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return list;
	}

	/** Drops every table of this database; tables are made again on their next use. */
	public void dropDb() {
		List<String> names = new ArrayList<String>();
		Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name<>'android_metadata'", null);
		try {
			while (cursor.moveToNext()) {
				names.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		for (String name : names) {
			db.execSQL("DROP TABLE IF EXISTS " + quote(name));
		}
		createdTables.clear();
	}

	private long insert(Object entity) {
		Table table = table(entity.getClass());
		ContentValues values = new ContentValues();
		for (Field field : table.columns) {
			if (!(field == table.key && table.autoKey)) {
				put(values, field.getName(), get(field, entity));
			}
		}
		return db.insert(table.quotedName, null, values);
	}

	private Table table(Class<?> clazz) {
		Table table;
		synchronized (TABLES) {
			table = TABLES.get(clazz);
			if (table == null) {
				table = new Table(clazz);
				TABLES.put(clazz, table);
			}
		}
		if (!createdTables.contains(table.quotedName)) {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.quotedName).append(" (");
			for (int i = 0; i < table.columns.size(); i++) {
				Field field = table.columns.get(i);
				if (i > 0) {
					sql.append(", ");
				}
				sql.append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
				if (field == table.key) {
					sql.append(table.autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
				}
			}
			db.execSQL(sql.append(')').toString());
			createdTables.add(table.quotedName);
		}
		return table;
	}

	private static String keyWhere(Table table) {
		return quote(table.key.getName()) + "=?";
	}

	private static String keyValue(Table table, Object entity) {
		Object value = get(table.key, entity);
		if (value instanceof Boolean) {
			return (Boolean) value ? "1" : "0";
		}
		return String.valueOf(value);
	}

	private static String quote(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/** The column type for a field type, or null when the field is not stored. */
	private static String sqlType(Class<?> type) {
		if (type == String.class) {
			return "TEXT";
		}
		if (type == int.class || type == Integer.class || type == long.class || type == Long.class
				|| type == short.class || type == Short.class || type == byte.class || type == Byte.class
				|| type == boolean.class || type == Boolean.class) {
			return "INTEGER";
		}
		if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
			return "REAL";
		}
		return null;
	}

	private static Object get(Field field, Object entity) {
		try {
			return field.get(entity);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static void put(ContentValues values, String name, Object value) {
		if (value == null) {
			values.putNull(name);
		} else if (value instanceof String) {
			values.put(name, (String) value);
		} else if (value instanceof Boolean) {
			values.put(name, (Boolean) value ? 1 : 0);
		} else if (value instanceof Float || value instanceof Double) {
			values.put(name, ((Number) value).doubleValue());
		} else {
			values.put(name, ((Number) value).longValue());
		}
	}

	private static Object read(Cursor cursor, int index, Class<?> type) {
		if (type == String.class) {
			return cursor.getString(index);
		}
		if (type == int.class || type == Integer.class) {
			return cursor.getInt(index);
		}
		if (type == long.class || type == Long.class) {
			return cursor.getLong(index);
		}
		if (type == short.class || type == Short.class) {
			return cursor.getShort(index);
		}
		if (type == byte.class || type == Byte.class) {
			return (byte) cursor.getInt(index);
		}
		if (type == boolean.class || type == Boolean.class) {
			return cursor.getInt(index) != 0;
		}
		if (type == float.class || type == Float.class) {
			return cursor.getFloat(index);
		}
		return cursor.getDouble(index);
	}

	/** A class's table: its name, its stored fields and its key. */
	private static class Table {
		final String quotedName;
		final List<Field> columns = new ArrayList<Field>();
		Field key;
		final boolean autoKey;

		Table(Class<?> clazz) {
			quotedName = quote(clazz.getName().replace('.', '_'));
			Field named = null;
			for (Field field : clazz.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || sqlType(field.getType()) == null) {
					continue;
				}
				field.setAccessible(true);
				columns.add(field);
				if (field.isAnnotationPresent(Id.class)) {
					key = field;
				} else if (field.getName().equals("id")) {
					named = field;
				}
			}
			if (key == null) {
				key = named;
			}
			if (key == null) {
				throw new IllegalArgumentException(clazz.getName() + " has no @Id field and no field named id");
			}
			Class<?> type = key.getType();
			autoKey = type == int.class || type == Integer.class || type == long.class || type == Long.class;
		}
	}
}
