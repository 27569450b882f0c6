/*
 * Background thread that samples temperature readings and reports heat through the FieldManager
 * setter. Each cycle sleeps for the configured interval, reads the temperature text, parses it to
 * a rounded number and adds it to a fixed-size sampler. Once the sampler is full, its average is
 * compared with the max and min limits and the sampler is cleared. The loop runs until the thread
 * is finished.
 */
package axs.hardware;

import axs.db.util.DataPrinter;
import axs.field.bridge.export.BaseServiceThread;
import axs.interfaces.Debugger;
import axs.interfaces.setter.FieldManagerSetter;
import axs.net.telnet.command.FMCInfoCommand;
import axs.util.ProxyDebugger;
import axs.util.Sampler;
import axs.util.thread.ThreadUtils;

/**
 * Temperature monitor: it samples temperature and notifies the
 * FieldManager setter when the average goes over max or under min.
 */
public class TempMonitor extends BaseServiceThread {
	
	private final Sampler temperature;
	private final FieldManagerSetter setter;
	private final Debugger debugger;
	private final int suspend;
	private final int max;
	private final int min;
	
	public TempMonitor(final FieldManagerSetter setter, final Debugger debugger, final int suspendInterval, final int numberOfReadings, final int maxMonitoredTemp, final int minMonitoredTemp) {
		this.temperature = new Sampler(numberOfReadings);
		this.setter = setter;
		this.debugger = ProxyDebugger.instance(debugger);
		this.suspend = suspendInterval;
		this.max = maxMonitoredTemp;
		this.min = minMonitoredTemp;
	}

	@Override
	public void run() {
		while(!isFinished()) {
			try {
				// Sleeps before each reading, so the first sample is taken only after one full
				// interval.
				ThreadUtils.suspend(suspend);
				// Rechecks after sleeping so a stop request made during the sleep skips the
				// reading.
				if (isFinished()) {
					return;
				}
				final String temp = FMCInfoCommand.temp();
				if (!"N/A".equals(temp)) {
					// Drops the last two characters; text shorter than two characters throws and
					// is logged by the outer catch.
					final String temps = temp.substring(0, temp.length()-2);  // remove unit suffix
					final long t;
					try {
						// Rounds to the nearest whole degree, e.g. 45.6 becomes 46; unparsable
						// text skips this cycle without touching the sampler.
						t = Math.round(Double.parseDouble(temps)); 
						this.temperature.put(t);
					}
					catch (final NumberFormatException e) {
						this.debugger.error("Unable to get temperature from " + DataPrinter.toString(temps));
						continue;
					}
					// Only a full window is judged; reset afterwards makes each average use a
					// fresh, non-overlapping set of readings.
					if (this.temperature.isComplete()) {
						final long currentTemperature = temperature.getAverage();
						this.debugger.debug("CURRENT TEMPERATURE IS: " + temperature);
						// Averages strictly between min and max make no call, so the
						// high-temperature flag keeps its previous state.
						if (currentTemperature >= this.max) {
							// too hot
							this.setter.setHighTemperature(true);
						}
						if (currentTemperature <= this.min) {
							// too cold
							this.setter.setHighTemperature(false);
						}
						temperature.reset();
					}
				}
			} catch (final Throwable ex) {
				// An interrupt is logged only if the thread was not being stopped.
				if (ex instanceof InterruptedException) {
					if (!isFinished()) {
						this.debugger.error(ex.toString());
					}
				}
				else {
					this.debugger.error(ex);
				}
			}
		}
	}
}
