/*
 * Fallback PowerManager that reports power and battery as disabled and answers power requests with
 * "N/A" plus a note to the writer. Its power value comes from PortUtils, or 0 if that call throws.
 */
package axs.hardware;

import java.io.PrintWriter;

public class DefaultPowerManager implements PowerManager{

	@Override
	public boolean isPowerEnabled() {
		return false;
	}
	
	@Override
	public boolean isBatteryEnabled() {
		return false;
	}
	
	@Override
	public int getPowerValue() {
		try{
			return PortUtils.getPowerValue();
		} catch (Throwable e){
			return 0;
		}
	}
	
	@Override
	public String power(Power.Value value, PrintWriter out) {
		if (out != null){
			out.println("Power monitoring is not enabled on this architecture.");
		}
		return "N/A";
	}
}
