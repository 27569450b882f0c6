package axs.interfaces.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Codes of the keys of a terminal keyboard: the digits, the function keys 'a' to 'j', and the
 * special keys.
 */
public interface KeyboardKeys {

    /**
     * Printable name of each key code.
     */
    Map<Byte, String> NAMES = Collections.unmodifiableMap(new HashMap<Byte, String>() {
        // The anonymous subclass fills itself in its initializer before it is wrapped read-only.
        private static final long serialVersionUID = 1L;
        {
            // Digits name themselves, so byte 48 ('0') gives "0".
            for (char c = '0'; c <= '9'; c++)
                put((byte) c, String.valueOf(c));
            // 'a' gives F1 and 'j' gives F10.
            for (char c = 'a'; c <= 'j'; c++)
                put((byte) c, "F" + (c - 'a' + 1));
            put((byte) '*', "STAR");
            put((byte) '+', "PLUS");
            // Uppercase 'A' is MENU, distinct from lowercase 'a', which is F1.
            put((byte) 'A', "MENU");
            put((byte) ']', "WINK");
        }
    });
}
