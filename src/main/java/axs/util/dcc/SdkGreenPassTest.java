/*
 * Runs the shared green-pass test harness against the backend built by GreenPassUtils.toSdk.
 */
package axs.util.dcc;

public class SdkGreenPassTest extends BaseGreenPassTest {
	public static void main(String[] args) throws Throwable {
        new SdkGreenPassTest().forMain(args);
    }
	
	protected TestableSdk newSdk() {
        return GreenPassUtils.toSdk("");
    }
}
