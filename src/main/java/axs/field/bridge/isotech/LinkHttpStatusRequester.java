/*
 * Gives the Link device type an HTTP status requester that behaves exactly like
 * OnHttpStatusRequester, handing the device straight to it.
 */
package axs.field.bridge.isotech;

public class LinkHttpStatusRequester
    extends OnHttpStatusRequester {

    public LinkHttpStatusRequester(
        EthIsoClass device) {
        super(device);
    }

}
