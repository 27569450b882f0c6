/*
 * Serves as the FunctionList function that turns each SignedZoneStatus into a menu item whose
 * task, when touched, builds a ZoneLevel for that zone, records it in levels and advances the
 * navigator into it. A ZoneLevel holds two commands, arm and then disarm, labelled from the
 * resources and enabled by the setup's permissions. A command sends its call to the
 * InputZoneService with an observer wrapped by SwingObservers.swingSafe. dispose releases every
 * level recorded.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.object.beans.ItemBean;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.view.observers.InputZoneCommandObserver;
import axs.xpoint4.view.observers.SwingObservers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;

/**
 * Makes the menu item of each zone of the input zone application: a touch opens the level of the
 * zone, with the commands the setup allows (arm, disarm).
 */
public class ZoneButtonModeler implements FunctionList.Function<SignedZoneStatus, ItemModel>
{
	private final XpointData data;
	private final InputZoneService service;
	private final Navigator navigator;
	private final ItemBean appBean;
	private final InputZoneAppSetup setup;
	/** The zone levels opened, released with the modeler. */
	private final List<ZoneLevel> levels = new CopyOnWriteArrayList<ZoneLevel>();

	public ZoneButtonModeler( XpointData data, InputZoneService service, Navigator navigator, ItemBean appBean, InputZoneAppSetup setup )
	{
		this.data = data;
		this.service = service;
		this.navigator = navigator;
		this.appBean = appBean;
		this.setup = setup;
	}

	private static String nameOf( SignedZoneStatus zone )
	{
		// Falls back to the zone id when the sign or its name is null; for example, zone 12 with
		// no sign is named "12".
		return zone.getSign() != null && zone.getSign().getName() != null ? zone.getSign().getName() : String.valueOf( zone.getId() );
	}

	@Override
	public ItemModel evaluate( final SignedZoneStatus zone )
	{
		DefaultItemModel model = new DefaultItemModel();
		model.setLabel( nameOf( zone ) );
		// Description and icon come from the application bean, so zone items differ only by their
		// label.
		model.setDescription( appBean.getShortName() );
		model.setIcon( data.resources().getBeanIcon( appBean ) );
		model.setTask( new DataTask( "zone " + zone.getId(), data )
		{
			@Override
			public void run()
			{
				// Each touch builds a new level, and each one stays in levels until dispose.
				ZoneLevel level = new ZoneLevel( zone );
				levels.add( level );
				navigator.advance( level );
			}
		}.asUserAction() );
		return model;
	}

	/** Releases the zone levels opened. */
	public void dispose()
	{
		// The copy-on-write list is iterated over a snapshot, so levels added meanwhile are not
		// disposed in this pass.
		for ( ZoneLevel level : levels )
		{
			level.dispose();
		}
		// Cleared only after every listed level has been disposed.
		levels.clear();
	}

	/** The commands on one zone. */
	private final class ZoneLevel implements LevelModel
	{
		private final SignedZoneStatus zone;
		private final EventList<ItemModel> items;

		ZoneLevel( final SignedZoneStatus zone )
		{
			this.zone = zone;
			EventList<ItemModel> list = new BasicEventList<ItemModel>();
			// The arm command comes first and the disarm command second; each is enabled by its
			// own setup permission.
			list.add( command( data.resources().getString( "Internal.inputZones.on" ), true, setup.isActivationPermission() ) );
			list.add( command( data.resources().getString( "Internal.inputZones.off" ), false, setup.isDeactivationPermission() ) );
			items = GlazedLists.readOnlyList( list );
		}

		private ItemModel command( final String label, final boolean arm, boolean allowed )
		{
			DefaultItemModel model = new DefaultItemModel();
			model.setLabel( label );
			model.setDescription( nameOf( zone ) );
			// Without the permission the item is still listed, but it is disabled.
			model.setEnabled( allowed );
			model.setTask( new DataTask( label, data )
			{
				@Override
				public void run()
				{
					// The observer is given the command label followed by the zone name.
					InputZoneCommandObserver observer = new InputZoneCommandObserver( data, label + " " + nameOf( zone ) );
					if ( arm )
					{
						// Uses the id of the zone status captured when the item was made.
						service.arm( zone.getId(), SwingObservers.swingSafe( observer ) );
					}
					else
					{
						service.disarm( zone.getId(), SwingObservers.swingSafe( observer ) );
					}
				}
			}.asUserAction() );
			return model;
		}

		@Override
		public EventList<ItemModel> getItems()
		{
			return items;
		}

		@Override
		public String getName()
		{
			return nameOf( zone );
		}

		@Override
		public Style getItemStyle()
		{
			return Style.ICON_FULL_TEXT;
		}

		@Override
		public void onEntering()
		{
			// Entering or leaving this level, or its subtree, is reported as user activity.
			data.services().interactivity().userAction();
		}

		@Override
		public void onExiting()
		{
			data.services().interactivity().userAction();
		}

		@Override
		public void onEnteringSubtree()
		{
			data.services().interactivity().userAction();
		}

		@Override
		public void onExitingSubtree()
		{
			data.services().interactivity().userAction();
		}

		@Override
		public void dispose()
		{
			for ( ItemModel item : items )
			{
				item.dispose();
			}
		}
	}
}
