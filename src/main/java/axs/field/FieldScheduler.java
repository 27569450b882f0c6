/*
 * Defines the contract for the schedulers that FactoryScheduler creates. It covers adding and
 * removing SchedulableObjects and broadcasts, the lifecycle from start through run and restart to
 * destroy, and enabling and resetting. It also exposes the rate, reset times, check interval,
 * parameters and comm-failure flag that FactoryScheduler.getReport prints, and the
 * CommFailureResetPerformer polls the comm-failure flag.
 */
package axs.field;

import axs.field.objects.SchedulableObject;
import axs.interfaces.SchedulerConstants;
import axs.util.ByteStore;
import axs.util.time.SmartCounter;

import java.util.Map;

public interface FieldScheduler extends SchedulerConstants {
	
	/**
	 * 60 * 1000 milliseconds, that is, one minute.
	 */
	public static final int REQUEST_STATUS_EVERY = 60 * 1000;
	
	public int getType();

	public void addBroadcast(ByteStore bytes);
	public void add(SchedulableObject object);
	public void remove(SchedulableObject object);
	public void removeAll();

	public long getLoops();
	public void run();
	public int size();
	public int simulated();
	
	public boolean isEnabled();
	public void setEnabled(boolean enabled);
	public void restart();
	public boolean reset();
	
	public long getLastSuccessReset();
	public long getLastTryReset();
	public long getSchedulerRate();
	public void showObjects();
	public boolean contains(SchedulableObject object);
	
	public void setSyncTime(int seconds);
	
	public void schedulerDestroy();

	public void schedulerStart();
	
	public SmartCounter getResetCheckCounter();
	
	public long getLastCheckReset();
	public int getCheckInterval();

	public boolean isAlive();

	public Map getParameters();
	
	public boolean isCommunicationFailure();
}
