package axs.wsm.beans;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

/** The card keys of a card printer are kept in its settings as given, with no cipher. */
public class FargoOmnikeyConfigurationTest {

    @Test
    public void cardKeyIsStoredAndReadBackAsGiven() {
        final FargoOmnikeyConfiguration c = new FargoOmnikeyConfiguration();
        // Key B was never set, so this is its default.
        assertEquals("FFFFFFFFFFFF", c.getMifareKeyB());
        c.setMifareKeyA("A0A1A2A3A4A5");
        assertEquals("A0A1A2A3A4A5", c.getMifareKeyA());
        // The setting holds only the Base64 of the key text, so decoding it gives the key back.
        assertEquals(Base64.getEncoder().encodeToString("A0A1A2A3A4A5".getBytes(StandardCharsets.UTF_8)),
            c.getBean().getConfiguration().getProperty("printer.mifare.key.a"));
    }
}
