/*
 * Carries a camera's type and id as two ints. The setters fill the values, copyTo writes them to a
 * ByteStore, and set reads them back in the same order.
 */
package axs.util;

/**
 * Which camera took the images of a swipe: its kind (0 controllable camera, 1 slow video) and id.
 */
public class CameraInformationDbType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private int cameraType;
    private int cameraId;

    @Override
    public byte getUID() { return 91; }

    public int getCameraType() { return cameraType; }

    public void setCameraType(final int cameraType) { this.cameraType = cameraType; }

    public int getCameraId() { return cameraId; }

    public void setCameraId(final int cameraId) { this.cameraId = cameraId; }

    @Override
    public void copyTo(final ByteStore s) {
        s.putInt(cameraType);
        s.putInt(cameraId);
    }

    /**
     * Reads the two ints in the order copyTo wrote them, type first and then id. If one side
     * swapped the order, the id would land in the type.
     */
    @Override
    public void set(final ByteStore s) {
        cameraType = s.getInt();
        cameraId = s.getInt();
    }

    @Override
    public String toString() { return "Camera[type=" + cameraType + ",id=" + cameraId + "]"; }
}
