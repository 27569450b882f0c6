package axs.field.bridge.keys;

import axs.util.SysUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps the login PIN of each key cabinet (two digit characters) in the file kw&lt;id&gt;.pwd, so
 * that a PIN changed on the cabinet is used again after a restart.
 */
public class PwdReadWrite
{
    private static File getFile(int id)
    {
        return new File(SysUtils.getPath("kw" + id + ".pwd"));
    }

    /** The PIN of a bean as its two digit characters ("00" to "99"). */
    public static byte[] getArray(byte userPin)
    {
        // The byte is read unsigned and cut to two digits: 123 gives "23", and -56 (200) gives
        // "00".
        final int pin = (userPin & 0xff) % 100;
        return new byte[] { (byte) ('0' + pin / 10), (byte) ('0' + pin % 10) };
    }

    /** Saves the PIN of cabinet id; false when it could not be written. */
    public boolean put(int id, byte[] pin)
    {
        try
        {
            // Only the first two bytes are written, so pin must hold at least two.
            Files.write(getFile(id).toPath(), new byte[] { pin[0], pin[1] });
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * The PIN saved for cabinet id, null when none was saved; a file that cannot be read gives the
     * PIN of the bean.
     */
    public byte[] get(int id, byte beanPin)
    {
        final File file = getFile(id);
        if (!file.exists())
        {
            return null;
        }
        try
        {
            final byte[] b = Files.readAllBytes(file.toPath());
            // A file shorter than two bytes also falls back to the bean's PIN.
            if (b.length >= 2)
            {
                return new byte[] { b[0], b[1] };
            }
        }
        catch (IOException e)
        {
            // unreadable: the bean's PIN
        }
        return getArray(beanPin);
    }
}
