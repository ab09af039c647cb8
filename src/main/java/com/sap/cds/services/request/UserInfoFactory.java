/*
 * Builds a ModifiableUserInfo from a given UserInfo through a service-loaded INSTANCE.
 */
package com.sap.cds.services.request;

import com.sap.cds.Cds4jServiceLoader;

public interface UserInfoFactory {

  UserInfoFactory INSTANCE = Cds4jServiceLoader.load(UserInfoFactory.class);

  ModifiableUserInfo create(UserInfo userInfo);
}
