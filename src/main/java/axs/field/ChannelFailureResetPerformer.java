/*
 * Wraps another reset performer and, on each check, probes the serial channel report to see
 * whether it throws. When the probe throws an I/O error, or an illegal-state error whose message
 * holds both file-descriptor fragments, the matching check may ask for a reboot. A reboot is only
 * requested when auto-reboot is on for that error's setting key and the process uptime has reached
 * the configured minimum. The value check returns always comes from the wrapped performer,
 * whatever the probe did.
 */
package axs.field;

import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.MainLib;
import axs.util.ProcInfo;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.io.IOException;

import purejavacomm.PureJavaIllegalStateException;

public class ChannelFailureResetPerformer extends ProxyResetPerformer {

	
	public ChannelFailureResetPerformer(final FSResetPerformer performer) {
		super(performer);
	}


	public boolean check() {
		try {
			ChannelFactory.getReport();
		}
		catch (final Throwable t) {
			final Debugger debugger = Logger.getDebugger("Serial");
			debugger.error(t);
			// Each caught throwable goes through both checks, and only the one whose type matches
			// can act. The other check just logs that it could not run.
			checkFor(debugger, t, IOException.class, "io.error", "Input/output error");
			// Both fragments must occur in the message, for example "File descriptor is -1 < 0,
			// maybe closed by previous error condition".
			checkFor(debugger, t, PureJavaIllegalStateException.class, "pure.illegal.state",
					"File descriptor is ", " < 0, maybe closed by previous error condition");
		}
		return super.check();
	}


	// Reboots only if every non-empty pattern occurs in the error message
	private boolean checkFor(final Debugger debugger, final Throwable t, final Class type,
			final String setting, final String... messages) {
		try {
			if (type.isInstance(t)) {
				final String localizedMessage = t.getLocalizedMessage();
				final String[] patterns = ArrayUtils.pack(messages);
				// An empty message can only trigger a reboot when no patterns were given at all.
				if (TextUtils.isEmpty(localizedMessage)) {
					if (ArrayUtils.isEmpty(patterns))
						return reboot(debugger, t, setting);
				}
				else {
					int matched = 0;
					for (final String pattern : patterns) {
						if (!TextUtils.isEmpty(pattern)
								&& localizedMessage.indexOf(pattern) != -1) {
							matched++;
							debugger.error("WARN: ERROR STRING [" + pattern + "] WAS DETECTED ["
									+ matched + "/" + patterns.length + "]");
							// A reboot needs the match count to equal the full array length. With
							// two patterns, the first hit logs [1/2] and the second hit requests
							// the reboot.
							if (matched == patterns.length)
								return reboot(debugger, t, setting);
						}
					}
				}
			}
			else
				debugger.error("UNABLE TO PERFORM CHECK: " + t);
		}
		catch (final Throwable unexpected) {
			debugger.error(unexpected);
		}
		// Returns false on a type mismatch, a partial match, a declined reboot or any failure
		// while checking.
		return false;
	}

	private boolean reboot(final Debugger debugger, final Throwable t, final String setting) {
		if (AcSettings.isAutoRebootOn(setting)) {
			final long uptime = ProcInfo.getUptime();
			final long minUptimeBeforeAutoReboot = AcSettings.getMinUptimeBeforeAutoReboot();
			// With a minimum of 600 and an uptime of 500, this only logs the wait and returns
			// false. A later check with enough uptime can still reboot.
			if (uptime >= minUptimeBeforeAutoReboot) {
				debugger.error("ASKING FOR REBOOT ON '" + setting + "', UPTIME IS "
						+ new TimeDelta(uptime));
				MainLib.reboot(t);
				return true;
			}
			else {
				debugger.error("WAITING FOR MIN UPTIME ON '" + setting + "': "
						+ new TimeDelta(minUptimeBeforeAutoReboot) + " > " + new TimeDelta(uptime));
			}
		}
		else
			debugger.error("NO REBOOT ON '" + setting + "'.");
		return false;
	}
}
