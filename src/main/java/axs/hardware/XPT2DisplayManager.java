/*
 * Sets display brightness from the power state each time setBrightnessOn is called, keeping the
 * last reference power, when it changed and the last brightness sent. On mains power, brightness
 * goes to the configured normal level. After a switch to battery, later calls dim the display in
 * steps as timeouts from battery.properties elapse. Brightness is applied by running an external
 * command whose name, timeout and enabling come from system properties.
 */
package axs.hardware;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.net.telnet.command.CommandUtils;
import axs.util.Executor;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.IGetter;
import axs.util.properties.Properties;
import axs.util.time.TimeUtils;

import java.io.PrintWriter;

/**
 * Display brightness manager driven by the power state.
 * @see FMVPowerManager
 */
public class XPT2DisplayManager extends ProxyDebugger {

	/**
	 * Time from System.nanoTime when battery became the reference power; reset sets it back to 0.
	 */
	private long lastChangeNs = 0;

	private int lastPower = PortUtils.POWER_OK;

	/**
	 * Last brightness sent; with caching on, a repeated value skips the command, so an initial
	 * request for 0 is skipped too.
	 */
	private int lastBrightness = 0;

	public XPT2DisplayManager() {
		setDebugger("Power.display");
	}

	/**
	 * It sets display brightness accordingly to data in properties
	 * files.
	 * <p>If reference power is the same, we decrease brightness
	 * while battery timeout expires.
	 * <p>If reference power is changed, we go to normal value.
	 * @see PortUtils#getPowerValue()
	 */
	public String setBrightnessOn(final int power) {
		try {
			// A new power value is first handled as a change; later calls with the same value go
			// through the timeout logic.
			return power == this.lastPower ? onPowerUnchanged() : onPowerChange(power);
		} catch (final Throwable e) {
			return e.toString();
		}
	}

	private String onPowerUnchanged() {
		final String ret;
		switch (this.lastPower) {
		case PortUtils.POWER_OK : 
			ret = reset(setNormalBrightness());
			break;
		case PortUtils.POWER_BATTERY : 
			final Properties battery = props("/etc/battery.properties");
			// The longer timeout is checked first: with the defaults (10 and 2 minutes), after 10
			// minutes brightness is 2, after 2 minutes it is 3, and before that it is normal.
			if (isElapsed(battery.get("onbatterysetbrightnesslow", 10 /*min*/ * 60 /*s*/ * 1000))) {
				ret = setBrightness(battery.get("onbatterylcdbrightnesslow", 2));
			}
			else if (isElapsed(battery.get("onbatterysetbrightness", 2 /*min*/ * 60 * 1000))) {
				ret = setBrightness(battery.get("onbatterylcdbrightness", 3));
			}
			else {
				ret = setNormalBrightness();
			}
			break;
		default :
			// Unknown, off or failure states go back to the POWER_OK reference so the next call is
			// treated as a change.
			ret = reset("ON UNCHANGED - UNHANDLED: " + TextUtils.getString(PortUtils.POWER, this.lastPower));
			break;
		}
		return ret;
	}
	
	/**
	 * Our logs are a sort of debug being used with set button.
	 */
	private static Debugger from(final Debugger debugger) {
		return Logger.getDebugger(debugger, "Power.display");
	}
	
	private static void set(final Debugger debugger, final Properties p, final String property, final Integer val) {
		final Debugger d=from(debugger);
		if(val!=null&&property!=null&&p!=null) {
			// Only this in-memory Properties object is updated; whether the value reaches the file
			// depends on the Properties class.
			p.put(property,val.intValue());
			d.debug("set("+p+","+property+","+val+")");
		}
		else {
			d.error("unable to set("+p+","+property+","+val+")");
		}
	}

	/**
	 * Stores the low battery brightness and the power-off value; a null value logs an error for
	 * that key only.
	 */
	public static String save(final Debugger debugger, final Integer lowbrightness, final Integer poweroff) {
		try{
			final Properties p=props("/etc/battery.properties");
			set(debugger,p,"onbatterylcdbrightnesslow",lowbrightness);
			set(debugger,p,"onbatterypoweroff",poweroff);
			return "save("+lowbrightness+","+poweroff+")";
		}
		catch(final Throwable e){
			from(debugger).error(e);
			return e.toString();
		}
	}

