package standin.runtime;

import com.sap.cds.services.CoreFactory;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventContextFactory;
import com.sap.cds.services.Service;
import com.sap.cds.services.ServiceFactory;
import com.sap.cds.services.ServiceException;
import com.sap.cds.services.messages.Message;
import com.sap.cds.services.messages.Message.Severity;
import com.sap.cds.services.request.FeatureToggle;
import com.sap.cds.services.request.FeatureTogglesInfo;
import com.sap.cds.services.request.ModifiableParameterInfo;
import com.sap.cds.services.request.ModifiableUserInfo;
import com.sap.cds.services.request.ParameterInfo;
import com.sap.cds.services.request.ParameterInfoFactory;
import com.sap.cds.services.request.RequestContextAccessor;
import com.sap.cds.services.request.UserInfo;
import com.sap.cds.services.request.UserInfoFactory;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime's factories, which the API loads through Cds4jServiceLoader: creates
 * the stand-in event contexts, messages, feature toggles, request contexts, parameter and user
 * infos, and the stand-in services.
 */
public class StandInFactory implements EventContextFactory, CoreFactory, ParameterInfoFactory,
    UserInfoFactory, ServiceFactory {

  @Override
  public EventContext create(String event, String entity) {
    return new StandInEventContext(event, entity).as(EventContext.class);
  }

  @Override
  public Message createMessage(Severity severity, String message) {
    return new StandInMessage(severity, message);
  }

  @Override
  public Message createMessage(Severity severity, String message, Message inner) {
    return new StandInMessage(severity, message);
  }

  @Override
  public Message createMessage(String message, ServiceException exception) {
    return new StandInMessage(Severity.ERROR, message);
  }

  /** The stand-in has no outbox, so every service is unboxed. */
  @Override
  public <S extends Service> S unboxed(S service) {
    return service;
  }

  @Override
  public FeatureTogglesInfo createFeatureTogglesInfo(List<FeatureToggle> featureToggles) {
    return new StandInFeatureTogglesInfo(featureToggles);
  }

  @Override
  public FeatureTogglesInfo createFeatureTogglesInfo(Map<String, Boolean> featureNameToEnableFlags) {
    return StandInFeatureTogglesInfo.of(featureNameToEnableFlags);
  }

  @Override
  public RequestContextAccessor createRequestContextAccessor() {
    return StandInRequestContext.ACCESSOR;
  }

  @Override
  public ModifiableParameterInfo create(ParameterInfo info) {
    return new StandInParameterInfo(info);
  }

  @Override
  public ModifiableUserInfo create(UserInfo userInfo) {
    return new StandInUserInfo(userInfo);
  }

  @Override
  public Service create(String name) {
    // The name is ignored in this stub, so the service does not carry it, unlike the runtime,
    // where a service created this way has the given name.
    return new StandInService(null);
  }

  @Override
  public Service create(String name, Service delegate) {
    return new StandInService(delegate);
  }
}
