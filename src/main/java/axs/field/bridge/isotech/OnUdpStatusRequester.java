/*
 * Gives On devices a UDP status requester that behaves exactly like UdpStatusRequester.
 */
package axs.field.bridge.isotech;

public class OnUdpStatusRequester
    extends UdpStatusRequester {

    public OnUdpStatusRequester(
        final EthIsoTech device) {
        super(device);
    }

}
