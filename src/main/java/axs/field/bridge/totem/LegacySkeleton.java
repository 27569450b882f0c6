/*
 * Wraps a legacy field device whose state lives in a LegacyDeviceBean and that bean's
 * LegacyDeviceStatus. setClassBean must first accept such a bean, because most getters and setters
 * go through getLegacyDeviceStatus and would dereference a null bean. link stores the container
 * and the initial status; restartModule later hands the restart to that container. refreshStatus
 * copies changed status bits and raises the alarm the subclass maps to each bit. The debug setters
 * flip status flags through the status notifier and change the log level.
 */
package axs.field.bridge.totem;

import axs.db.types.AlarmUtils;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.status.BaseStatus;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Log4j;

public abstract class LegacySkeleton extends BaseAlarmEmitter implements Linkable,BaseRemote
{
	private LinkableContainer container;
	private Status initialStatus = new BaseStatus();
	/**
	 * Stays null until setClassBean accepts a LegacyDeviceBean; a rejected bean leaves the
	 * previous one in place.
	 */
	private LegacyDeviceBean bean = null;
	protected final ProxyDebugger debugger = ProxyDebugger.instance();
	
	/**
	 * Alarm code per status bit: index i is bit i, and a zero entry means that bit is never copied
	 * or notified by refreshStatus.
	 */
	protected abstract short[] getAlarms();
	
	@Override
	public boolean isReady()
	{
		return true;
	}
	
	@Override
	public boolean isLinked()
	{
		return true;
	}
	
	@Override
	public void unlink()
	{
		
	}
	
	@Override
	public void wakeUp()
	{
		
	}

	@Override
	public final int getParentId()
	{
		return this.getLegacyDeviceBean().getParentId();
	}

	@Override
	public final BaseBean getBaseBean()
	{
		return getLegacyDeviceBean();
	}

	public final LegacyDeviceBean getLegacyDeviceBean()
	{
		return bean;
	}

	@Override
	public final AxsBean getAxsBean()
	{
		return getLegacyDeviceBean();
	}
	
	public final LegacyDeviceStatus  getLegacyDeviceStatus()
	{
		return (LegacyDeviceStatus) getLegacyDeviceBean().getStatus();
	}
	
	@Override
	public final void setClassBean(IClassBean bean)
	{
		if(bean != null && bean instanceof LegacyDeviceBean)
        {
            this.bean = (LegacyDeviceBean)bean;
			// A pulse alarm goes out on every accepted bean, before the optional full status
			// notification.
			getStatusNotifier().notifyPulseAlarm((short) 91);
			
			if(this.isNotifyStatusChangeOnBeanUpdate())
            {
				getStatusNotifier().notifyStatus();
            }
        }
		else
        {
			this.debugger.error("INVALID BEAN: [" + bean + "]");
        }
	}
		
	@Override
	public final boolean link(LinkableContainer container)
	{
		// setContainer ignores null, so a null container keeps any earlier one; the result is
		// always true because isLinked is constant.
		setContainer(container);
		setInitialStatus();
		return isLinked();
	}		
	
	@Override
	public final IClassBean getClassBean()
	{
		return getLegacyDeviceBean();
	}
	
	@Override
	public final String toString()
	{
		return TextUtils.getName(this) + "[" + getReport() + "]";
	}
	
	@Override
	public final String getReport()
	{
		return getTag() + getStatus().toString();
	}
	
	@Override
	public final void setDisabled(boolean disabled)
	{
		// The status is written and notified only when it actually changes.
		if(isDisabled() != disabled)
        {
	       getLegacyDeviceStatus().setDisabled(disabled);
	       // Notifies the DISABLED bit with code 57 and the new value, after the status itself has
	       // been written.
	       getStatusNotifier().notifyStatus(LegacyDeviceStatus.DISABLED, (short) 57, disabled);
	       this.debugger.debug("Disabled: " + isDisabled());
        }
	}
	
	@Override
	public final boolean isDisabled()
	{
		return getLegacyDeviceStatus().isDisabled();
	}	
				
	@Override
	public final void startup()
	{
		startup(null);
	}

