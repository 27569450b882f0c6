/*
 * Extends a camera preset with a value string that takes part in serialization, equality and
 * cloning. When externalized, the parent's fields are written first and the string after them, and
 * reading restores them in that same order.
 */
package axs.wsm.beans;

import axs.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CameraPresetWithValueString extends CameraPreset
{
    private String valueString;

    public CameraPresetWithValueString(){
        super();
    }

    public CameraPresetWithValueString(int cameraId, byte type, int value, String valueString) {
        super(cameraId, type, value);
        this.valueString = valueString;
    }

    public CameraPresetWithValueString(CameraPresetWithValueString source) {
        // Copies through the source's getters. Sharing the string reference is harmless because
        // strings are immutable.
        this(source.getCameraId(), source.getType(), source.getValue(), source.getValueString());
    }

    @Override
    public String getValueString()
    {
        return valueString;
    }

    public void setValueString(String valueString)
    {
        this.valueString = valueString;
    }

    @Override
    public String toString() {
        return super.toString() + "[valueString=" + getValueString() + "]";
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        super.readExternal(input);
        // Must stay paired with writeExternal. Reading a different order or type here breaks every
        // stream written there.
        this.valueString = (String) input.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        super.writeExternal(output);
        output.writeObject(this.valueString);
    }
    /**
     * Equal only when the parent's equality holds, the other object is also this subclass, and
     * StringUtils.compare returns zero for the two strings.
     */
    public boolean equals(Object obj)
    {
        if(super.equals(obj)){
            if(obj instanceof CameraPresetWithValueString){
                CameraPresetWithValueString r = (CameraPresetWithValueString)obj;
                return (StringUtils.compare(valueString, r.valueString) == 0);
            }else
                return false;
        }else
            return false;
    }

    public Object clone()
    {
        // Returns a new instance built by the copy constructor instead of calling super.clone.
        return new CameraPresetWithValueString(this);
    }
}
