package axs.wsm.beans;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A preset a camera moves to when an event happens: the camera, the kind of preset and its value
 * (for example the number of the position stored in the camera).
 */
public class CameraPreset implements Externalizable, Cloneable
{
    private static final long serialVersionUID = -7064395612893178044L;

    private int cameraId;
    private byte type;
    private int value;

    /**
     * Externalizable needs this public no-argument constructor. Deserialization creates the object
     * with it before calling readExternal.
     */
    public CameraPreset() {
    }

    public CameraPreset(int cameraId, byte type, int value) {
        this.cameraId = cameraId;
        this.type = type;
        this.value = value;
    }

    public int getCameraId() {
        return cameraId;
    }

    public byte getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    /** the value as text; subclasses may carry a text of their own */
    public String getValueString() {
        return String.valueOf(value);
    }

    /**
     * Must read in the order writeExternal writes: int cameraId, byte type, int value, nine bytes
     * in all.
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        cameraId = input.readInt();
        type = input.readByte();
        value = input.readInt();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeInt(cameraId);
        output.writeByte(type);
        output.writeInt(value);
    }

    /**
     * instanceof admits subclasses, so a subclass preset equals a plain one with the same three
     * values.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CameraPreset))
            return false;
        CameraPreset p = (CameraPreset) obj;
        return cameraId == p.cameraId && type == p.type && value == p.value;
    }

    @Override
    public int hashCode() {
        // Example: cameraId 2, type 1, value 5 gives (2*31+1)*31+5 = 1958.
        return (cameraId * 31 + type) * 31 + value;
    }

    @Override
    public Object clone() {
        return new CameraPreset(cameraId, type, value);
    }

    @Override
    public String toString() {
        return "CameraPreset[cameraId=" + cameraId + ",type=" + type + ",value=" + value + "]";
    }
}
