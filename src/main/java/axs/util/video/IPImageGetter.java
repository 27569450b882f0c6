package axs.util.video;

/**
 * Snapshots of an IP camera. The type chooses the snapshot address:
 * {@link #AXIS} {@code /axis-cgi/jpg/image.cgi?camera=N[&resolution=WxH]},
 * {@link #MOBOTIX} {@code /record/current.jpg}, {@link #HIKVISION}
 * {@code /ISAPI/Streaming/channels/N01/picture}, {@link #DAHUA}
 * {@code /cgi-bin/snapshot.cgi?channel=N}; any other type is taken as Axis. Channel 0 is taken as
 * channel 1.
 */
public class IPImageGetter extends ImageGetter {

    public static final byte AXIS = 0;
    public static final byte MOBOTIX = 1;
    public static final byte HIKVISION = 2;
    public static final byte DAHUA = 3;

    private final byte type;
    private final String host;
    private final int port;
    private final short channel;
    private final int width;
    private final int height;

    public IPImageGetter(final byte type, final String host, final int port, final short channel, final String user,
                         final String password) {
        this(type, host, port, channel, user, password, 0, 0);
    }

    /** With width and height above 0 an Axis camera is asked for that resolution. */
    public IPImageGetter(final byte type, final String host, final int port, final short channel, final String user,
                         final String password, final int width, final int height) {
        super(user, password);
        this.type = type;
        this.host = host;
        this.port = port;
        this.channel = channel;
        this.width = width;
        this.height = height;
    }

    @Override
    protected String getSnapshotUrl() {
        // The port is left out when it is 80 (the HTTP default) or 0 or less.
        final String base = "http://" + host + (port > 0 && port != 80 ? ":" + port : "");
        // Negative channels become 1 as well.
        final int ch = channel <= 0 ? 1 : channel;
        switch (type) {
            case MOBOTIX:
                // This address has no channel, so the channel is ignored.
                return base + "/record/current.jpg";
            case HIKVISION:
                // The channel is followed by stream 01: channel 2 gives channels/201.
                return base + "/ISAPI/Streaming/channels/" + ch + "01/picture";
            case DAHUA:
                return base + "/cgi-bin/snapshot.cgi?channel=" + ch;
            default:
                // The resolution is sent only when both sides are above 0; otherwise the camera
                // chooses the size.
                return base + "/axis-cgi/jpg/image.cgi?camera=" + ch
                    + (width > 0 && height > 0 ? "&resolution=" + width + "x" + height : "");
        }
    }
}
