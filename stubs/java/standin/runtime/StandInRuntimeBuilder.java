package standin.runtime;

import com.sap.cds.reflect.CdsModel;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.Service;
import com.sap.cds.services.ServiceFactory;
import com.sap.cds.services.handler.EventPredicate;
import com.sap.cds.services.handler.annotations.After;
import com.sap.cds.services.handler.annotations.Before;
import com.sap.cds.services.handler.annotations.HandlerOrder;
import com.sap.cds.services.handler.annotations.On;
import com.sap.cds.services.handler.annotations.ServiceName;
import com.sap.cds.services.runtime.CdsRuntime;
import com.sap.cds.services.runtime.CdsRuntimeBuilder;
import com.sap.cds.services.transaction.TransactionManagerFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import javax.sql.DataSource;

/**
 * Stand-in for the runtime's builder: builds a runtime with a service, made by ServiceFactory, for
 * each name that a handler gives, and registers the handler methods on the services they match,
 * ordered by their HandlerOrder. The model provider is created at build; the model file, the data
 * sources and the transaction manager factory are only kept, as reading a model and the
 * persistence belong to the runtime, which is not rebuilt.
 */
public class StandInRuntimeBuilder implements CdsRuntimeBuilder {

  private static final List<Class<? extends Annotation>> PHASES =
      List.of(Before.class, On.class, After.class);

  private final Map<Class<?>, Supplier<?>> handlerClasses = new LinkedHashMap<>();
  private ResourceProvider<CdsModel> cdsModelProvider = () -> null;
  private ResourceProvider<TransactionManagerFactory> transactionManagerFactoryProvider;
  private String csnResource;
  private ResourceProvider<DataSource> dataSourceProvider;
  private String dataSourceName;

  @Override
  public CdsRuntimeBuilder withCdsModel(ResourceProvider<CdsModel> cdsModelProvider) {
    this.cdsModelProvider = cdsModelProvider;
    return this;
  }

  @Override
  public CdsRuntimeBuilder withTransactionManagerFactory(
      ResourceProvider<TransactionManagerFactory> transactionManagerFactoryProvider) {
    this.transactionManagerFactoryProvider = transactionManagerFactoryProvider;
    return this;
  }

  @Override
  public CdsRuntimeBuilder withCsnResource(String csnResource) {
    this.csnResource = csnResource;
    return this;
  }

  @Override
  public CdsRuntimeBuilder withDataSource(ResourceProvider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    return this;
  }

  @Override
  public CdsRuntimeBuilder withDataSource(String dataSourceName) {
    this.dataSourceName = dataSourceName;
    return this;
  }

  @Override
  public <T> CdsRuntimeBuilder withHandlerClass(Class<T> type, Supplier<T> handler) {
    handlerClasses.put(type, handler);
    return this;
  }

