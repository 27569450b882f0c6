package axs.xpoint4.model;

import axs.db.types.xpoint.XPointConfig;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.xpoint.common.MenuProfile;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.InternalPresentationServices;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.event.ProfileChangeEvent;
import axs.xpoint4.event.ProfileChangeListener;
import axs.xpoint4.resources.XpointResources;

import com.google.common.util.concurrent.AbstractService;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The data the touch screen of the Xpoint shows: resources, graphic settings, menu profile of the
 * user and images. The listeners are told of the changes of the data and of the profile.
 */
public abstract class XpointData extends AbstractService
{
	/**
	 * Listeners can be added and removed from any thread, even while events are fired. Each firing
	 * runs over a snapshot, so a listener removed during a firing may still get that event.
	 */
	private final CopyOnWriteArrayList<DataChangeListener> dataListeners = new CopyOnWriteArrayList<DataChangeListener>();
	private final CopyOnWriteArrayList<ProfileChangeListener> profileListeners = new CopyOnWriteArrayList<ProfileChangeListener>();

	public abstract XpointResources resources();

	/** Graphic settings of the Xpoint. */
	public abstract XPointConfig settings();

	public abstract InternalPresentationServices services();

	public abstract XpointBean xpointBean();

	/** Menu profile now in force. */
	public abstract MenuProfile profile();

	public abstract String getHtmlCharset();

	/** The image of the given id, null when there is none. */
	public abstract ImageResource imageById( int id );

	/** The background image of the graphic settings. */
	public abstract ImageResource backgroundImage();

	/** The menu items of the Xpoint, as last received. */
	public abstract Collection<ItemBean> itemBeans();

	/** The reason of the given code, null when the Xpoint has none. */
	public abstract ReasonBean reasonWithCode( int code );

	/** True when the time model (of an operating point) lets its items be used now. */
	public abstract boolean isEnabledTime( int timeModelId );

	/** Reads again resources and settings. */
	public abstract void refresh();

	public void addDataChangeListener( DataChangeListener listener )
	{
		// A listener already present, by equals, is not added twice.
		dataListeners.addIfAbsent( listener );
	}

	public void removeDataChangeListener( DataChangeListener listener )
	{
		dataListeners.remove( listener );
	}

	public void addProfileChangeListener( ProfileChangeListener listener )
	{
		profileListeners.addIfAbsent( listener );
	}

	public void removeProfileChangeListener( ProfileChangeListener listener )
	{
		profileListeners.remove( listener );
	}

	/** Tells the listeners of a change of data; no identifiers when the whole kind changed. */
	protected void fireDataChange( DataChangeEvent.Type type, Set<Integer> identifiers )
	{
		// One event object is shared by all the listeners.
		DataChangeEvent e = new DataChangeEvent( this, type, identifiers );
		// An exception from a listener stops the loop, and the listeners after it are not told.
		for ( DataChangeListener l : dataListeners )
		{
			l.dataChanged( e );
		}
	}

	protected void fireProfileChange()
	{
		// The event carries only the source; the new profile is read through profile().
		ProfileChangeEvent e = new ProfileChangeEvent( this );
		for ( ProfileChangeListener l : profileListeners )
		{
			l.profileChanged( e );
		}
	}
}
