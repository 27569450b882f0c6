/*
 * Console entry point for the PHP SDK test. It logs where php/php.exe and the SDK directory are
 * found, then hands the arguments to the base test, with PhpSdk.nbi() as the SDK.
 */
package axs.util.dcc.sdk.php;

import axs.interfaces.Debugger;
import axs.util.OutDebugger;
import axs.util.PrintDebugger;
import axs.util.dcc.BaseGreenPassTest;
import axs.util.dcc.TestableSdk;
import axs.util.file.FileUtils;

import java.io.File;

public class PhpGreenPassTest extends BaseGreenPassTest {

    @Override
    protected TestableSdk newSdk() {
        return PhpSdk.nbi();
    }

    public static void main(String[] args) throws Throwable {
        PrintDebugger debugger = new OutDebugger().withThread();
        searchAccessPhp(debugger);
        searchAccessC19(debugger);
        new PhpGreenPassTest().forMain(debugger, args);
    }

    private static void searchAccessPhp(Debugger debugger) {
        String curDir = FileUtils.getCurrentDirectory();
        debugger.debug("PHP-EXE-SEARCH: " + curDir);
        // The search starts from the current directory, so the result depends on where the JVM was
        // started.
        String file = FileUtils.search(curDir, "php" + File.separator + "php.exe");
        debugger.debug("PHP-EXE-FILE: " + file);
    }

    private static void searchAccessC19(Debugger debugger) {
        String dir = FileUtils.search("accessC19-php");
        debugger.debug("SDK-PHP-DIR: " + dir);
    }

}
