package standin.runtime;

import com.sap.cds.reflect.CdsModel;
import com.sap.cds.services.ServiceCatalog;
import com.sap.cds.services.authentication.AuthenticationInfo;
import com.sap.cds.services.messages.Messages;
import com.sap.cds.services.request.FeatureTogglesInfo;
import com.sap.cds.services.request.ParameterInfo;
import com.sap.cds.services.request.RequestContext;
import com.sap.cds.services.request.RequestContextAccessor;
import com.sap.cds.services.request.UserInfo;
import com.sap.cds.services.runtime.CdsRuntime;

/**
 * Stand-in for the runtime's request context: active on a thread while a stand-in service emits.
 * It gives the runtime's model and services, a new parameter info, an unauthenticated user, no
 * feature toggles and messages of its own; sign-in is not rebuilt, so there is no authentication
 * info.
 */
final class StandInRequestContext implements RequestContext {

  private static final ThreadLocal<StandInRequestContext> CURRENT = new ThreadLocal<>();

  static final RequestContextAccessor ACCESSOR = new RequestContextAccessor() {

    @Override
    public boolean isActive() {
      return CURRENT.get() != null;
    }

    @Override
    public RequestContext getCurrent(CdsRuntime runtime) {
      return isActive() ? CURRENT.get() : new StandInRequestContext((StandInRuntime) runtime);
    }
  };

  private final StandInRuntime runtime;
  private final ParameterInfo parameterInfo = ParameterInfo.create();
  private final UserInfo userInfo = UserInfo.create();
  private final FeatureTogglesInfo featureTogglesInfo = FeatureTogglesInfo.none();
  private final Messages messages = new StandInMessages();

  private StandInRequestContext(StandInRuntime runtime) {
    this.runtime = runtime;
  }

  /**
   * Runs the body in the request context active on this thread, or else in a new one for the
   * runtime, which is active until the body ends.
   */
  static void run(StandInRuntime runtime, Runnable body) {
    if (ACCESSOR.isActive()) {
      body.run();
      return;
    }
    CURRENT.set(new StandInRequestContext(runtime));
    try {
      body.run();
    } finally {
      CURRENT.remove();
    }
  }

  @Override
  public CdsModel getModel() {
    return runtime == null ? null : runtime.model();
  }

  @Override
  public ServiceCatalog getServiceCatalog() {
    return runtime;
  }

  @Override
  public ParameterInfo getParameterInfo() {
    return parameterInfo;
  }

  @Override
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @Override
  public AuthenticationInfo getAuthenticationInfo() {
    return null;
  }

  @Override
  public FeatureTogglesInfo getFeatureTogglesInfo() {
    return featureTogglesInfo;
  }

  @Override
  public Messages getMessages() {
    return messages;
  }
}
