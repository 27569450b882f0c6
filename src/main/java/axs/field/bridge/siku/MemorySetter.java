/*
 * Brings the device's memory parameters in line with the configured ones, doing one exchange per
 * call. The index walks the parameter list. A parameter not yet in the local Memory cache is read
 * first; on the next call its cached value is compared, and a new value is written only if it
 * differs. Unchanged parameters are skipped within the same call. After the last parameter, a
 * reboot is sent only if at least one write was acknowledged. A failed exchange is retried up to a
 * configured count and then skipped. resetConfiguration restarts the walk with an empty cache.
 */
package axs.field.bridge.siku;

import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.siku.parameters.Parameter;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuReboot;
import axs.field.bridge.siku.protocol.SikuRequestReadParameter;
import axs.field.bridge.siku.protocol.SikuRequestWriteParameter;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.util.ProxyDebugger;

public class MemorySetter
	extends ProxyDebugger
	implements ExtendedConfigurationHandler {

	private final Siku siku;
	private final Memory memory;
	private final Parameter[] parameters;
	private int index = 0;
	private int retries = 0;
	private int changes = 0;

	public MemorySetter(Siku siku) {
    	super(siku);
        this.siku = siku;
        this.memory = new Memory(this);
        this.parameters = Configuration.getParameters(siku);
    }

	@Override
	public boolean sendNextConfigurationMessage() {
		// An index below the list length means a parameter is pending, equal to the length means
		// the reboot step, and above it means the walk is finished, so the call just returns true.
		if ((0 <= index) && (index < parameters.length)) {
			final int i = index + 1;
			final int n = parameters.length;
			line();
			// Example: the third of twelve parameters gives i=3 and p=300/12=25 percent.
			final int p = (i * 100) / n;
			debug("HANDLING PARAMETER[" + i + "/" + n + "]: " + p + "% - " + changes + " CHANGES SO FAR.");
				final Parameter parameter = parameters[index];
				if (memory.contains(parameter.getMem())) {
					final byte typo = siku.getSikuBean().getTypo();
					final int mem = parameter.getMem();
					final int value = this.memory.getVal(parameter.getMem());
					if (isDeepDebug()) {
						String memToString = SikuUtils.memToString(typo, mem, value);
						debug("MEMORY CONTAINS: [" + memToString + "]");
					}
					if (parameter.isChanged(value)) {
						final int setVal = parameter.getVal().set(value);
						final SikuRequestWriteParameter write = new SikuRequestWriteParameter(typo, mem, setVal);
						final String id = "[WRITE-MEMORY:" + SikuUtils.memToString(typo, mem, setVal) + "]";
						final SikuPacket ack = siku.sendCommand(id, write);
						if (SikuPacket.isAck(ack)) {
							debug("WRITTEN PARAMETER: " + parameter);
							incIndex(); changes++;
						} else {
							error("WRONG PACKET RECEIVED ON WRITE[" + parameter + "]: " + ack);
							retry();
						}
						// Returning false tells the caller that more messages follow. After a
						// failed write the index is unchanged, so the same parameter is tried
						// again.
						return false;
					} else {
						if (isDeepDebug()) {
							debug("NOT CHANGED: " + parameter);
						}
						incIndex();
						// The recursion lets a run of unchanged cached parameters be skipped
						// without any device exchange.
						return sendNextConfigurationMessage();
					}
				} else {
					final byte typo = siku.getSikuBean().getTypo();
					final int mem = parameter.getMem();
					final SikuRequestReadParameter read = new SikuRequestReadParameter(typo, mem);
					final String id = "[READ-MEMORY:" + read.getMem() + "]";
		        	final SikuPacket reply = siku.sendCommand(id, read);
		        	final String command = reply == null ? null : reply.getCommand();
		        	// Each accepted reply command is stored into the cache at its own offset, 4 or
		        	// 6. The parameter itself is handled on the next call.
		        	if ("2A".equals(command)) {
		        		memory.set(reply, 4);
		        	} else if ("2D".equals(command)) {
		        		memory.set(reply, 6);
		        	} else {
		        		error("WRONG PACKET RECEIVED ON READ[" + parameter + "]: " + reply);
		        		retry();
		        	}
		        	return false;
				}
		} else if (index == parameters.length) {
			if (changes > 0) {
	        	final SikuReboot r = new SikuReboot();
	        	final SikuPacket reply = siku.sendCommand("[REBOOT]", r);
				if (SikuPacket.isAck(reply)) {
					debug("REBOOT CONFIRMED.");
					incIndex();
				} else {
					error("WRONG PACKET RECEIVED ON REBOOT: " + reply);
					retry();
					return false;
				}
			} else {
				debug("NO CHANGES APPLIED -> NO REBOOT MESSAGE.");
				incIndex();
			}
		}
		return true;
	}

	private void retry() {
		// With the default of 3, the third consecutive failure on the same step moves the index on
		// and resets the counter.
		if (++ retries >= siku.props().get("protocol.max.retries", 3)) {
			incIndex();
		}
	}

	private void incIndex() {
		index++;
		retries = 0;
	}

	@Override
	public void resetConfiguration() {
		index = 0;
		retries = 0;
		changes = 0;
		memory.clear();
	}

	@Override
	public boolean needSynchro() {
		return false;
	}

	@Override
	public void sendLanguageTable() {
	}

}
