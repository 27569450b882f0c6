/*
 * Builds the muster view from MusterUpdate objects. applyUpdate applies the zone changes through a
 * ZoneReceiver first, so a zone added in an update exists before its users are applied, and then
 * hands each zone's user changes to that Zone. Each Zone owns a member list of the CompositeList
 * allUsers, a row map by user id, a CollatedZoneCount counting its list, and a sorted detail
 * table. The main table shows the zone counts through an ObservableElementList and a SortedList,
 * so changes of a count are passed on as list updates; total counts allUsers. Listeners hear of
 * zones added, renamed and removed. The plain HashMaps need calls to stay on one thread.
 */
package axs.xpoint4.model.internal.muster;

import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint4.event.CollectionChangeEvent;
import axs.xpoint4.event.CollectionChangeListener;
import axs.xpoint4.resources.CollationFactory;
import axs.xpoint4.resources.XpointResources;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.CompositeList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.ObservableElementList;
import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.calculation.Calculations;
import ca.odell.glazedlists.gui.TableFormat;
import ca.odell.glazedlists.swing.AdvancedTableModel;
import ca.odell.glazedlists.swing.GlazedListsSwing;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.text.CollationKey;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.table.TableModel;

/**
 * The zones of a muster station with the users counted in each, built from the updates of the
 * operation: a table of the zones and their counts, a table of the users of each zone, and the
 * count of all the zones. It is used on the Swing thread.
 */
public final class MusterModel
{
	/** Id of the count of all the zones. */
	private static final Integer TOTAL_ID = Integer.valueOf( -1 );

	private final XpointResources resources;
	private final CollationFactory collation;
	/**
	 * Made up of the user list of every zone; the total count follows it.
	 */
	private final CompositeList<UserRow> allUsers = new CompositeList<UserRow>();
	private final EventList<CollatedZoneCount> zones = new BasicEventList<CollatedZoneCount>();
	private final AdvancedTableModel<CollatedZoneCount> mainModel;
	private final CollatedZoneCount total;
	/**
	 * Looked up by applyUpdate and getDetailModel; it holds the same zones as the zones list.
	 */
	private final Map<Integer, Zone> zoneById = new HashMap<Integer, Zone>();
	private final List<CollectionChangeListener<MusterModel, CollatedZoneCount>> listeners = new CopyOnWriteArrayList<CollectionChangeListener<MusterModel, CollatedZoneCount>>();

	public MusterModel( XpointResources resources )
	{
		// Null resources fail here, before the collation and headers need them.
		this.resources = Preconditions.checkNotNull( resources );
		this.collation = new CollationFactory( resources );
		// The total uses id -1 and is not put in zones, so it never appears in the main table.
		this.total = new CollatedZoneCount( TOTAL_ID, collation.collate( resources.getString( "Internal.muster.allZones" ) ),
				Calculations.count( allUsers ) );
		// With no comparator the SortedList uses the natural order of CollatedZoneCount; the
		// observable wrapper turns changes of a count object into list updates.
		SortedList<CollatedZoneCount> sorted = new SortedList<CollatedZoneCount>(
				new ObservableElementList<CollatedZoneCount>( zones, CollatedZoneCount.newConnector() ) );
		// The table model reads the sorted list, so its rows follow the sort order.
		this.mainModel = GlazedListsSwing.eventTableModel( sorted, CollatedZoneCount.newTableFormat( resources ) );
	}

	/** The zones and their counts, by name. */
	public AdvancedTableModel<CollatedZoneCount> getMainModel()
	{
		return mainModel;
	}

	/** The users of the zone (name, type, time, id), by name; null for a zone not known. */
	public TableModel getDetailModel( Integer zoneId )
	{
		Zone zone = zoneById.get( zoneId );
		// Returns the zone's own detail model, or null when the id was never added or has been
		// removed.
		return zone == null ? null : zone.detail;
	}

	/** The count of all the zones. */
	public CollatedZoneCount getTotalCount()
	{
		return total;
	}

	public void addCollectionChangeListener( CollectionChangeListener<MusterModel, CollatedZoneCount> listener )
	{
		listeners.add( listener );
	}

	/** Applies the zones, then the users of each zone, that changed. */
	public void applyUpdate( MusterUpdate update )
	{
		// Zones are applied first, so user changes for a zone added in the same update find it.
		update.changedZones().applyTo( new ZoneReceiver() );
		for ( Entry<Integer, ChangeSource<Integer, MusteredUser>> e : update.changedUsers().entrySet() )
		{
			Zone zone = zoneById.get( e.getKey() );
			// User changes for an unknown zone, such as one deleted in this update, are dropped.
			if ( zone != null )
			{
				e.getValue().applyTo( zone );
			}
		}
	}

	private void addZone( Integer id, String name )
	{
		Zone zone = new Zone( id, name );
		// The zone is registered in the map and the list before listeners are told, with null as
		// the old value.
		zoneById.put( id, zone );
		zones.add( zone.count );
		CollectionChangeEvent<MusterModel, CollatedZoneCount> event = new CollectionChangeEvent<MusterModel, CollatedZoneCount>( this, null, zone.count );
		for ( CollectionChangeListener<MusterModel, CollatedZoneCount> l : listeners )
		{
			l.elementAdded( event );
		}
	}

