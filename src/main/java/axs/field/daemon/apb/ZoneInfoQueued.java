/*
 * Wraps the zone status mutators of ZoneInfo so that the inherited work is handed, as a tagged
 * runnable, to one static ZonePerformer shared by all instances instead of running directly in the
 * caller's frame. Each override builds a tag naming the zone, the method and its argument. It then
 * passes an anonymous runnable that calls a private superX helper, which invokes the inherited
 * implementation. Most overrides are final, so subclasses cannot route those calls around the
 * performer. Instances come from newZoneInfo, which resets status before returning. The settings
 * that shape tags and the performer are read once when the class loads.
 */
package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.util.DataPrinter;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public class ZoneInfoQueued extends ZoneInfo{
	private static final long serialVersionUID = 634883709666400203L;
	/**
	 * Read once at class load, so later changes to the setting do not alter the tag format or the
	 * performer already built below.
	 */
	private static boolean FILTER_VALUE_BASED = AcSettings.isZoneCommandFilterValueBased();
	/**
	 * Always equals FILTER_VALUE_BASED; its only use is as the second argument of the
	 * ZonePerformer constructor.
	 */
	private static boolean CHECK_RUNNING = FILTER_VALUE_BASED;
	/**
	 * Static, so every ZoneInfoQueued instance submits its work to this one performer rather than
	 * to one per zone.
	 */
	private static final ZonePerformer performer = new ZonePerformer("Zone.InfoQueued", CHECK_RUNNING);
	
	/**
	 * Builds an instance with no zone, no creator and every flag false; unlike newZoneInfo it does
	 * not call resetStatus on the result.
	 */
	public ZoneInfoQueued() {
		this(null, false, false, false, null);
	}
	private ZoneInfoQueued(Zone zone, boolean checkRoster, boolean uploadIt, boolean doNotUpdateStatus, ZoneManagerRemote creator) {
		super(zone, checkRoster, uploadIt, doNotUpdateStatus, creator);
	}
	/**
	 * Factory standing in for the private constructor; resetStatus runs on the new object before
	 * it is returned, so callers receive it already reset.
	 */
	protected static ZoneInfo newZoneInfo(Zone zone, boolean checkRoster, boolean uploadIt, boolean doNotUpdateStatus, ZoneManagerRemote creator) {
		ZoneInfo info = new ZoneInfoQueued(zone, checkRoster, uploadIt, doNotUpdateStatus, creator);
		info.resetStatus();
		return info;
	}
	
	/**
	 * Prefixes the method text with the zone id, e.g. zone 7 and "refreshStatus()" give
	 * "ZONE[7].refreshStatus()"; the tag is built when the public method is called, so it reflects
	 * getZoneId() at that moment, not when the runnable later runs.
	 */
	private String tag(String method) {
		return "ZONE["+getZoneId()+"]."+method;
	}
	/**
	 * With value-based filtering the raw boolean goes into the tag, so setAlarm(true) on zone 7
	 * becomes "ZONE[7].setAlarm(true)"; otherwise the argument is rendered by ZonePerformer.bool,
	 * so the two modes give different tags for the same call.
	 */
	private String tag(String method, boolean value) {
		return FILTER_VALUE_BASED? tag(method+"("+value+")") : tag(method+"("+ZonePerformer.bool(value)+")");		
	}
	
	/**
	 * Private bridge to the inherited method: calling refreshStatus() from inside the runnable
	 * would hit the final override again and resubmit itself instead of doing the work.
	 */
	private void superRefreshStatus() {
		super.refreshStatus();
	}
	/**
	 * Returns as soon as the runnable is handed to the performer; whether the status has changed
	 * by then depends on ZonePerformer, so callers must not assume it has.
	 */
	@Override
	final public void refreshStatus() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("refreshStatus()")) {			
			@Override
			public void run() {
				superRefreshStatus();				
			} 
		});
	}
	
	private void superSetUnknown() {
		super.setUnknown();
	}
	@Override
	final public void setUnknown() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUnknown()")) {			
			@Override
			public void run() {
				superSetUnknown();				
			} 
		});
	}
	
	private void superSetTampering() {
		super.setTampering();
	}
	@Override
	final public void setTampering() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTampering()")) {			
			@Override
			public void run() {
				superSetTampering();				
			} 
		});
	}
	
	private void superSetFailure() {
		super.setFailure();
	}
	@Override
	final public void setFailure() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setFailure()")) {			
			@Override
			public void run() {
				superSetFailure();				
			} 
		});
	}
	
	private void superSetDisarmed(boolean disarmed) {
		super.setDisarmed(disarmed);
	}
	@Override
	final public void setDisarmed(boolean disarmed) {
		// The argument is captured by the anonymous runnable and also written into the tag, so the
		// value passed at call time is what the inherited setDisarmed later receives.
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setDisarmed", disarmed)) {			
			@Override
			public void run() {
				superSetDisarmed(disarmed);				
			} 
		});
	}
	
	private void superSetAlarm(boolean alarm) {
		super.setAlarm(alarm);
	}
	@Override
	final public void setAlarm(boolean alarm) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setAlarm", alarm)) {			
			@Override
			public void run() {
				superSetAlarm(alarm);				
			} 
		});
	}
	
	
	private void superSetPreAlarm(boolean on) {
		super.setPreAlarm(on);
	}
	@Override
	final public void setPreAlarm(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setPreAlarm", on)) {			
			@Override
			public void run() {
				superSetPreAlarm(on);				
			} 
		});
	}
	
	private void superSetPartialDisable(boolean disable) {
		super.setPartialDisable(disable);
	}
	@Override
	final public void setPartialDisable(boolean disable) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setPartialDisable", disable)) {			
			@Override
			public void run() {
				superSetPartialDisable(disable);				
			} 
		});
	}
	
	private void superSetTest(boolean on) {
		super.setTest(on);
	}
	@Override
	final public void setTest(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTest", on)) {			
			@Override
			public void run() {
				superSetTest(on);				
			} 
		});
	}
	
	private void superNotifyDisabled(boolean disabled) {
		super.notifyDisabled(disabled);
	}
	@Override
	final public void notifyDisabled(boolean disabled) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("notifyDisabled", disabled)) {			
			@Override
			public void run() {
				superNotifyDisabled(disabled);				
			} 
		});
	}
	
	private void superNotifyPartialDisable(boolean disabled) {
		super.notifyPartialDisable(disabled);
	}
	@Override
	final public void notifyPartialDisable(boolean disabled) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("notifyPartialDisable", disabled)) {			
			@Override
			public void run() {
				superNotifyPartialDisable(disabled);				
			} 
		});
	}
	
	private void superSetZonePartialDisable(boolean disabled) {
		super.setZonePartialDisable(disabled);
	}
	@Override
	final public void setZonePartialDisable(boolean disabled) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setZonePartialDisable", disabled)) {			
			@Override
			public void run() {
				superSetZonePartialDisable(disabled);				
			} 
		});
	}
	
	private void superSetSensorAutoExcluded(boolean excluded) {
		super.setSensorAutoExcluded(excluded);
	}
	@Override
	final public void setSensorAutoExcluded(boolean excluded) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setSensorAutoExcluded", excluded)) {			
			@Override
			public void run() {
				superSetSensorAutoExcluded(excluded);				
			} 
		});
	}
	
	private void superSetSensorNormal(boolean normal) {
		super.setSensorNormal(normal);
	}
	@Override
	final public void setSensorNormal(boolean normal) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setSensorNormal", normal)) {			
			@Override
			public void run() {
				superSetSensorNormal(normal);				
			} 
		});
	}
	
	private void superSetShortCutAlarm(boolean on) {
		super.setShortCutAlarm(on);
	}
	@Override
	final public void setShortCutAlarm(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setShortCutAlarm", on)) {			
			@Override
			public void run() {
				superSetShortCutAlarm(on);				
			} 
		});
	}
	
	private void superSetDisabled(boolean disabled) {
		super.setDisabled(disabled);
	}
	@Override
	final public void setDisabled(boolean disabled) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setDisabled", disabled)) {			
			@Override
			public void run() {
				superSetDisabled(disabled);				
			} 
		});
	}
	
	private void superSetNotSurveyed(boolean on) {
		super.setNotSurveyed(on);
	}
	@Override
	final public void setNotSurveyed(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setNotSurveyed", on)) {			
			@Override
			public void run() {
				superSetNotSurveyed(on);				
			} 
		});
	}
	
	private void superSetTransitDenied(boolean on) {
		super.setTransitDenied(on);
	}
	@Override
	final public void setTransitDenied(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTransitDenied", on)) {			
			@Override
			public void run() {
				superSetTransitDenied(on);				
			} 
		});
	}
	
	private void superSetTransitGranted(boolean on) {
		super.setTransitGranted(on);
	}
	@Override
	final public void setTransitGranted(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTransitGranted", on)) {			
			@Override
			public void run() {
				superSetTransitGranted(on);				
			} 
		});
	}
	
	private void superSetEntryNotPerformed(boolean on) {
		super.setEntryNotPerformed(on);
	}
	@Override
	final public void setEntryNotPerformed(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setEntryNotPerformed", on)) {			
			@Override
			public void run() {
				superSetEntryNotPerformed(on);				
			} 
		});
	}
	
	private void superSetExitNotPerformed(boolean on) {
		super.setExitNotPerformed(on);
	}
	@Override
	final public void setExitNotPerformed(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setExitNotPerformed", on)) {			
			@Override
			public void run() {
				superSetExitNotPerformed(on);				
			} 
		});
	}
	
	
	private void superSetUncheckedTransit(boolean on) {
		super.setUncheckedTransit(on);
	}
	@Override
	final public void setUncheckedTransit(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUncheckedTransit", on)) {			
			@Override
			public void run() {
				superSetUncheckedTransit(on);				
			} 
		});
	}
	
	
	private void superSetOpen(boolean on) {
		super.setOpen(on);
	}
	@Override
	final public void setOpen(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setOpen", on)) {			
			@Override
			public void run() {
				superSetOpen(on);				
			} 
		});
	}
	
	private void superSetOpenEntry(boolean on) {
		super.setOpenEntry(on);
	}
	@Override
	final public void setOpenEntry(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setOpenEntry", on)) {			
			@Override
			public void run() {
				superSetOpenEntry(on);				
			} 
		});
	}
	
	private void superSetOpenExit(boolean on) {
		super.setOpenExit(on);
	}
	@Override
	final public void setOpenExit(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setOpenExit", on)) {			
			@Override
			public void run() {
				superSetOpenExit(on);				
			} 
		});
	}
	
	private void superSetLock(boolean on) {
		super.setLock(on);
	}
	@Override
	final public void setLock(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setLock", on)) {			
			@Override
			public void run() {
				superSetLock(on);				
			} 
		});
	}
	
	private void superSetLockEntry(boolean on) {
		super.setLockEntry(on);
	}
	@Override
	final public void setLockEntry(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setLockEntry", on)) {			
			@Override
			public void run() {
				superSetLockEntry(on);				
			} 
		});
	}
	
	private void superSetLockExit(boolean on) {
		super.setLockExit(on);
	}
	@Override
	final public void setLockExit(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setLockExit", on)) {			
			@Override
			public void run() {
				superSetLockExit(on);				
			} 
		});
	}
	
	private void superSetEmergency(boolean on) {
		super.setEmergency(on);
	}
	@Override
	final public void setEmergency(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setEmergency", on)) {			
			@Override
			public void run() {
				superSetEmergency(on);				
			} 
		});
	}
	
	private void superSetUserSelected(boolean on) {
		super.setUserSelected(on);
	}
	@Override
	final public void setUserSelected(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUserSelected", on)) {			
			@Override
			public void run() {
				superSetUserSelected(on);				
			} 
		});
	}
	/**
	 * Takes no argument, so like refreshStatus it uses the single-argument tag form with the
	 * parentheses written into the method text.
	 */
	private void superSetNormal() {
		super.setNormal();
	}
	@Override
	final public void setNormal() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setNormal()")) {			
			@Override
			public void run() {
				superSetNormal();				
			} 
		});
	}
	
	private void superSetUnconfigured(boolean on) {
		super.setUnconfigured(on);
	}
	@Override
	final public void setUnconfigured(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUnconfigured", on)) {			
			@Override
			public void run() {
				superSetUnconfigured(on);				
			} 
		});
	}
	
	private void superSetMaintenance(boolean on) {
		super.setMaintenance(on);
	}
	@Override
	final public void setMaintenance(boolean on) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setMaintenance", on)) {			
			@Override
			public void run() {
				superSetMaintenance(on);				
			} 
		});
	}

	/**
	 * Bridge for the runnable below; the parameters are final so the anonymous class can capture
	 * them.
	 */
	private void superChangeUserZone(final int[] userId, final int currZoneId, final long modifyTime) {
		super.changeUserZone(userId, currZoneId, modifyTime);
	}
	@Override
	protected void changeUserZone(final int[] userId, final int currZoneId, final long modifyTime) {
		// The tag lists the user ids through DataPrinter, the target zone id and the modify time
		// in precise form, so each submitted move can be told apart in the performer's output.
		String tag = tag("changeUserZone("+DataPrinter.toString(userId)+","+currZoneId+","+TextUtils.getPreciseTime(modifyTime)+")");
		// Read on every call, unlike the static settings above; the per-command threaded setting
		// is inverted, so a command configured as not threaded is submitted as uninterruptable.
		boolean uninterruptable = !AcSettings.isZoneCommandThreadedOn("changeUserZone", true);
		// This override alone uses the two-argument execute form that carries the uninterruptable
		// flag.
		performer.execute(new ZonePerformer.TaggedRunnable(tag) {			
			@Override
			public void run() {
				superChangeUserZone(userId, currZoneId, modifyTime);				
			} 
		}, uninterruptable);		
	}
	
	private boolean superIncSize(long size) {
		return super.incSize(size);
	}
	@Override
	public boolean incSize(final long size) {
		// The size is rendered with TextUtils.getPreciseTime, the same formatter used for the
		// modify time in changeUserZone.
		String tag = tag("incSize(" + TextUtils.getPreciseTime(size) + ")");
		performer.execute(new ZonePerformer.TaggedRunnable(tag) {			
			@Override
			public void run() {
				superIncSize(size);
			} 
		});
		// The inherited incSize result is discarded inside the runnable, so callers always get
		// true here even when the inherited call would have returned false.
		return true;
	}
	
	private boolean superDecSize(long size) {
		return super.decSize(size);
	}
	@Override
	public boolean decSize(final long size) {
		String tag = tag("decSize(" + TextUtils.getPreciseTime(size) + ")");
		performer.execute(new ZonePerformer.TaggedRunnable(tag) {			
			@Override
			public void run() {
				superDecSize(size);
			} 
		});
		// As with incSize, the caller always gets true and never sees the inherited decSize
		// result.
		return true;
	}
	
}
