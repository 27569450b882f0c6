/*
 * Prepares a serial device once per port name by running the shell commands setserial and stty to
 * set its IRQ, raw mode and low-latency flag. Each step is switched by a Properties flag whose
 * default comes from OS and hardware checks. initChannel records port names in a set under that
 * set's lock, so a repeated name skips the commands and returns ALREADY_INITED. initInternal runs
 * the three steps in a fixed order. A step that fails is logged and does not stop the later steps,
 * and each enabled step ends with the same configured pause.
 */
package axs.field.protocol.channel;

import axs.Version;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.interfaces.ChannelConstants;
import axs.util.ArmUtils;
import axs.util.Executor;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.util.TreeSet;

class SerialChannelInitLogic {

    /**
     * Result codes of initChannel, distinct so callers can tell a repeat, a success, a thrown
     * error and the two input checks apart.
     */
    public static final int ALREADY_INITED = 1;
    public static final int INIT_COMPLETE = 2;
    public static final int INIT_ERROR = 3;
    public static final int INVALID_PROPERTY = 4;
    public static final int INVALID_NAME = 5;

    /**
     * Port names already handed to initInternal; it is also the lock that serializes initChannel.
     * It is an instance field, so the guard only covers calls on the same instance.
     */
    private final TreeSet SET = new TreeSet();
    /**
     * The IRQ step is on by default only on Linux that is not ARM; raw mode and latency default to
     * on for any Linux.
     */
    private final boolean DEF_SET_IRQ = SysUtils.isLinux() && !SysUtils.isArm();
    private final boolean DEF_SET_RAW = SysUtils.isLinux();

    private final boolean DEF_SET_LATENCY = SysUtils.isLinux();
    /**
     * Computed while the instance is built, so the hardware checks in defLowLatency run once per
     * instance.
     */
    private final boolean DEFAULT_LOW_LATENCY = defLowLatency();

    /**
     * Both timeouts are 5, so the minimum timeout written to the log is the same whichever latency
     * mode is chosen.
     */
    private final int LOW_LATENCY_TIMEOUT = 5;
    private final int HIGH_LATENCY_TIMEOUT = 5;

    /**
     * Returns INVALID_PROPERTY for null properties, INVALID_NAME for a null port name and
     * ALREADY_INITED for a repeated name; otherwise the result of initInternal is returned, or
     * INIT_ERROR if it throws.
     */
    public int initChannel(int code, Properties properties) {

        if (properties == null) {
            return INVALID_PROPERTY;
        }

        if (Logger.isEnabled()) {
            Logger.serialReport("init(" + TextUtils.getString(ChannelConstants.NAMES, code)
                    + "," + properties.getReport() + ")");
        }

        synchronized (SET) {
            // The port name is the key under which the set records this port, falling back to
            // /dev/ttyS0 when the property is absent.
            String portName = properties.get("Serial.port.linux", "/dev/ttyS0");

            if (portName == null)
                return INVALID_NAME;

            if (SET.contains(portName)) {
                if (Logger.isEnabled()) {
                    Logger.serialReport("SERIAL " + portName + " was already inited.");
                }

                return ALREADY_INITED;
            }

            // The name is recorded before initInternal runs, so a later call with this name
            // returns ALREADY_INITED even if this init throws.
            SET.add(portName);

            try {
                int result = initInternal(portName, properties);
                if (Logger.isEnabled()) {
                    Logger.serialReport("SERIAL " + portName + " INIT RESULT: " + result);
                }
                return result;
            } catch (Throwable E) {
                // After the trace is logged, control leaves the synchronized block and falls
                // through to INIT_ERROR.
                Logger.printTrace(E);
            }
        }

        return INIT_ERROR;
    }

    /**
     * The first matching check wins, in this order. For example, a Raspberry Pi gets true even
     * though it is also Linux, and an unmatched non-development system gets false.
     */
    private boolean defLowLatency() {
        if (ArmUtils.isRaspBerry()) {
            return true;
        } else if (ArmUtils.isArmA8()) {
            return false;
        } else if (ArmUtils.isArmOld()) {
            return true;
        } else if (SysUtils.isWindows()) {
            return false;
        } else if (SysUtils.isAxsHardware()) {
            return false;
        } else if (Version.isDevelopment()) {
            return true;
        } else {
            return false;
        }
    }

