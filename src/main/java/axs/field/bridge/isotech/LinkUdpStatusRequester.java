/*
 * Gives the Link device type a UDP status requester that behaves exactly like
 * OnUdpStatusRequester.
 */
package axs.field.bridge.isotech;

public class LinkUdpStatusRequester
    extends OnUdpStatusRequester {

    public LinkUdpStatusRequester(
        EthIsoClass device) {
        super(device);
    }

}
