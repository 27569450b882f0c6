/*
 * Reads power levels by running an external command (default /usr/bin/adc1115test) with the
 * ordinal of a Power.Value as its only argument, under a timeout taken from settings. power
 * decides from the AC or battery enable flag whether a reading is allowed, then calls adc1115test.
 * getPowerValue classifies the AC reading through getAcValue against two thresholds and encodes
 * the class as bits. Failures become return values instead of exceptions, except in the int
 * adc1115test, which throws when the output is not a number.
 */
package axs.hardware;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.net.telnet.command.CommandUtils;
import axs.util.Executor;
import axs.util.OutDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.IGetter;

import java.io.PrintWriter;

public class FMVPowerManager implements PowerManager{
	
	public static int adc1115test(Power.Value value) throws Throwable{
		// Parses the truncated output; "N/A" or an exception text makes parseInt throw, and
		// getAcValue turns that into Ac.EXCEPTION.
		return Integer.parseInt(adc1115test(true, value, null));
	}
	
	public static Debugger debugger(String name){
		return debugger(name, null);
	}

	public static Debugger debugger(String name, PrintWriter out){
		// Without a writer, output goes to the "Power" logger or "Power.<name>"; with a writer, it
		// goes to that writer.
		if (out == null) return Logger.getDebugger("Power" + (TextUtils.isEmpty(name) ? "" : ("." + name)));
		else return new OutDebugger(out, true);
	}
	
	public static String adc1115test(boolean hasDecimal, Power.Value value, PrintWriter out){
		return adc1115test(hasDecimal, value, true, out);
	}
	
	public static String adc1115test(boolean hasDecimal, Power.Value value, boolean trunc, PrintWriter out){
		try{
			IGetter settings = PowerManagerUtils.properties();
			// Callers pass an enable flag as hasDecimal; power, for example, passes its usable
			// result.
			if (PowerManagerUtils.isEnabled("power", hasDecimal, settings)){
				String cmd = settings.get("system.power.monitor.command", "/usr/bin/adc1115test");
				String arg = Integer.toString(value.ordinal());
				if (out != null){
					out.println();
					out.println("cmd: " + DataPrinter.toString(cmd + " " + arg));		
				}
				String res = Executor.exec(
										 debugger("adc1115test", out), // debugger
										 // timeout
										 settings.get("system.power.monitor.command.timeout", 5000), 
										 // cmd, args 
										 cmd, new String[]{ arg }).getOutputString();
				if (out != null){
					out.println();
					out.println("res: " + DataPrinter.toString(res));
				}
				// The three-argument overload always asks for truncation.
				return trunc ? TextUtils.trunc(res) : res;
			} else {
				if (out != null) out.println("Power monitoring is not enabled on this architecture.");
				return "N/A";
			}
			
		} catch (Throwable t){
			// dump trace
			CommandUtils.error(out, t);
			// The exception text becomes the result, so a caller that parses it as a number will
			// fail.
			return t.toString();
		}
	}
	
	@Override
	public String power(Power.Value value, PrintWriter out) {
		// Any value other than AC_PRESENT or INTERNAL_BATTERY leaves usable false;
		// isBatteryEnabled always returns false here, so only AC_PRESENT can pass true.
		boolean usable = false;
		if (value == Power.Value.AC_PRESENT){
			usable = isPowerEnabled();
		}
		if (value == Power.Value.INTERNAL_BATTERY){
			usable = isBatteryEnabled();
		}
		return adc1115test(usable, value, out);
	}
	
	@Override
	public boolean isPowerEnabled() {
		return true;
	}
	
	@Override
	public boolean isBatteryEnabled() {
		return false;
	}

	private Ac getAcValue() {
		try{
			IGetter settings = PowerManagerUtils.properties();
			// 1) see if we can get ac value
			if (PowerManagerUtils.isEnabled("power", isPowerEnabled(), settings)){
				int val = adc1115test(Power.Value.AC_PRESENT);
				// 0 counts as no reading. With the default thresholds 7500 and 2500, 8000 is OK,
				// 5000 is FAILURE, and 2500 or less is SHUTDOWN.
				if (val == 0) { 
					return Ac.UNKNOWN;
				} else {
					int ok = settings.get("system.power.monitor.level.ok", 7500);
					if (val > ok){
						return Ac.OK;
					} else {
						int ko = settings.get("system.power.monitor.level.ko", 2500);
						if (ko < val && val <= ok){
							return Ac.FAILURE;
						} else {
							return Ac.SHUTDOWN;
						}
					}
				}
			} else return Ac.DISABLED;
		} catch (Throwable e){
			return Ac.EXCEPTION;
		}
	}
	
	@Override
	public int getPowerValue() {
		try{
			// DISABLED and any other Ac constant fall to the default case and read PortUtils
			// instead.
			switch(getAcValue()){
			case OK: 
				return 0b0001; //OK-> bit 0
			case FAILURE:
				return 0b0010; //FAILURE-> bit 1
			case SHUTDOWN:
				// SHUTDOWN sets both bits, giving 3; UNKNOWN and EXCEPTION both give 0.
				return 0b0011; //SHUTDOWN-> bit 0 e bit1
			case UNKNOWN:
				return 0b0000; // tutto 0
			case EXCEPTION:
				return 0b0000;
			default :
				return PortUtils.getPowerValue();
			}
		} catch(Throwable e){
			return 0;
		}
	}
}
