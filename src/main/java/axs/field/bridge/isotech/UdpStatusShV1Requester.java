package axs.field.bridge.isotech;

/**
 * Short UDP status of the first terminal generation (WD3000): a fixed field of 4 readers,
 * whatever the configured maximum.
 */
public class UdpStatusShV1Requester extends UdpStatusShRequester {

    private static final int READERS = 4;

    public UdpStatusShV1Requester(EthIsoTech device) {
        // The reader count is fixed here, not taken from the configured maximum.
        super(device, READERS);
    }
}
