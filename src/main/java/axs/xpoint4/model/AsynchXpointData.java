/*
 * Keeps the data the Xpoint shows in concurrent maps, which the terminal fills through the
 * ChangeReceiver objects handed out by the receiver accessors. Each stored record change is
 * followed by a DataChangeEvent posted with SwingUtilities.invokeLater, so listeners run on the
 * event dispatch thread after the map already holds the change. Resources and the menu profile are
 * volatile fields that are replaced whole: refresh rebuilds the resources and announces
 * GRAPHIC_SETTINGS, and setProfile fires a profile change only when the value differs. Time models
 * go to a TemporalModel, which doStart and doStop start and stop together with this service.
 */
package axs.xpoint4.model;

import axs.db.types.xpoint.XPointConfig;
import axs.db.types.xpoint.XPointStandardConfig;
import axs.interfaces.db.ITimeModel;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;
import axs.xpoint.common.MenuProfile;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.InternalPresentationServices;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.model.time.TemporalModel;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;

/**
 * The data of the touch screen, fed by the terminal from its own threads: each change is stored
 * at once and the listeners are told on the Swing thread.
 */
public class AsynchXpointData extends XpointData
{
	/**
	 * Profile in force from construction and again after userCleared; setProfile compares against
	 * it with equals.
	 */
	private static final MenuProfile IDLE = new MenuProfile( true, false, null );
	/**
	 * Returned by settings while no graphic configuration, or none with settings, has been
	 * received for this Xpoint.
	 */
	private static final XPointConfig STANDARD = new XPointStandardConfig();

	private final InternalPresentationServices services;
	private final DisplayMetrics metrics;
	private final String htmlCharset;

	/**
	 * Volatile because refresh replaces the whole object, and readers on another thread must see
	 * the new one.
	 */
	private volatile XpointResources resources;
	/**
	 * Volatile so that a profile stored by setProfile on one thread is seen by profile() callers
	 * on another thread.
	 */
	private volatile MenuProfile profile = IDLE;

	private final TemporalModel temporalModel = new TemporalModel();
	/**
	 * Written by the receivers below and read by itemBeans and the other getters without locking;
	 * ConcurrentHashMap keeps iteration from failing while writes go on.
	 */
	private final Map<Integer, ItemBean> items = new ConcurrentHashMap<Integer, ItemBean>();
	private final Map<Integer, GraphicConfigurationBean> graphicCfgs = new ConcurrentHashMap<Integer, GraphicConfigurationBean>();
	private final Map<Integer, FieldProfileBean> fieldProfiles = new ConcurrentHashMap<Integer, FieldProfileBean>();
	private final Map<Integer, ReasonBean> reasons = new ConcurrentHashMap<Integer, ReasonBean>();

	/**
	 * Each receiver binds one map to the event type its changes are reported as.
	 */
	private final ChangeReceiver<Integer, ItemBean> itemReceiver = new MapReceiver<ItemBean>( items, DataChangeEvent.Type.ITEMS );
	private final ChangeReceiver<Integer, GraphicConfigurationBean> graphicReceiver = new MapReceiver<GraphicConfigurationBean>( graphicCfgs, DataChangeEvent.Type.GRAPHIC_SETTINGS );
	private final ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver = new MapReceiver<FieldProfileBean>( fieldProfiles, DataChangeEvent.Type.FIELD_PROFILES );
	private final ChangeReceiver<Integer, ReasonBean> reasonReceiver = new MapReceiver<ReasonBean>( reasons, DataChangeEvent.Type.REASONS );

	public AsynchXpointData( InternalPresentationServices services, DisplayMetrics metrics, String htmlCharset )
	{
		this.services = services;
		this.metrics = metrics;
		this.htmlCharset = htmlCharset;
		// Built from the controller's locale at construction; refresh builds it again from the
		// locale in force then.
		this.resources = new XpointResources( services.controller().getLocale(), metrics );
	}

	/** Keeps the records of one kind; each change is told to the listeners as that kind. */
	private final class MapReceiver<V> implements ChangeReceiver<Integer, V>
	{
		private final Map<Integer, V> map;
		private final DataChangeEvent.Type type;

		MapReceiver( Map<Integer, V> map, DataChangeEvent.Type type )
		{
			this.map = map;
			this.type = type;
		}

		@Override
		public void insertOrUpdate( Integer key, V value )
		{
			// The value is stored before the event is posted, so a listener reading the map finds
			// the change, or a newer one.
			map.put( key, value );
			// One event per key, for example insertOrUpdate(7, bean) on the items receiver posts
			// ITEMS with the identifiers {7}.
			changed( type, Collections.singleton( key ) );
		}

		@Override
		public void delete( Integer key )
		{
			// The event is posted even when the key was not present.
			map.remove( key );
			changed( type, Collections.singleton( key ) );
		}

