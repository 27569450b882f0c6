/*
 * Holds the last reader status parsed from an SL_BIO_INFORMATIONS reply and renders it as one
 * diagnostic line. BiometricLogic.processInfoReceived calls refresh and then fills each field
 * through its setter, and getHardwareInfo reads the result through toString. The private helpers
 * turn raw codes and packed integers into text. Any code the switches do not list is shown as
 * "UNKNOWN:0x" followed by its hex value.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class BiometricInfo
{
    private boolean status;
    private byte sensorType;
    private int firmwareVer;
    private int buildNumber;
    private int serialNumber;
    private int enrolled;
    private int available;
    private int enrollMode;
    private int spare;
    /**
     * Time of the last refresh in epoch milliseconds; it stays 0 until refresh is first called.
     */
    private long time;

    @Override
    public String toString()
    {
        // The firmware is shown as four characters and the build as hex bytes, while serial,
        // enrolled, available and spare are printed as plain decimal ints.
        return "[" +
               "status=" + (isStatus() ? "OK" : "ERROR") +
               ",sensor=" + toSensorType(getSensorType()) +
               ",firmware=" + DataPrinter.toString(to4ByteCharacter(getFirmwareVer())) +
               ",build=" + toHexByteCharacter(getBuildNumber()) +
               ",serial=" + getSerialNumber() +
               ",enrolled=" + getEnrolled() +
               ",available=" + getAvailable() +
               ",mode=" + toEnrollMode(getEnrollMode()) +
               ",spare=" + getSpare() +
               ",refresh=" + TextUtils.getPreciseTime(time) +
               "]";
    }

    public boolean isStatus()
    {
        return status;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
    }

    public byte getSensorType()
    {
        return sensorType;
    }

    public void setSensorType(byte sensorType)
    {
        this.sensorType = sensorType;
    }

    public int getFirmwareVer()
    {
        return firmwareVer;
    }

    public void setFirmwareVer(int firmwareVer)
    {
        this.firmwareVer = firmwareVer;
    }

    public int getBuildNumber()
    {
        return buildNumber;
    }

    public void setBuildNumber(int buildNumber)
    {
        this.buildNumber = buildNumber;
    }

    public int getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public int getEnrolled()
    {
        return enrolled;
    }

    public void setEnrolled(int enrolled)
    {
        this.enrolled = enrolled;
    }

    public int getAvailable()
    {
        return available;
    }

    public void setAvailable(int available)
    {
        this.available = available;
    }

    public int getEnrollMode()
    {
        return enrollMode;
    }

    public void setEnrollMode(int enrollMode)
    {
        this.enrollMode = enrollMode;
    }

    public int getSpare()
    {
        return spare;
    }

    public void setSpare(int spare)
    {
        this.spare = spare;
    }

    /**
     * Called before the fields are parsed, so the time marks when the reply arrived, not when
     * parsing ended.
     */
    public void refresh()
    {
        this.time = System.currentTimeMillis();
    }

    /**
     * Unlisted values fall to the default; for example 0x43 gives "UNKNOWN:0x43", and -1 gives
     * "UNKNOWN:0xffffffff" because Integer.toHexString prints the two's-complement form.
     */
    private String toEnrollMode(int value)
    {
        switch(value)
        {
            case 0x31:
                return "2 times";

            case 0x30:
                return "1 time";

            case 0x32:
                return "2 times II";

            case 0x41:
                return "2 templates";

            case 0x42:
                return "2 templates II";

            default:
                return "UNKNOWN:0x" + Integer.toHexString(value);
        }
    }

    /**
     * The byte sensor type is sign-extended to int, so a raw 0xB0 arrives as -80 and is shown as
     * "UNKNOWN:0xffffffb0".
     */
    private String toSensorType(int value)
    {
        switch(value)
        {
            case 0x30:
                return "Infineon FingerTip";

            case 0x31:
                return "Atmel FingerChip";

            case 0x32:
                return "AuthenTec FingerLoc AF-S2";

            case 0x33:
                return "Optical fingerprint sensor";

            case 0x34:
                return "STMicro TouchChip";

            case 0x35:
                return "BMF BLP-100";

            case 0x36:
                return "Second optical fingerprint sensor";

            case 0x37:
                return "Fujitsu MBF310";

            case 0x38:
                return "Third optical fingerprint sensor";

            case 0x39:
                return "Fourth optical fingerprint sensor";

            case 0x3A:
                return "AuthenTec FingerLoc AFS8600";

            case 0x3B:
                return "Facial Rankone ROC-SDK";

            default:
                return "UNKNOWN:0x" + Integer.toHexString(value);
        }
    }

    /**
     * Writes the int into a four-byte store, rewinds so that reading starts at the first written
     * byte, and reads the same four bytes back as characters. Their order is whatever
     * ByteStore.putInt writes.
     */
    private String to4ByteCharacter(int value)
    {
        ByteStore byteStore = new ByteStore(4);
        byteStore.putInt(value);
        byteStore.rewind();
        return byteStore.getByteString(4);
    }

    /**
     * Same round trip as to4ByteCharacter, but the four bytes come out as a hex string.
     */
    private String toHexByteCharacter(int value)
    {
        ByteStore byteStore = new ByteStore(4);
        byteStore.putInt(value);
        byteStore.rewind();
        return byteStore.toHexString(4);
    }
}
