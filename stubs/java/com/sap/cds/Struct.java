package com.sap.cds;

import com.sap.cds.ql.CdsName;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the data library's typed access to data maps. A view is a dynamic proxy over a map:
 * <code>getX()</code>/<code>isX()</code> read and <code>setX(v)</code> writes the key named by
 * {@link CdsName} on the method, else <code>X</code> with its first letter lower-cased.
 */
public final class Struct {

  private final Map<String, Object> data;

  private Struct(Map<String, Object> data) {
    this.data = data;
  }

  /**
   * @return a typed view over a new empty map
   */
  public static <T> T create(Class<T> type) {
    return access(new HashMap<>()).as(type);
  }

  /**
   * @return the access to the given map, to be viewed with {@link #as(Class)}
   */
  @SuppressWarnings("unchecked")
  public static Struct access(Map<String, ?> data) {
    return new Struct((Map<String, Object>) data);
  }

  /**
   * @return a view of the given type over the map
   */
  public <T> T as(Class<T> type) {
    InvocationHandler handler = (proxy, method, args) -> invoke(data, proxy, method, args);
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
  }

  /**
   * Runs a method of a view over the given map: the map's own methods act on the map, default
   * methods run as written, getters and setters read and write the key of {@link #key(Method)}.
   * A getter returning a {@link CdsData} type wraps a stored plain map in a view of that type, an
   * unset primitive getter gives false or 0.
   */
  @SuppressWarnings("unchecked")
  public static Object invoke(Map<String, Object> data, Object proxy, Method method, Object[] args)
      throws Throwable {
    int count = args == null ? 0 : args.length;
    if (method.getDeclaringClass().isInstance(data)) {
      try {
        return method.invoke(data, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    if (method.isDefault()) {
      return InvocationHandler.invokeDefault(proxy, method, args);
    }
    String key = key(method);
    if (key != null && method.getName().startsWith("set") && count == 1) {
      data.put(key, args[0]);
      return null;
    }
    if (key == null || count != 0) {
      throw new UnsupportedOperationException(method.toString());
    }
    Object value = data.get(key);
    Class<?> type = method.getReturnType();
    if (value == null && type.isPrimitive()) {
      return Array.get(Array.newInstance(type, 1), 0);
    }
    if (value instanceof Map && CdsData.class.isAssignableFrom(type) && !type.isInstance(value)) {
      return access((Map<String, ?>) value).as(type);
    }
    return value;
  }

  /**
   * @return the key a getter or setter accesses: the value of its {@link CdsName}, else its name
   *     without the prefix get, is or set and with the first letter lower-cased; <code>null</code>
   *     for another method
   */
  public static String key(Method method) {
    CdsName name = method.getAnnotation(CdsName.class);
    if (name != null) {
      return name.value();
    }
    String property = method.getName().replaceFirst("^(get|is|set)(?=.)", "");
    if (property.equals(method.getName())) {
      return null;
    }
    return Character.toLowerCase(property.charAt(0)) + property.substring(1);
  }
}
