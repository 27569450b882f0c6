/*
 * Runs the commands tied to a non-normal status on an object, and loads the status an object
 * starts from. setInitialStatus walks the StatusInfo entries of the object's class bean. For each
 * enabled entry whose bit is set in the status, it calls that entry's named method on the target
 * by reflection, subject to property switches read through CommandEnabler. getInitialStatus
 * returns a copy of the stored status record for a bean, or a default for its type.
 */
package axs.util;

import axs.db.ObjectStatus;
import axs.db.store.Database;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.ISystemObject;
import axs.interfaces.linkable.Initable;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.Taggable;
import axs.object.status.Status;
import axs.object.status.StatusInfo;
import axs.object.status.StatusUtils;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;
import axs.util.properties.IGetter;
import axs.util.properties.PropertyUtils;

public class InitialStatusManager {
	private static final ExtendedDebugger logger = Logger.getDebugger("ObjectStatus");
	
	/**
	 * A null target or an out-of-range index is ignored, and the target is returned for chaining.
	 */
	public static Initable setEnabled(Initable target, final int ix, final boolean state) {
		if (target != null) {
			final StatusInfo[] info = target.getClassBean().getStatus().getInfo();
			if (0 <= ix && ix < info.length)
				info[ix].setEnabled(state);
		}
		return target;
	}
	
	public static Status setInitialStatus(Initable target, Status status) {
		return setInitialStatus(target, target.getClassBean(), target.isReady(), status);
	}

	/**
	 * Callers without an Initable are treated as ready.
	 */
	public static Status setInitialStatus(Object target, IClassBean bean, Status status) {
		return setInitialStatus(target, bean, true, status);
	}


	private static <C extends Taggable & ISystemObject> Status setInitialStatus(Object target, C bean, boolean isReady, Status status) {
		// Runs only for a ready target whose status is not normal; otherwise the status is
		// returned untouched.
		if (!StatusUtils.isNormal(status) && isReady) {
			CommandEnabler enabler = enablerFor(target, bean);
			String name = enabler.getName();
			
			// There are two levels of switches. command.send and typeName.send gate the whole
			// target, and their .method variants gate each single call.
			if (enabler.isSendEnabled()) {
				logger.info("Processing Target: " + target + " ready:" + isReady + " " + status);
				if (enabler.isEnabled()) {
					for (StatusInfo info : bean.getStatus().getInfo()) {
						if (info != null
					  &&  info.isEnabled() 
						&& !TextUtils.isEmpty(info.getMethod())
						&&  status.getBit(info.getIndex())
						) {
							// A failing call is logged and does not stop the remaining entries.
							try {
								String method = info.getMethod();
								if (enabler.isSendEnabled(method)) {
									if (enabler.isEnabled(method)) {
										MethodUtils.invoke(target, method);
										logger.info("*** Executed : " + name + "." + method + "()");
									}
									else
										logger.warn("*** Disabled for : " + name + "." + method + "()");
								} else {
									logger.warn("*** Disabled send for : " + name + "." + method + "()");
								}
							} catch (Throwable e) {
								logger.error(e);
							}
						}
					}
				}
				else
					logger.warn("*** Disabled for : " + name);
			} else {
				logger.warn("*** Command send is DISABLED - dropping " + name);
			}
			
			// The status is reset once the target has been processed, even when the switches
			// dropped every call.
			status.reset();
		} else {
			logger.debug("Discarding Target: " + target + " ready:" + isReady + " " + status);
		}
		
		return status;
	}
	
	public static <C extends Taggable & ISystemObject> CommandEnabler enablerFor(Object target, C bean) {
		return new CommandEnabler(target, bean);
	}
	
	public static final Status getInitialStatus(BaseBean ctx) {
		if (ctx == null) {
			logger.error("getInitialStatus(Invalid bean)");
			return null;
		}
		
		try {
			Integer id = new Integer(ctx.getId());
			ObjectStatus os = (ObjectStatus) Database.get().objectstatus().get(id);
			// A clone is returned so that callers changing it do not change the stored record's
			// status.
			if (os != null)
				return (Status) os.getStatus().clone();
			
			logger.debug("No status record for " + ctx.getTag());
		} catch (Throwable e) {
			logger.error(e);
		}
		
		// Reached when no record exists or the lookup failed: falls back to the type's status, or
		// to a new Status of that type.
		Status status = StatusUtils.getStatus(ctx.getType());
		
		if (status == null) {
			status = new Status();
			status.setType (ctx.getType());
		}
		return status;
	}
	
	/**
	 * Reads on/off switches from command properties named after the target; a missing key counts
	 * as enabled, since every lookup passes true as the default.
	 */
	private static class CommandEnabler {
		private final IGetter props;
		private final String typeName;
		private final String name;
		
		<C extends Taggable & ISystemObject> CommandEnabler(Object target, C bean) {
			name = PropertyUtils.getName(target, "getShortName", bean.getTag());
			props = new PropertyUtils.CommandPropertiesWithName()
			              .withName    (name)
			              .withDebugger(logger);
			typeName  =  TextUtils.getName(target, true);
		}
		
		String getName() { 
			return name; 
		}
		
		boolean isSendEnabled() {
			return isSendEnabled(null);
		}
		
		boolean isSendEnabled(String method) { 
			return props.get("command.send" + (TextUtils.isEmpty(method) ? "" : "." + method), true); 
		}
		
		boolean isEnabled() {
			return isEnabled(null);
		}
		
		boolean isEnabled(final String method) { 
			// For typeName T and method m the keys are T.send and T.send.m, while isSendEnabled
			// uses command.send and command.send.m.
			String key = TextUtils.isEmpty(method) ? (typeName + ".send") : (typeName + ".send.") + method;
			return props.get(key, true);
		}
		
		@Override
		public String toString() {
			return "CommandEnabler[" + getName() + "]";
		}
	}
}
