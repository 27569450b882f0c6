package axs.field.objects.physical.osdp;

import axs.util.ByteStore;

/**
 * Last I/O state reported by an OSDP reader: tamper, power, reader tamper and the input and
 * output states (one byte each, non-zero active).
 */
public class DeviceStatus {

    private static final int MAX_IO = 16;

    private boolean tamperAlarm;
    private boolean powerFailure;
    private boolean tamperBox;
    private final boolean[] inputs = new boolean[MAX_IO];
    private final boolean[] outputs = new boolean[MAX_IO];

    public boolean isTamperAlarm() { return tamperAlarm; }
    public void setTamperAlarm(boolean tamperAlarm) { this.tamperAlarm = tamperAlarm; }
    public boolean isPowerFailure() { return powerFailure; }
    public void setPowerFailure(boolean powerFailure) { this.powerFailure = powerFailure; }
    public boolean isTamperBox() { return tamperBox; }
    public void setTamperBox(boolean tamperBox) { this.tamperBox = tamperBox; }

    public boolean getInput(int index) {
        // An index outside 0..15 reads as inactive instead of throwing.
        return index >= 0 && index < MAX_IO && inputs[index];
    }

    public boolean getOutput(int index) {
        return index >= 0 && index < MAX_IO && outputs[index];
    }

    /** Reads the remaining payload bytes as input states. */
    public void setInput(ByteStore payload) {
        read(payload, inputs);
    }

    /** Reads the remaining payload bytes as output states. */
    public void setOutput(ByteStore payload) {
        read(payload, outputs);
    }

    private static void read(ByteStore payload, boolean[] states) {
        // Stops at 16 states or at the end of the payload, whichever comes first. Entries beyond
        // the bytes received keep their previous value. The cursor is left after the last byte
        // read.
        for (int i = 0; i < states.length && payload.available() > 0; i++)
            states[i] = payload.getByte() != 0;
    }

    @Override
    public String toString() {
        return "[tamper=" + tamperAlarm + ",power.failure=" + powerFailure + ",tamper.box=" + tamperBox + "]";
    }
}
