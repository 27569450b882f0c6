package axs.field.bridge.legacy;

import axs.object.beans.GateSettings;
import axs.util.TextUtils;

/**
 * A gate opened by its push button is reported as a transaction with a code of zeros.
 */
public final class PushedButtonUtils
{
    /** Bit of the gate settings that asks for the push-button openings read in batch. */
    public static final int NOTIFY_ON_BATCH_BIT = 0;

    private PushedButtonUtils()
    {
    }

    /**
     * True for a code made of zeros only.
     */
    public static boolean isPressed(String code)
    {
        // A null or empty code is not a press.
        if (TextUtils.isEmpty(code))
            return false;
        // Example: "000" is a press, "010" is not.
        for (int i = 0; i < code.length(); i++)
            if (code.charAt(i) != '0')
                return false;
        return true;
    }

    public static boolean isNotifyOnBatch(GateSettings settings)
    {
        // Null settings never ask for batch notification.
        return settings != null && TextUtils.getBit(settings.getSettings(), NOTIFY_ON_BATCH_BIT);
    }
}
