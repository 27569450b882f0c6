package axs.xpoint4.model.menu;

import axs.object.beans.ItemBean;
import axs.xpoint4.model.item.ItemModel;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A level of the menu made of the items of the Xpoint under a menu item (the root level for a
 * negative id), in their order (page, row, column), each turned into an item by the modeler; the items the modeler
 * leaves out are null.
 */
public class ItemBeanMenuLevel implements LevelModel
{
	private final int parentId;
	private final String name;
	private final EventList<ItemModel> items;

	public ItemBeanMenuLevel( int parentId, AbstractModeler<ItemBean> modeler )
	{
		this.parentId = parentId;
		List<ItemBean> beans = new ArrayList<ItemBean>();
		String levelName = "";
		for ( ItemBean bean : modeler.data().itemBeans() )
		{
			// For the root level (negative id), beans whose parent is 0 or below are taken.
			// Otherwise only the direct children of the parent are taken.
			if ( parentId < 0 ? bean.getParentId() <= 0 : bean.getParentId() == parentId )
			{
				beans.add( bean );
			}
			// The level takes the short name of the parent item. It stays empty for the root or
			// for a parent not found.
			if ( bean.getId() == parentId )
			{
				levelName = bean.getShortName();
			}
		}
		// Collections.sort is stable, so beans at the same page, row and column keep the order of
		// itemBeans().
		Collections.sort( beans, new Comparator<ItemBean>()
		{
			@Override
			public int compare( ItemBean a, ItemBean b )
			{
				int c = Integer.compare( a.getPage(), b.getPage() );
				if ( c == 0 )
				{
					c = Integer.compare( a.getRow(), b.getRow() );
				}
				return c != 0 ? c : Integer.compare( a.getColumn(), b.getColumn() );
			}
		} );
		EventList<ItemModel> list = new BasicEventList<ItemModel>();
		for ( ItemBean bean : beans )
		{
			// evaluate may return null, and the null is kept so the item keeps its place.
			list.add( modeler.evaluate( bean ) );
		}
		this.name = levelName;
		// Read-only, so the items stay as built for the life of the level.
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
		return name;
	}

	@Override
	public Style getItemStyle()
	{
		// EMPTY both when every item is null and when there are no items at all.
		return Iterables.all( items, Predicates.isNull() ) ? Style.EMPTY : Style.ICON_SHORT_TEXT;
	}

	@Override
	public void onEntering()
	{
		// the items are built once, when the level is made
	}

	@Override
	public void onExiting()
	{
		// nothing is held while the level is not shown
	}

	@Override
	public void onEnteringSubtree()
	{
		// the items are built once, when the level is made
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
			// A null place holds nothing to release.
			if ( item != null )
			{
				item.dispose();
			}
		}
	}

	@Override
	public String toString()
	{
		return "ItemBeanMenuLevel[" + parentId + "," + name + "]";
	}
}