		@Override
		public void deleteAll()
		{
			map.clear();
			// A null identifier set tells listeners that every record of this kind may have
			// changed.
			changed( type, null );
		}

		@Override
		public void takeFrom( ChangeSource<? extends Integer, ? extends V> source )
		{
			// The source calls back into insertOrUpdate, delete or deleteAll, so each change it
			// applies posts its own event.
			source.applyTo( this );
		}
	}

	private void changed( final DataChangeEvent.Type type, final Set<Integer> ids )
	{
		// Listeners are called later on the event dispatch thread, in the order the changes were
		// posted.
		SwingUtilities.invokeLater( () -> fireDataChange( type, ids ) );
	}

	@Override
	public XpointResources resources()
	{
		return resources;
	}

	/** Settings of the graphic configuration of this Xpoint; the standard ones until it is received. */
	@Override
	public XPointConfig settings()
	{
		// Uses the graphic configuration id of the current Xpoint bean, boxed to match the map's
		// Integer keys.
		GraphicConfigurationBean cfg = graphicCfgs.get( Integer.valueOf( xpointBean().getGraphicCfgId() ) );
		// Falls back to STANDARD when the configuration is missing or carries no settings.
		return cfg == null || cfg.getSettings() == null ? STANDARD : cfg.getSettings();
	}

	@Override
	public InternalPresentationServices services()
	{
		return services;
	}

	@Override
	public XpointBean xpointBean()
	{
		return services.controller().getXpointBean();
	}

	@Override
	public MenuProfile profile()
	{
		return profile;
	}

	@Override
	public String getHtmlCharset()
	{
		return htmlCharset;
	}

	@Override
	public ImageResource imageById( int id )
	{
		// Id 0 gives null at once, without asking the controller.
		return id == 0 ? null : services.controller().getImage( id );
	}

	@Override
	public ImageResource backgroundImage()
	{
		ImageResource image = imageById( settings().getBackgroundImageId() );
		// Callers always get an image: a missing background is replaced by the null image
		// resource.
		return image != null ? image : ResourceUtils.nullImageResource();
	}

	@Override
	public Collection<ItemBean> itemBeans()
	{
		// A read-only live view over the map values, so later receiver changes show through it.
		return Collections.unmodifiableCollection( items.values() );
	}

	@Override
	public ReasonBean reasonWithCode( int code )
	{
		// Linear scan over the reasons; the first reason with the code, in map iteration order, is
		// returned, or null when none has it.
		for ( ReasonBean reason : reasons.values() )
		{
			if ( reason.getCode() == code )
			{
				return reason;
			}
		}
		return null;
	}

	@Override
	public boolean isEnabledTime( int timeModelId )
	{
		return temporalModel.isEnabledTime( timeModelId );
	}

	@Override
	public void refresh()
	{
		// Picks up the controller's current locale, for example after a language switch, then
		// announces GRAPHIC_SETTINGS for the whole kind.
		resources = new XpointResources( services.controller().getLocale(), metrics );
		changed( DataChangeEvent.Type.GRAPHIC_SETTINGS, null );
	}

	public void imageChanged( int imageLocalId )
	{
		// Nothing is stored here; listeners are only told which image id changed.
		changed( DataChangeEvent.Type.IMAGE, Collections.singleton( Integer.valueOf( imageLocalId ) ) );
	}

	public void userIdentified( int fieldProfileId )
	{
		// A new profile each call; setProfile's equality test decides whether any event is fired.
		setProfile( new MenuProfile( false, false, null ) );
	}

	public void userCleared()
	{
		setProfile( IDLE );
	}

	private void setProfile( MenuProfile newProfile )
	{
		// The equality guard keeps repeated identical calls from firing profile events.
		if ( !newProfile.equals( profile ) )
		{
			profile = newProfile;
			// The profile is already stored when listeners run later on the event dispatch thread.
			SwingUtilities.invokeLater( this::fireProfileChange );
		}
	}

	public ChangeReceiver<Integer, ItemBean> itemReceiver()
	{
		return itemReceiver;
	}

	public ChangeReceiver<Integer, ITimeModel> timeReceiver()
	{
		// Time model changes go straight to the temporal model, which isEnabledTime reads.
		return temporalModel;
	}

	public ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver()
	{
		return graphicReceiver;
	}

	public ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver()
	{
		return fieldProfileReceiver;
	}

	public ChangeReceiver<Integer, ReasonBean> reasonReceiver()
	{
		return reasonReceiver;
	}

	@Override
	protected void doStart()
	{
		// startAsync does not wait, so this service reports started while the temporal model may
		// still be starting.
		temporalModel.startAsync();
		notifyStarted();
	}

	@Override
	protected void doStop()
	{
		// As in doStart, this service reports stopped without waiting for the temporal model to
		// stop.
		temporalModel.stopAsync();
		notifyStopped();
	}
}
