package standin.runtime;

import com.sap.cds.reflect.CdsModel;
import com.sap.cds.services.Service;
import com.sap.cds.services.ServiceCatalog;
import com.sap.cds.services.runtime.CdsRuntime;

import java.util.Map;

/** Stand-in for the runtime built by the runtime builder: its services and its model. */
record StandInRuntime(Map<String, Service> services, CdsModel model)
    implements CdsRuntime, ServiceCatalog {

  @Override
  public Service getService(String name) {
    return services.get(name);
  }
}
