/*
 * Maps a JSON string onto a new instance of a class by reflection: fromJson parses the text and
 * hands the JSONObject to parseObject, which creates the instance and fills each declared field
 * whose name matches a key. Strings and the numeric and boolean primitives and wrappers are read
 * directly. List or ArrayList fields go through parseArray with the element class taken from the
 * generic type, and any other type is parsed as a nested object. Failures are caught per field,
 * leaving that field at its default, and malformed JSON makes fromJson return null.
 */
package cn.melvavio.support.loopview.util;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Simple Json => POJO Mapper, without dependencies.<br/>
 * 简易json转换器，无第三方依赖！
 */
public class JsonMapper {

    /**
     * While false, the stack traces of per-field and per-element failures are not printed.
     */
    private static boolean debug = false;

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<T> clazz) {
        T obj = null;
        try {
            // A null third argument means the top-level class is always created through its
            // no-argument constructor.
            obj = parseObject(new JSONObject(json), clazz, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    private static <T, V> T parseObject(JSONObject source, Class<T> clazz, V that) {

        T object = null;
        try {
            // A non-null "that" is used for a non-static member class, whose first declared
            // constructor is assumed to take the enclosing instance.
            if (that == null || !clazz.isMemberClass() || Modifier.isStatic(clazz.getModifiers())) {
                // If creation fails, object stays null, each f.set on an instance field then
                // throws and is caught, and null is returned.
                object = clazz.newInstance();
            } else {
                Constructor<?> c = clazz.getDeclaredConstructors()[0];
                c.setAccessible(true);
                object = (T) c.newInstance(that);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.e(JsonMapper.class.getSimpleName(), clazz.toString() + " should provide a default constructor (a public constructor with no arguments)");
        } catch (Exception e) {
            if (debug) e.printStackTrace();
        }

        // Only fields declared in clazz itself are filled; inherited fields are ignored.
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            Class<?> fType = f.getType();

            // The JSON key must match the Java field name exactly.
            String key = f.getName();
            if (!source.has(key)) {
                continue;
            }

            String typeName = fType.getName();
            if (typeName.equals("java.lang.String")) {
                try {
                    String value = source.getString(key);
                    // The text "null" is stored as an empty string.
                    if (value != null && value.equals("null")) value = "";
                    f.set(object, value);
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                    try {
                        // When the read fails, the field is set to "" instead of being left unset.
                        f.set(object, "");
                    } catch (Exception e2) {
                        if (debug) e2.printStackTrace();
                    }
                }
            } else if (typeName.equals("int") || typeName.equals("java.lang.Integer")) {
                try {
                    f.set(object, source.getInt(key));
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                }
            } else if (typeName.equals("boolean") || typeName.equals("java.lang.Boolean")) {
                try {
                    f.set(object, source.getBoolean(key));
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                }
            } else if (typeName.equals("float") || typeName.equals("java.lang.Float")) {
                try {
                    // The value is read as text and then parsed; for example, 3 becomes "3" and
                    // then 3.0f. A non-numeric string throws, which is caught, and the field keeps
                    // its default.
                    f.set(object, Float.valueOf(source.getString(key)));
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                }
            } else if (typeName.equals("double") || typeName.equals("java.lang.Double")) {
                try {
                    f.set(object, source.getDouble(key));
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                }
            } else if (typeName.equals("long") || typeName.equals("java.lang.Long")) {
                try {
                    f.set(object, source.getLong(key));
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                }
            } else if (typeName.equals("java.util.List") || typeName.equals("java.util.ArrayList")) {
                try {
                    Object arr = source.get(key);
                    // 得到list中的参数类型
                    Type listType = f.getGenericType();
                    // The element class is taken from the generic type's text; for example,
                    // "java.util.List<com.x.Item>" loses "<", "java.util.List" and ">" to leave
                    // "com.x.Item".
                    String typeStr = listType.toString().replace("<", "").replace(fType.getName(), "").replace(">", "");
                    Class<?> listRealClazz = Class.forName(typeStr);
                    if (arr instanceof JSONArray) {
                        // object is passed down so that elements of a non-static member class get
                        // the enclosing instance; a value that is not a JSONArray leaves the field
                        // unset.
                        f.set(object, parseArray((JSONArray) arr, listRealClazz, object));
                    }
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                }
            } else {
                // other class than list
                try {
                    Object jo = source.get(key);
                    // Only a JSONObject value is parsed into the nested class; any other value
                    // leaves the field unset.
                    Class<?> cl = Class.forName(typeName);
                    if (jo instanceof JSONObject) {
                        f.set(object, parseObject((JSONObject) jo, cl, object));
                    }
                } catch (Exception e) {
                    if (debug) e.printStackTrace();
                }
            }
        }
        return object;
    }

    private static <T, V> ArrayList<T> parseArray(JSONArray array, Class<T> clazz, V that) {
        // The capacity is preset to the array length, since each element adds exactly one entry.
        ArrayList<T> list = new ArrayList<>(array.length());
        // The catch sits outside the loop, so an error ends parsing and returns the elements read
        // so far.
        try {
            for (int i = 0; i < array.length(); i++) {
                // Non-object elements, such as strings or numbers, are added as they are, by an
                // unchecked cast, without being converted to clazz.
                if (array.get(i) instanceof JSONObject) {
                    list.add(parseObject(array.getJSONObject(i), clazz, that));
                } else {
                    // Basic type such as String.
                    list.add((T) array.get(i));
                }
            }
        } catch (Exception e) {
            if (debug) e.printStackTrace();
        }
        return list;
    }
}
