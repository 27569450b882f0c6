/*
 * Debug harness that runs the shared green-pass test flow against AxsSdk. For AXS passes it first
 * dumps the raw CBOR map as an indented tree, the bound Dcc and the key id in hex, and then falls
 * back to the base class output.
 */
package axs.util.dcc.sdk.axs;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.dcc.BaseGreenPassTest;
import axs.util.dcc.GreenPass;
import axs.util.dcc.TestableSdk;

import java.util.Map;

public class AxsGreenPassTest extends BaseGreenPassTest {
    public static void main (String[] args) throws Throwable {
        new AxsGreenPassTest().forMain(args);
    }

    @Override protected TestableSdk newSdk () {
        return new AxsSdk();
    }

    @Override protected String toString(final Debugger debugger, final GreenPass greenpass) throws Throwable {
        if (greenpass instanceof AxsGreenPass) {
            final AxsGreenPass axsgreenpass = (AxsGreenPass) greenpass;
            final Map<?, ?> map = axsgreenpass.toMap();
            final Dcc dcc = axsgreenpass.toDcc();
            AxsSdkUtils.printMap(debugger, map, 0);
            debugger.debug(dcc.toString());
            debugger.debug("KID="+ DataPrinter.hex(axsgreenpass.kid()));
        }
        // Runs for every pass type, so passes that aren't AXS ones still get the base output.
        return super.toString(debugger,greenpass);
    }
}
