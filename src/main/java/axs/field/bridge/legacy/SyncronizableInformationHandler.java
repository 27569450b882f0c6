/*
 * Information handler view exposing the device bean, its properties and whether it is unconfigured
 * or failing communication.
 */
package axs.field.bridge.legacy;

import axs.object.beans.LegacyDeviceBean;
import axs.util.properties.IProperties;

public interface SyncronizableInformationHandler extends BaseInformationHandler
{
    boolean isUnconfigured();



    boolean isCommunicationFailure();



    LegacyDeviceBean getBean();



    IProperties props();
}
