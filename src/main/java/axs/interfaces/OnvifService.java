package axs.interfaces;

/**
 * Service (port) of an ONVIF device.
 */
public interface OnvifService {

    String getServiceName();

    /**
     * Names of the placeholders that the connection parameters fill in the service address.
     */
    String[] getPlaceHolders();
}
