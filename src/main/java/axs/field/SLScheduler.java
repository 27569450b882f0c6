/*
 * Schedules up to 16 field devices on one line, stored by 1-based address in a fixed array, and
 * drives them from the supervisor's operation loop. Each doOperation pass broadcasts date and time
 * when the sync timer is due, requests status when the 60000 timer is due, and sends the first
 * queued command of each device that has one. Incoming frames pass through process: code 102
 * updates the loop count and every device's failure flag, codes 100 and 101 set one device's
 * failure state, and other packets go to the sending device. Broadcasts use the protocol of the
 * first registered device.
 */
package axs.field;

import axs.field.objects.ControllableObject;
import axs.field.objects.SchedulableObject;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.SLPacket;
import axs.field.protocol.SchedulerProtocol;
import axs.field.supervisor.FieldSupervisor;
import axs.util.BitField16;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SLScheduler extends FieldSupervisor implements FieldScheduler, SchedulerProtocol {
	private FSResetPerformer resetPerformer = null;
	// Default date/time period; setSyncTime ignores values of zero or below.
	private int syncTime = 20000;
	private long loops = 0;
	private long previousLoops = 0;
	private long lastTime = System.currentTimeMillis();
	private boolean enabled = true;
	// Field initialisers run in declaration order, so this timer starts from the default syncTime
	// of 20000.
	long dtTimer = getDateTimeTimer();
	long rsTimer = getRequestStatusTimer();
	int type = 0;
	// Index is address minus one, so valid addresses are 1 to 16; a null slot is free.
	private ControllableObject devices[] = new ControllableObject[16];
	// Volatile so threads calling isCommunicationFailure see the value from the latest pass.
	private volatile boolean commfailure = false;

	protected SLScheduler(final FSResetPerformer resetPerformerIn, final int type) {
		// Uses 6700 as the main port and 6699 as the alternate port.
		this(6700, 6699, resetPerformerIn, type);
	}
	  
	protected SLScheduler(final int portIn, final int altPort, final FSResetPerformer resetPerformerIn, final int type) {
		super(portIn, altPort);
		this.type = type;
		resetPerformer = resetPerformerIn;
	}

	@Override
	public int getType() {
		return type;
	}
  
	@Override
	public boolean reset() {
		// Without a reset performer the reset reports false.
		return resetPerformer != null ? resetPerformer.reset() : false;
	}

	private boolean isValidIndex(final int index) {
		return index >= 0 && index < devices.length;
	}

	/**
	 * @param address 1-based device address
	 */
	private ControllableObject getFD(final int address) {
		final int index = address - 1;
		// Address 0 gives index -1 and null; address 16 gives index 15.
		return isValidIndex(index) ? devices[index] : null;
	}
	
	/**
	 * @return a mask with one bit set for every occupied device slot
	 */
	@Override
	protected short enabled(final int arg, final boolean flag) {
		// The arguments are not read; bit n stands for address n+1, so devices at addresses 1 and
		// 3 give mask 5.
		final BitField16 mask = new BitField16();
		for (int index = 0; index < devices.length; index ++) {
			mask.set(index, devices[index] != null);
		}
		return mask.get();
	}

	@Override
	protected int getSuspendTime() {
		// The supervisor suspends only until the nearer of the two timers is due.
		return (int)Math.min(SimpleTimer.getRemain(dtTimer), SimpleTimer.getRemain(rsTimer));
	}
	
	@Override
	public void addBroadcast(final ByteStore frame) {
		// With no device registered getProtocol throws NullPointerException, which sendDateTime
		// catches.
		send(getProtocol().setBroadcast(frame));
	}
	
	@Override
	public boolean contains(final SchedulableObject o) {
		// Checks the address slot only, so a different object with the same address also counts as
		// contained.
		return isValidIndex(o.getAddress() - 1) && getFD(o.getAddress()) != null;
	}
	
	@Override
	public void add(final SchedulableObject o) {
		if (o == null) {
			return;
		}
		// Checks run in order: address range, free slot, then type; only a ControllableObject at a
		// free, valid address is stored.
		final int index = o.getAddress() - 1;
		if(!isValidIndex(index)) {
			if (Logger.isEnabled()) {
				Logger.fieldError("INVALID ADDRESS FOR " + o + ": UNABLE TO ADD.");
			}
		} else if (getFD(o.getAddress()) != null) {
			if (Logger.isEnabled()) {
				Logger.fieldError("DUPLICATE ADDRESS FOR " + o + ": UNABLE TO ADD.");
			}
		} else if (o instanceof ControllableObject) {
			devices[index] = (ControllableObject)o;
			devices[index].setFieldSupervisor(this);
			enable(o.getAddress(), true);
			// A new device gets an immediate date/time broadcast and status request without
			// waiting for the timers.
			syncDateTime(true);
			devices[index].sendRequestStatus();
			if (Logger.isEnabled()) {
				Logger.fieldError("ADDED " + o +" TO FIELD SCHEDULER.");
			}
		} else {
			if (Logger.isEnabled()) {
				Logger.fieldError("OBJECT " + o + " IS NOT CONTROLLABLE: UNABLE TO ADD.");
			}
		}
	}
  
	@Override
	public void remove(final SchedulableObject o) {
		if (o == null) {
			return;
		}
		final int index = o.getAddress() - 1;
    if(!isValidIndex(index)) {
			if (Logger.isEnabled()) {
				Logger.fieldError("INVALID ADDRESS FOR " + o + ": UNABLE TO REMOVE.");
			}
    } else {
    	final ControllableObject fd = getFD(o.getAddress());
      if(fd == null) {
				if (Logger.isEnabled()) {
					Logger.fieldError("ERROR REMOVING " + o + ": NULL FOUND.");
				}
      } else {
	      // A different object at the same address is still removed; only the log message differs.
	      if(fd != o) {
					if (Logger.isEnabled()) {
						Logger.fieldError("ERROR REMOVING " + o + ": MATCH ERROR - FORCED REMOVE ON " + fd);
					}
	      } else {
					if (Logger.isEnabled()) {
						Logger.fieldError("REMOVING " + o + ": OK.");
					}
	      }
	      fd.setFieldSupervisor(null);
	      devices[index] = null;
	      enable(o.getAddress(), false);
      }
    }
	}
    
	@Override
	public void removeAll() {
		for(int index = 0; index < devices.length; index++) {
			// Each slot's own object is passed, so occupied slots take the matching branch and
			// null slots return early.
			remove(devices[index]);
		}
	}  
  
	@Override
	public long getLoops() {
		return loops;
	}

	private void setLoops(final long loops) {
		this.loops = loops;
	}

	@Override
	public int size() {
		int count = 0;
		for(int index = 0; index < devices.length; index++) {
			if(devices[index] != null) {
				count ++;
			}
		}
		return count;
	}

	@Override
	public int simulated() {
		return 0;
	}
	  
	@Override
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}
	
	@Override
	public void restart() {
		if (Logger.isEnabled()) {
			Logger.fieldReport("TODO: " + getClass().getName() + ".restart()");
		}
	}
  
	@Override
	public void setSyncTime(final int syncTime) {
		if(syncTime > 0) {
			this.syncTime = syncTime;
		}
	}
   
	@Override
	public boolean isCommunicationFailure() {
		return commfailure;
	}

	@Override
	protected void doOperation() {
		// The supervisor's own work runs first, then the timers are checked and pending commands
		// are sent.
		super.doOperation();
		syncDateTime(false);
	  sendRequestStatus(false);
		Boolean result = null;
		// result takes the first non-null flag and changes only to false, so commfailure is true
		// only when every device that sent a command is in failure: flags true and false give
		// false, and no sends give false.
		for(int index = 0; index < devices.length; index++) {
			final Boolean comm = checkDevice(index);
			if(comm != null && (result == null || !comm.booleanValue())) {
				result = comm;
			}
		}
		commfailure = result == null ? false : result.booleanValue();
	}

	@Override
	protected void process(final ByteStore data) {
		super.process(data);
		if(data == null) {
			if (Logger.isEnabled()) {
				Logger.fieldError("NULL PACKET RECEIVED!");
			}
		} else {
			if (Logger.isEnabled()) {
				Logger.fieldError("PROCESSING: " + data.toHexString());
			}
			// Scheduler-wide packets are checked first because they are not handled by a single
			// device.
			final Packet packet = new SLPacket(data);
			if(filterPacket(packet)) {
				return;
			}
			final ControllableObject fd = getFD(packet.getSender());
			if(fd == null) {
				if (Logger.isEnabled()) {
					Logger.fieldError("WRONG PACKET FROM UNKNOWN DEVICE @" + packet.getSender());
				}
			} else {
				// A reply removes the answered command and lowers the semaphore so checkDevice can
				// send the next one; spontaneous packets leave the queue as it is.
				if(!packet.isSpontaneus()) {
					fd.dropFirstCommand();
					fd.setCommandSemaphore(false);
				}
				if (!filterPacket(packet, fd)) {
					fd.managePacket(packet);
				}
			}
		}
	}
	
	private void setCommFailure(final ControllableObject fd, final boolean fail) {
		// Logs and updates only when the state changes; a null device, such as an empty slot, is
		// ignored.
		if((fd != null) && (fd.isCommunicationFailure() != fail)) {
			Logger.fieldReport("Received CommFailure = " + fail + " from " + fd.getName());
			fd.setCommunicationFailure(fail);
		}		
	}
	
	/**
	 * Handles scheduler-wide packets: code 102 carries the loop counter
	 * followed by a 16-bit mask of the devices that are communicating.
	 * @return true if the packet was consumed
	 */
	private boolean filterPacket(final Packet packet) {
		final ByteStore content = packet.getPayload();
		// The payload needs at least two bytes, a zero first byte, and the code in the second
		// byte; anything else passes through.
		if(content.size() > 1) {
			if(content.array()[0] == 0) {
				switch(content.array()[1]) {
          case 102 :
          	// After seek(2) the loop count is read, then the mask. A clear bit n marks address n+1
          	// as failed, so mask 1 keeps address 1 working and marks every other occupied slot as
          	// failed.
          	content.seek(2);
          	setLoops(content.getLong());
          	Logger.fieldReport("Received CYCLE_LOOPS: " + getLoops());
            final short mask = content.getShort();
            for(int index = 0; index < 16; index++) {
        	    final boolean fail = !TextUtils.getBit(mask, index);
            	final ControllableObject fd = getFD(index + 1);
            	setCommFailure(fd, fail);
            }
            Logger.fieldReport("----------------------------------");
          	return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Handles per-device communication state packets: code 100 marks
	 * the device as failed, code 101 as restored.
	 * @return true if the packet was consumed
	 */
	private boolean filterPacket(final Packet packet, final ControllableObject fd) {
		final ByteStore data = packet.getPayload();
		if(data.size() > 1) {
			if(data.array()[0] == 0) {
				switch(data.array()[1]) {
          case 100 :
          	setCommFailure(fd, true);
          	break;
          case 101 :
          	setCommFailure(fd, false);
          	break;
          default : 
          	// Other codes fall through to the device's own packet handling.
          	return false;
          }
          return true;
  	    }
	    }
	    return false;
	}
	  
	private Boolean checkDevice(final int index) {
		final ControllableObject fd = devices[index];
		if((fd != null) && fd.hasCommands()) {
			// The semaphore is raised before sending and lowered in process when a reply arrives.
			// The command stays queued until then.
			fd.setCommandSemaphore(true);
			send(fd.getFirstCommand());
			return fd.isCommunicationFailure();
		}
		return null;
	}
	
	/**
	 * @return the first registered device, or null if none
	 */
	private ControllableObject get() {
		for(int index = 0; index < devices.length; index++) {
			final ControllableObject fd = devices[index];
			if(fd != null) {
				return fd;
			}
		}
		return null;
	}
	
	private Protocol getProtocol() {
		// Throws NullPointerException when no device is registered.
		return get().getFieldProtocol();
	}
	
	private int getSyncTime() {
		return syncTime;
	}
	
	private long getDateTimeTimer() {
		return SimpleTimer.getNextSyncTime(getSyncTime());
	}

	private static long getRequestStatusTimer() {
		return SimpleTimer.getNextSyncTime(60000L);
	}

	/**
	 * @param enabled if true, sends immediately without waiting for the timer
	 */
	private void syncDateTime(final boolean enabled) {
		if(enabled) {
		  sendDateTime();
		} else if(SimpleTimer.isElapsed(dtTimer, getSyncTime())) {
			dtTimer = getDateTimeTimer();
			sendDateTime();
		}
	}

	/**
	 * @param enabled if true, requests immediately without waiting for the timer
	 */
	private void sendRequestStatus(final boolean enabled) {
		if(enabled) {
		  requestStatus(true);
		} else if(SimpleTimer.isElapsed(rsTimer, 60000L)) {
			// The timer restarts before the request, so the next timed request waits a full 60000
			// period.
			rsTimer = getRequestStatusTimer();
			requestStatus(false);
		}
	}
	  
	private void sendDateTime() {
		try {
			addBroadcast(getProtocol().dateTimeMessage(System.currentTimeMillis()).getMessage());
		} catch(Throwable t) {
			Logger.fieldError("UNABLE TO SEND DATE/TIME MESSAGE");
		}
	}
	
	/**
	 * @param enabled if true, also queries devices in communication failure
	 */
	private void requestStatus(final boolean enabled) {
		for(int index = 0; index < devices.length; index++) {
			final ControllableObject fd = devices[index];
			if(fd != null) {
				// Timed requests skip devices in failure; immediate ones also query those devices.
				if(!fd.isCommunicationFailure() || enabled) {
				  fd.sendRequestStatus();
				}
			}
		}
	}
	  
	@Override
	public long getLastSuccessReset() {
		return 0;
	}
	
	@Override
	public long getLastTryReset() {
		return 0;
	}
	  
	@Override
	public long getLastCheckReset() {
		return 0;
	}
	  
	@Override
	public long getSchedulerRate() {
		final long currentTime = System.currentTimeMillis();
		final long currentLoops = getLoops();
		// The baseline moves on every call, so the rate covers only the interval since the
		// previous call. For example, 500 new loops over an elapsed value of 30 gives 60*500/30 =
		// 1000; the division truncates, and zero elapsed gives 0.
		final long elapsed = TimeUtils.elapsed(lastTime, currentTime);
		final long diffLoops = 60 * (currentLoops - previousLoops);
		previousLoops = currentLoops;
		lastTime = currentTime;
		return elapsed > 0 ? diffLoops/elapsed : 0;
	}
	
	@Override
	public void showObjects() {
		Logger.fieldError("showObjects() NOT IMPLEMENTED YET.");
	}
	
	@Override
	public void schedulerDestroy() {
		shutdown();
	}
	
	@Override
	public void schedulerStart() {
		startup();
	}
	
	@Override
	public Map getParameters() {
		return null;
	}
	
	@Override
	public SmartCounter getResetCheckCounter() {
		return null;
	}

	@Override
	public int getCheckInterval() {
		return 0;
	}

}