    private final int initInternal(String portName, Properties properties) {
        int irq = properties.get("Serial.port.irq", ISerialParameters.IRQ_PORT);
        // With wait true, each command's process is awaited before the pause and the next step, so
        // the steps do not overlap.
        boolean wait = properties.get("Serial.init.wait", true);

        int suspend = properties.get("Serial.init.suspend", 0);

        if (properties.get("Serial.set.irq", DEF_SET_IRQ)) {
            try {
                // With irq set to 4 and port /dev/ttyS0 the command is "setserial /dev/ttyS0 irq
                // 4".
                Process process = Executor.rawExecute("setserial " + portName + " irq " + irq);

                if (wait) {
                    process.waitFor();
                }

                if (Logger.isEnabled()) {
                    Logger.serialReport("SERIAL " + portName + " IRQ#" + irq);
                }

            } catch (Throwable E) {
                if (Logger.isEnabled()) {
                    Logger.serialError("UNABLE TO SET SERIAL CHANNEL IRQ.");
                }
                if (Logger.isEnabled()) {
                    Logger.serialError(E.getMessage());
                }
            }
            // The pause runs whether the command succeeded or threw.
            ThreadUtils.suspend(suspend);
        } else {
            if (Logger.isEnabled()) {
                Logger.serialReport("SERIAL " + portName + " NO IRQ SET.");
            }
        }

        if (properties.get("Serial.set.raw", DEF_SET_RAW)) {
            try {
                // An empty prefix gives "stty -F /dev/ttyS0 raw". The "-" prefix gives "-raw",
                // which turns raw mode off, so this step can enable or disable raw mode.
                String raw = properties.get("Serial.raw.enabled", DEF_SET_RAW) ? "" : "-";

                Process process = Executor.rawExecute("stty -F " + portName + " " + raw + "raw");

                if (wait) {
                    process.waitFor();
                }

                if (Logger.isEnabled()) {
                    Logger.serialReport("SERIAL " + portName + " RAW=" + properties.get("Serial.raw.enabled", DEF_SET_RAW));
                }

            } catch (Throwable E) {
                if (Logger.isEnabled()) {
                    Logger.serialError("UNABLE TO SET SERIAL CHANNEL RAW.");
                }
                if (Logger.isEnabled()) {
                    Logger.serialError(E.getMessage());
                }
            }
            ThreadUtils.suspend(suspend);
        } else {
            if (Logger.isEnabled()) {
                Logger.serialReport("SERIAL " + portName + " NO RAW SET.");
            }
        }

        if (properties.get("Serial.set.latency", DEF_SET_LATENCY)) {
            boolean low = properties.get("Serial.latency.low", DEFAULT_LOW_LATENCY);
            // min is only written to the log; it is not passed to any command.
            int min = low ? LOW_LATENCY_TIMEOUT : HIGH_LATENCY_TIMEOUT;
            try {
                String command = "setserial " + portName + " ";

                // In setserial syntax the caret clears the flag, so high latency yields "setserial
                // /dev/ttyS0 ^low_latency".
                if (!low) {
                    command += "^";
                }

                command += "low_latency ";

                Process process = Executor.rawExecute(command);

                if (wait) {
                    process.waitFor();
                }

                if (Logger.isEnabled()) {
                    Logger.serialReport("SERIAL " + portName + " LOW LATENCY: " + low + ", MIN TIMEOUT: " + min);
                }
            } catch (Throwable E) {
                if (Logger.isEnabled()) {
                    Logger.serialError("UNABLE TO SET SERIAL CHANNEL LATENCY.");
                }
                if (Logger.isEnabled()) {
                    Logger.serialError(E.getMessage());
                }
            }
            ThreadUtils.suspend(suspend);
        } else {
            if (Logger.isEnabled()) {
                Logger.serialReport("SERIAL " + portName + " NO LATENCY SET.");
            }
        }

        // INIT_COMPLETE is returned even when some of the commands failed, since those failures
        // are only logged.
        return INIT_COMPLETE;
    }
}