	public final void refreshStatus(Status status)
	{
		// If all bits match there is nothing to notify; otherwise each bit is checked on its own
		// below.
		if(getStatus().equalBits(status))
        {
			this.debugger.debug("status not changed " + status + " - " + getStatus());
        }
		else
        {
			short[] alarms = getAlarms();
			
			if(this.debugger.isDeepDebug())
			{
				this.debugger.debug("Processing: " + status);
			}
			
			for(int i=0; i < alarms.length; i++)            
			{
				if(this.debugger.isDeepDebug())
				{
					this.debugger.debug("alarms[" + i + "]=" + AlarmUtils.getAlarmString(alarms[i]) + " --> " + status.getBit(i) + "/" + getStatus().getBit(i));											
				}
				
				// Example: alarms {0, A}, current bits 1,0, incoming 0,1. Bit 0 differs but has no
				// alarm, so it stays 1. Bit 1 differs and has alarm A, so it becomes 1 and A is
				// notified with value 1.
				if(alarms[i] != 0)
				{
					if(getStatus().getBit(i) != status.getBit(i))						
					{
						this.debugger.debug("Notifying " + AlarmUtils.getAlarmString(alarms[i]) + " --> " + status.getBit(i));											

						// Writing the bit here makes the next refreshStatus see it as unchanged,
						// so each change is notified once.
						getStatus().setBit(status.getBit(i), i);					
						getStatusNotifier().notifyStatus(i, alarms[i], status.getBit(i));
					}
				}
			}			
        }
	}
			
	public final void setCommunicationFailure(boolean comm_failure)
	{
		// Unlike setDisabled, this writes the flag without sending a notification.
		getLegacyDeviceStatus().setCommunicationFailure(comm_failure);
	}

	public final String getReport(String prefix)
	{
		return getReport() + " " + prefix;
	}

	//Debug

	public final boolean isDebugEnabled()
	{
		return getLegacyDeviceStatus().isDebug();
	}

	public final boolean isDeepDebugEnabled()
	{
		return getLegacyDeviceStatus().isDeepDebug();
	}

	@Override
	public final boolean isNormal()
	{
		return getLegacyDeviceStatus().isNormal();
	}
		
	@Override
	public final boolean isUnconfigured()
	{
		return getLegacyDeviceStatus().isUnconfigured();
	}
	
	@Override
	public final void setNormal()
	{
		// Only clears the disabled flag; other status bits are left as they are.
		setDisabled(false);
	}
	
	@Override
	public final void setUnconfigured(boolean value)
	{
		getLegacyDeviceStatus().setUnconfigured(value);
	}
	
	// CONTAINER
	
	private final LinkableContainer getContainer()
	{
		return container;
	}

	private final void setContainer(LinkableContainer container)
	{
		if(container != null)
        {
			this.container = container;
        }
	}

	// INITIAL STATUS
	private final void setInitialStatus()
	{
		initialStatus = InitialStatusManager.setInitialStatus(this, initialStatus);	
	}
	
	// REMOTE

	@Override
	public final boolean restartModule()
	{
		try
		{
			// If link was never called the container is null; the resulting exception is caught
			// below and the method returns false.
			return getContainer().restartModule(this.getBaseBean().getId());
		}
		catch(Throwable t)
		{
			error(t);
		}
		
		return false;
	}

	@Override
	public final Informations getInfo()
	{
		return new AxsInfo(getBaseBean());
	}
	
	public final void setDebug(boolean enabled)
	{
		// Nothing happens unless the flag actually changes. The disable message is written before
		// the flag is cleared, and the enable message after the flag and log level are set. The
		// Log4j level is changed only when enabling.
		if(enabled != getLegacyDeviceStatus().isDebug())
        {
	       if(!enabled)
           {
	    	   this.debugger.debug("DEBUG DISABLED.");
           }
           
	       getStatusNotifier().genericSetter(LegacyDeviceStatus.DEBUG, enabled, (short) 135);
	       if(enabled)
           {
	    	   Log4j.changeLevel(this.getDebugTag() , enabled);
           }
           
	       if(enabled)
           {
	    	   this.debugger.debug("DEBUG ENABLED.");
           }
        }
	}

	public final void setDeepDebug(boolean enabled)
	{
		// Same pattern as setDebug, but for the deep-debug flag with notifier code 136.
		if(enabled != getLegacyDeviceStatus().isDeepDebug())
        {
	       if(!enabled)
           {
	    	   this.debugger.debug("DEEP DEBUG DISABLED.");
           }
           
	       getStatusNotifier().genericSetter(LegacyDeviceStatus.DEEP_DEBUG, enabled, (short) 136);
	        
	       if(enabled)
           {
	    	   Log4j.changeLevel(this.getDebugTag(), enabled);
           }
	        
           if(enabled)
           {
        	   this.debugger.debug("DEEP DEBUG ENABLED.");
           }
        }
	}

	public final void startDebug()
	{
		setDebug(true);
	}	

	public final void resetDebug()
	{
		setDebug(false);
	}
	
	public final void startDeepDebug()
	{
		setDeepDebug(true);
	}

	public final void resetDeepDebug()
	{
		setDeepDebug(false);
	}
}