	private void removeZone( Integer id )
	{
		Zone zone = zoneById.remove( id );
		// An unknown id is ignored and no event is sent.
		if ( zone == null )
		{
			return;
		}
		// The count object is removed from the sorted main table through the zones list.
		zones.remove( zone.count );
		CollectionChangeEvent<MusterModel, CollatedZoneCount> event = new CollectionChangeEvent<MusterModel, CollatedZoneCount>( this, zone.count, null );
		for ( CollectionChangeListener<MusterModel, CollatedZoneCount> l : listeners )
		{
			l.elementRemoved( event );
		}
		// Disposed after the listeners are told; this detaches its users, so the total drops.
		zone.dispose();
	}

	private final class ZoneReceiver implements ChangeReceiver<Integer, String>
	{
		@Override
		public void insertOrUpdate( Integer id, String name )
		{
			Zone zone = zoneById.get( id );
			if ( zone == null )
			{
				addZone( id, name );
				return;
			}
			// An existing zone is only renamed; the event carries the same count object as old and
			// new.
			zone.count.setName( collation.collate( name ) );
			CollectionChangeEvent<MusterModel, CollatedZoneCount> event = new CollectionChangeEvent<MusterModel, CollatedZoneCount>( MusterModel.this, zone.count, zone.count );
			for ( CollectionChangeListener<MusterModel, CollatedZoneCount> l : listeners )
			{
				l.elementChanged( event );
			}
		}

		@Override
		public void delete( Integer id )
		{
			removeZone( id );
		}

		@Override
		public void deleteAll()
		{
			// The keys are copied because removeZone changes zoneById during the loop.
			for ( Integer id : new ArrayList<Integer>( zoneById.keySet() ) )
			{
				removeZone( id );
			}
		}

		@Override
		public void takeFrom( ChangeSource<? extends Integer, ? extends String> source )
		{
			source.applyTo( this );
		}
	}

	/** A zone: its count and its users. */
	private final class Zone implements ChangeReceiver<Integer, MusteredUser>
	{
		/**
		 * createMemberList shares the composite's publisher and lock, which addMemberList
		 * requires.
		 */
		private final EventList<UserRow> users = allUsers.createMemberList();
		private final Map<Integer, UserRow> rowById = new HashMap<Integer, UserRow>();
		private final CollatedZoneCount count;
		private final AdvancedTableModel<UserRow> detail;

		Zone( Integer id, String name )
		{
			// Joined at construction, so the total counts this zone's users from the start.
			allUsers.addMemberList( users );
			this.count = new CollatedZoneCount( id, collation.collate( name ), Calculations.count( users ) );
			this.detail = GlazedListsSwing.eventTableModel( new SortedList<UserRow>( users, UserRow.BY_NAME ), new UserFormat( resources ) );
		}

		@Override
		public void insertOrUpdate( Integer userId, MusteredUser user )
		{
			UserRow old = rowById.get( userId );
			// a user already counted keeps the time he was first counted at
			UserRow row = new UserRow( user, collation.collate( user.getName() ), old == null ? new Date() : old.time );
			rowById.put( userId, row );
			if ( old == null )
				users.add( row );
			else
				users.set( users.indexOf( old ), row );
		}

		@Override
		public void delete( Integer userId )
		{
			UserRow old = rowById.remove( userId );
			// Deleting an unknown user changes nothing.
			if ( old != null )
				users.remove( old );
		}

		@Override
		public void deleteAll()
		{
			rowById.clear();
			users.clear();
		}

		@Override
		public void takeFrom( ChangeSource<? extends Integer, ? extends MusteredUser> source )
		{
			source.applyTo( this );
		}

		void dispose()
		{
			// The table model is disposed before the list leaves the composite.
			detail.dispose();
			allUsers.removeMemberList( users );
		}
	}

	/** A user of a zone, as the table of the zone shows him. */
	private static final class UserRow
	{
		static final Comparator<UserRow> BY_NAME = new Comparator<UserRow>()
		{
			@Override
			public int compare( UserRow a, UserRow b )
			{
				int c = a.name.compareTo( b.name );
				// Equal collated names are ordered by user id, so the order is fixed for every
				// pair of rows.
				return c != 0 ? c : Integer.compare( a.user.getId(), b.user.getId() );
			}
		};

		final MusteredUser user;
		final CollationKey name;
		final Date time;

		UserRow( MusteredUser user, CollationKey name, Date time )
		{
			this.user = user;
			this.name = name;
			this.time = time;
		}
	}

	/** Name, type, time counted and (hidden by the view) id of the users. */
	private static final class UserFormat implements TableFormat<UserRow>
	{
		private final ImmutableList<String> headers;

		UserFormat( XpointResources resources )
		{
			headers = ImmutableList.of( resources.getString( "Internal.muster.userName" ),
					resources.getString( "Internal.muster.userType" ), resources.getString( "Internal.muster.time" ), "id" );
		}

		@Override
		public int getColumnCount()
		{
			// Four columns, matching the four headers.
			return 4;
		}

		@Override
		public String getColumnName( int column )
		{
			return headers.get( column );
		}

		@Override
		public Object getColumnValue( UserRow row, int column )
		{
			switch ( column )
			{
				case 0:
					return row.user.getName();
				case 1:
					// The user type byte is boxed for the table.
					return Byte.valueOf( row.user.getUserType() );
				case 2:
					return row.time;
				case 3:
					return Integer.valueOf( row.user.getId() );
				default:
					// Any column outside 0 to 3 throws.
					throw new IndexOutOfBoundsException();
			}
		}
	}
}
