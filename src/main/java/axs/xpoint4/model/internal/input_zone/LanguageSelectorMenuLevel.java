package axs.xpoint4.model.internal.input_zone;

import axs.db.types.InternalApplication;
import axs.object.beans.ItemBean;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.LevelModel;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

import java.util.Locale;

/**
 * The language selector of the menu: one item for each language of the application parameters
 * (language tags, e.g. "it", "en-GB"); a touch switches the Xpoint to it and goes back.
 */
public class LanguageSelectorMenuLevel implements LevelModel
{
	private final ItemBean bean;
	private final EventList<ItemModel> items;

	public LanguageSelectorMenuLevel( ItemBean bean, final Navigator navigator, final XpointData data )
	{
		this.bean = bean;
		EventList<ItemModel> list = new BasicEventList<ItemModel>();
		// An item without a configuration is treated as having empty parameters.
		String params = bean.getInternalApplicationConfiguration() == null ? "" : bean.getInternalApplicationConfiguration().getParameters();
		for ( String tag : InternalApplication.splitParameters( params ) )
		{
			// Blank tags are skipped, so they make no item.
			if ( tag.trim().isEmpty() )
			{
				continue;
			}
			// forLanguageTag does not throw on a malformed tag; it drops the ill-formed subtag and
			// all that follow it.
			final Locale locale = Locale.forLanguageTag( tag.trim() );
			DefaultItemModel model = new DefaultItemModel();
			// Each language is labelled in its own language, e.g. "it" is shown in Italian.
			model.setLabel( locale.getDisplayName( locale ) );
			model.setTask( new DataTask( "language " + tag, data )
			{
				@Override
				public void run()
				{
					// The order matters: the locale is set first, so refresh rebuilds the
					// resources in the new language before the level is left.
					services().controller().setLocale( locale );
					data().refresh();
					navigator.backtrackFrom( LanguageSelectorMenuLevel.this );
				}
			}.asUserAction() );
			list.add( model );
		}
		// The items are fixed when the level is built.
		this.items = GlazedLists.readOnlyList( list );
	}

	@Override
	public EventList<ItemModel> getItems()
	{
		return items;
	}

	@Override
	public String getName()
	{
		return bean.getShortName();
	}

	@Override
	public Style getItemStyle()
	{
		return Style.ICON_FULL_TEXT;
	}

	@Override
	public void onEntering()
	{
		// the languages are fixed by the parameters
	}

	@Override
	public void onExiting()
	{
		// nothing is held while the level is not shown
	}

	@Override
	public void onEnteringSubtree()
	{
		// the languages are fixed by the parameters
	}

	@Override
	public void onExitingSubtree()
	{
		// nothing is held while the level is not shown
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
