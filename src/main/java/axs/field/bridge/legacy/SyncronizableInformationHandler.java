package axs.field.bridge.legacy;

import axs.object.beans.LegacyDeviceBean;

/**
 * Handler that can also be synchronized.
 */
public interface SyncronizableInformationHandler extends BaseInformationHandler {

   boolean isUnconfigured();

   boolean isCommunicationFailure();

   /**
    * Use only as read-only.
    */
   LegacyDeviceBean getBean();

}