	public static String save(final Debugger debugger, final short lowbrightness, final short poweroff) {
		return save(debugger, Integer.valueOf(lowbrightness), Integer.valueOf(poweroff));
	}

	private boolean isElapsed(final int delay) {
		return TimeUtils.isElapsedNanos(this.lastChangeNs, delay);
	}

	private String onPowerChange(final int power) {
		final String ret;
		switch (power) {
		case PortUtils.POWER_OK : 
			ret = reset(setNormalBrightness());
			break;
		case PortUtils.POWER_BATTERY : 
			// Records battery as the reference and starts its timer while keeping normal
			// brightness; dimming happens on later calls.
			ret = set(power, setNormalBrightness());
			break;
		default : 
			ret = reset("ON CHANGE (" + this.lastPower + "->" + power + ") - UNHANDLED: " + TextUtils.getString(PortUtils.POWER, this.lastPower));
			break;
		}
		return ret;
	}

	private String set(final int newReferencePower, final String ret) {
		this.lastPower = newReferencePower;
		this.lastChangeNs = System.nanoTime();
		return ret;
	}

	private String setNormalBrightness() {
		return setBrightness(props("/etc/termconfig.properties").get("BACKLIGHT", 5));
	}

	/**
	 * Messages about an already set brightness are debugged only
	 * when deep debug is enabled.
	 */
	@Override
	protected boolean isDebug(final String msg) {
		// Messages about an already set brightness need deep debug on as well, which keeps
		// repeated calls out of the log.
		return msg != null && msg.contains("ALREADY") ? isDeepDebug() && super.isDebug(msg) : super.isDebug(msg);
	}

	private String setBrightness(final int brightness) {
		boolean enabled = true;
		// The cache is on unless the property turns it off.
		if (PowerManagerUtils.properties().get("system.set.brightness.command.cache", enabled)) {
			if (brightness == this.lastBrightness) {
				return "ALREADY SET BRIGHTNESS TO: " + brightness;
			}
		}
		// Updated before the command runs, so a failed command still counts as set and the same
		// value is not retried.
		this.lastBrightness = brightness;
		return setBrightness(enabled, brightness, null);
	}

	/**
	 * Runs the configured brightness command (by default
	 * &quot;xpt_setBrightness &lt;brightness&gt;&quot;).
	 * <p>Properties can set brightness enabling.
	 * 
	 * @param brightness
	 * @see XPT2DisplayManager#setBrightness(int)
	 */
	public static String setBrightness(final boolean defaultEnabled, final int brightness, final PrintWriter out) {
		try {
			final IGetter pm = PowerManagerUtils.properties();
			if (PowerManagerUtils.isEnabled("brightness", defaultEnabled, pm)) {
			
				final String manager = pm.get("system.set.brightness.command", "xpt_setBrightness");
				final String brightnessString = Integer.toString(brightness);
				if (out != null) {
					out.println();
					out.println("cmd: " + DataPrinter.toString(manager + ' ' + brightnessString));
				}

				// Runs the command with the brightness as its only argument, using a default
				// timeout of 5000, and returns the command's output text.
				final String ret = Executor.exec(FMVPowerManager.debugger("brightness", out), pm.get("system.set.brightness.command.timeout", 5000), manager, new String[] {brightnessString}).getOutputString();
				if (out != null) {
					out.println();
					out.println("res: " + DataPrinter.toString(ret));
				}
				return ret;
			}
			else {
				if (out != null) {
					out.println("Set brightness is not enabled on this architecture.");
				}
				// When disabled, no command runs and N/A is returned.
				return "N/A";
			}
		} catch (final Throwable e) {
			CommandUtils.error(out, e);
			return e.toString();
		}
	}

	/**
	 * Clears the battery timer and makes POWER_OK the reference again.
	 */
	private String reset(final String ret) {
		this.lastChangeNs = 0;
		this.lastPower = PortUtils.POWER_OK;
		return ret;
	}

	private static Properties props(final String fileName) {
		// Reloads the file on each call, so edits take effect on the next brightness decision.
		return new Properties(fileName, false, true);
	}
}