  /** Registers each class of the package that has handler methods, made with no arguments. */
  @Override
  public CdsRuntimeBuilder withHandlerPackage(String pkg) {
    String path = pkg.replace('.', '/');
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    try {
      for (URL url : Collections.list(loader.getResources(path))) {
        for (String entry : entries(url, path)) {
          if (!entry.matches(Pattern.quote(path) + "/[^/]+\\.class")) {
            continue;
          }
          String name = entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
          Class<?> type = Class.forName(name, false, loader);
          if (Arrays.stream(type.getDeclaredMethods()).anyMatch(method -> phase(method) != null)) {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object handler = constructor.newInstance();
            handlerClasses.put(type, () -> handler);
          }
        }
      }
    } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot register the handlers of package " + pkg, e);
    }
    return this;
  }

  private static List<String> entries(URL url, String path) throws IOException, URISyntaxException {
    if (url.openConnection() instanceof JarURLConnection jar) {
      return jar.getJarFile().stream().map(ZipEntry::getName).collect(Collectors.toList());
    }
    try (Stream<Path> files = Files.list(Path.of(url.toURI()))) {
      return files.map(file -> path + "/" + file.getFileName()).collect(Collectors.toList());
    }
  }

  @Override
  public CdsRuntime build() throws Exception {
    List<HandlerMethod> methods = new ArrayList<>();
    for (Map.Entry<Class<?>, Supplier<?>> handlerClass : handlerClasses.entrySet()) {
      Object instance = handlerClass.getValue().get();
      for (Method method : handlerClass.getKey().getDeclaredMethods()) {
        Annotation phase = phase(method);
        if (phase != null) {
          methods.add(new HandlerMethod(handlerClass.getKey(), method, phase, instance));
        }
      }
    }
    methods.sort(Comparator.comparingInt(method -> method.order));
    Map<String, Service> services = new LinkedHashMap<>();
    for (HandlerMethod method : methods) {
      for (String name : method.services) {
        if (!name.equals("*")) {
          services.computeIfAbsent(name, ServiceFactory.INSTANCE::create);
        }
      }
    }
    StandInRuntime runtime = new StandInRuntime(services, cdsModelProvider.create());
    for (Map.Entry<String, Service> service : services.entrySet()) {
      ((StandInService) service.getValue()).runtime = runtime;
      for (HandlerMethod method : methods) {
        if (method.handles(service.getKey(), service.getValue())) {
          method.register(service.getValue());
        }
      }
    }
    return runtime;
  }

  /**
   * @return the Before, On or After annotation of a method with one event context parameter, or
   *     <code>null</code>
   */
  private static Annotation phase(Method method) {
    // Only a method with exactly one event context parameter counts as a handler in this stub,
    // unlike the runtime, which also accepts handler methods taking other arguments, such as
    // entity data or a CQN statement.
    if (method.getParameterCount() != 1
        || !EventContext.class.isAssignableFrom(method.getParameterTypes()[0])) {
      return null;
    }
    return PHASES.stream().<Annotation>map(method::getAnnotation).filter(Objects::nonNull)
        .findFirst().orElse(null);
  }

  /** A handler method with the filters of its annotation, or of its class's ServiceName. */
  private static final class HandlerMethod {

    private final Method method;
    private final Object instance;
    private final Annotation phase;
    private final String[] events;
    private final String[] entities;
    private final String[] services;
    private final Class<?>[] serviceTypes;
    private final int order;

    HandlerMethod(Class<?> type, Method method, Annotation phase, Object instance)
        throws ReflectiveOperationException {
      this.method = method;
      this.instance = instance;
      this.phase = phase;
      this.events = (String[]) member("event");
      this.entities = (String[]) member("entity");
      String[] services = (String[]) member("service");
      Class<?>[] serviceTypes = (Class<?>[]) member("serviceType");
      ServiceName serviceName = type.getAnnotation(ServiceName.class);
      if (services.length == 0 && serviceTypes.length == 0 && serviceName != null) {
        services = serviceName.value();
        serviceTypes = serviceName.type();
      }
      this.services = services;
      this.serviceTypes = serviceTypes;
      HandlerOrder handlerOrder = method.getAnnotation(HandlerOrder.class);
      this.order = handlerOrder == null ? HandlerOrder.DEFAULT : handlerOrder.value();
      method.setAccessible(true);
    }

    private Object member(String name) throws ReflectiveOperationException {
      return phase.annotationType().getMethod(name).invoke(phase);
    }

    /** An empty filter or one holding "*" matches anything. */
    private static boolean matches(String[] filter, String value) {
      List<String> values = Arrays.asList(filter);
      return values.isEmpty() || values.contains("*") || values.contains(value);
    }

    boolean handles(String name, Service service) {
      return matches(services, name) && (serviceTypes.length == 0
          || Arrays.stream(serviceTypes).anyMatch(serviceType -> serviceType.isInstance(service)));
    }

    void register(Service service) {
      EventPredicate predicate =
          (event, entity) -> matches(events, event) && matches(entities, entity);
      if (phase instanceof Before) {
        service.before(predicate, this::invoke);
      } else if (phase instanceof On) {
        service.on(predicate, this::invoke);
      } else {
        service.after(predicate, this::invoke);
      }
    }

    /** Calls the method with the context viewed as its parameter's type. */
    @SuppressWarnings("unchecked")
    private void invoke(EventContext context) {
      try {
        // The method's return value is dropped in this stub, unlike the runtime, which sets the
        // value an On handler returns as the event's result.
        method.invoke(instance,
            context.as((Class<? extends EventContext>) method.getParameterTypes()[0]));
      } catch (InvocationTargetException e) {
        if (e.getCause() instanceof RuntimeException cause) {
          throw cause;
        }
        if (e.getCause() instanceof Error cause) {
          throw cause;
        }
        throw new UndeclaredThrowableException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
