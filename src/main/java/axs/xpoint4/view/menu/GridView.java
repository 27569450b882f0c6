/*
 * Lays out the items of a level as a paged grid of item buttons. rebuild copies the items under
 * the list's read lock. It places them by page, row and column when their positions differ, and
 * otherwise flows them in order into pages of a fixed size. showPage then fills a GridLayout with
 * buttons and blank cells. While a level is set, changes to its item list rebuild the grid on the
 * Swing thread at the current page. levelChanged registers the list listener and levelCleared
 * removes it.
 */
package axs.xpoint4.view.menu;

import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.model.menu.LevelModel.Style;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.PressablePane;
import axs.xpoint4.view.basic.ResizableIconComponent;
import axs.xpoint4.view.basic.ResizableTextLabel;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import ca.odell.glazedlists.event.ListEvent;
import ca.odell.glazedlists.event.ListEventListener;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Shows the items of a level as a grid of buttons (icon, and the label or the label and the
 * description as the style says), a page at a time. The items are placed by their page, row and
 * column; items without a place of their own (all at the same place) fill the pages in order.
 */
final class GridView extends LevelView
{
	private static final long serialVersionUID = 1L;

	private final XpointData data;
	private final List<List<ItemModel>> pages = new ArrayList<List<ItemModel>>();
	private int rows = 1, columns = 1;
	private int page = 0;

	private final ListEventListener<ItemModel> itemsListener = new ListEventListener<ItemModel>()
	{
		@Override
		public void listChanged( ListEvent<ItemModel> listChanges )
		{
			// List events may arrive off the Swing thread, so the rebuild is posted there; the
			// level check skips events that land after the level was cleared.
			SwingUtilities.invokeLater( new Runnable()
			{
				@Override
				public void run()
				{
					if ( getLevel() != null )
					{
						rebuild( page );
						updateNavigator();
					}
				}
			} );
		}
	};

	GridView( Style style, NavigatorMonitor monitor, XpointData data )
	{
		super( style, monitor );
		this.data = Preconditions.checkNotNull( data );
	}

	/**
	 * When items flow in order, a page holds 5 rows of 1 column for the full-text style and 3 by 3
	 * otherwise.
	 */
	private int flowColumns()
	{
		return getStyle() == Style.ICON_FULL_TEXT ? 1 : 3;
	}

	private int flowRows()
	{
		return getStyle() == Style.ICON_FULL_TEXT ? 5 : 3;
	}

	@Override
	public int getConstraints()
	{
		return page;
	}

	@Override
	protected void levelChanged( int page )
	{
		getLevel().getItems().addListEventListener( itemsListener );
		rebuild( page );
	}

	@Override
	protected void levelCleared()
	{
		getLevel().getItems().removeListEventListener( itemsListener );
		pages.clear();
		removeAll();
		revalidate();
		repaint();
	}

	/** Splits the items in pages of a grid and shows the page given. */
	private void rebuild( int shownPage )
	{
		LevelModel level = getLevel();
		List<ItemModel> items = new ArrayList<ItemModel>();
		// Copying under the read lock gives a stable snapshot to lay out while the list may change
		// elsewhere.
		level.getItems().getReadWriteLock().readLock().lock();
		try
		{
			for ( ItemModel item : level.getItems() )
			{
				items.add( item );
			}
		}
		finally
		{
			level.getItems().getReadWriteLock().readLock().unlock();
		}
		pages.clear();
		if ( isPlaced( items ) )
			placeByPosition( items );
		else
			placeInOrder( items );
		// An empty level still gets one empty page, so showPage has a page to index.
		if ( pages.isEmpty() )
			pages.add( new ArrayList<ItemModel>() );
		// The requested page is clamped: page 4 with 3 pages shows page 2, and a negative request
		// shows page 0.
		showPage( Math.max( 0, Math.min( shownPage, pages.size() - 1 ) ) );
	}

	/** True when the items have places of their own (not all of them at the same place). */
	private static boolean isPlaced( List<ItemModel> items )
	{
		// Null items are skipped; a single item, or items all at one page, row and column, count
		// as unplaced.
		ItemModel first = null;
		for ( ItemModel item : items )
		{
			if ( item == null )
				continue;
			if ( first == null )
				first = item;
			else if ( item.getPage() != first.getPage() || item.getRow() != first.getRow() || item.getColumn() != first.getColumn() )
				return true;
		}
		return false;
	}

	private void placeByPosition( List<ItemModel> items )
	{
		int minRow = Integer.MAX_VALUE, maxRow = Integer.MIN_VALUE, minCol = Integer.MAX_VALUE, maxCol = Integer.MIN_VALUE;
		for ( ItemModel item : items )
		{
			if ( item == null )
				continue;
			minRow = Math.min( minRow, item.getRow() );
			maxRow = Math.max( maxRow, item.getRow() );
			minCol = Math.min( minCol, item.getColumn() );
			maxCol = Math.max( maxCol, item.getColumn() );
		}
		// The grid spans only the rows and columns in use: rows 2..4 and columns 1..2 give 3 rows
		// by 2 columns, the same on every page.
		rows = maxRow - minRow + 1;
		columns = maxCol - minCol + 1;
		// The TreeMap orders pages by ascending page number and closes gaps, so pages 1 and 5
		// become indices 0 and 1.
		TreeMap<Integer, List<ItemModel>> byPage = new TreeMap<Integer, List<ItemModel>>();
		for ( ItemModel item : items )
		{
			if ( item == null )
				continue;
			List<ItemModel> cells = byPage.get( item.getPage() );
			if ( cells == null )
			{
				cells = new ArrayList<ItemModel>();
				for ( int i = 0; i < rows * columns; i++ )
					cells.add( null );
				byPage.put( item.getPage(), cells );
			}
			// Example: with minRow 2, minCol 1 and 2 columns, an item at row 3, column 2 goes to
			// cell (3-2)*2 + 2-1 = 3.
			int cell = ( item.getRow() - minRow ) * columns + item.getColumn() - minCol;
			// An item whose cell is taken goes to the first free cell of its page; if none is
			// free, it replaces the item at its own cell.
			if ( cells.get( cell ) == null )
				cells.set( cell, item );
			else
				cells.set( cells.indexOf( null ) < 0 ? cell : cells.indexOf( null ), item );
		}
		pages.addAll( byPage.values() );
	}

	private void placeInOrder( List<ItemModel> items )
	{
		rows = flowRows();
		columns = flowColumns();
		List<ItemModel> cells = null;
		for ( ItemModel item : items )
		{
			// A new page starts at the first item and whenever the current page is full, so only
			// the last page can be short.
			if ( cells == null || cells.size() == rows * columns )
			{
				cells = new ArrayList<ItemModel>();
				pages.add( cells );
			}
			cells.add( item );
		}
	}

	private void showPage( int index )
	{
		page = index;
		removeAll();
		// The layout is recreated each time because rows and columns depend on the placement
		// rebuild chose.
		setLayout( new GridLayout( rows, columns ) );
		List<ItemModel> cells = pages.get( index );
		for ( int i = 0; i < rows * columns; i++ )
		{
			// Pages that are short or hold null cells get a blank component, so every grid
			// position stays filled.
			ItemModel item = i < cells.size() ? cells.get( i ) : null;
			add( item == null ? new JComponent()
			{
				private static final long serialVersionUID = 1L;
			} : new ItemButton( item ) );
		}
		revalidate();
		repaint();
	}

	@Override
	public void toPreviousPage()
	{
		if ( isPreviousPagePresent() )
		{
			showPage( page - 1 );
			updateNavigator();
		}
	}

	@Override
	public void toNextPage()
	{
		if ( isNextPagePresent() )
		{
			showPage( page + 1 );
			updateNavigator();
		}
	}

	@Override
	public boolean isPreviousPagePresent()
	{
		return getLevel() != null && page > 0;
	}

	@Override
	public boolean isNextPagePresent()
	{
		return getLevel() != null && page < pages.size() - 1;
	}

	/** A button of an item: its icon and, as the style says, its label and description. */
	private final class ItemButton extends PressablePane
	{
		private static final long serialVersionUID = 1L;

		ItemButton( final ItemModel item )
		{
			super( GridView.this.data );
			ResizableIconComponent icon = new ResizableIconComponent();
			icon.setAlignment( SwingConstants.CENTER, SwingConstants.CENTER );
			icon.setImage( item.isEnabled() ? item.getIcon() : data.resources().getDisabledIcon( item.getIcon() ) );
			Font font = data.resources().getFont( XpointFont.SANS_SERIF_BOLD, Font.BOLD );
			switch ( getStyle() )
			{
				case ICON_FULL_TEXT:
					// Full text: an icon column a quarter wide spans both rows, with the label on
					// 60% and the description on 40% of the height.
					setLayout( new TableLayout( new double[] { 0.25, TableLayout.FILL }, new double[] { 0.6, 0.4 } ) );
					add( icon, new TableLayoutConstraints( 0, 0, 0, 1 ) );
					add( label( item.getLabel(), font ), new TableLayoutConstraints( 1, 0 ) );
					add( label( Strings.nullToEmpty( item.getDescription() ), font ), new TableLayoutConstraints( 1, 1 ) );
					break;
				case ICON_SHORT_TEXT:
					// Short text: the icon takes the top 75% and the label the bottom 25%.
					setLayout( new TableLayout( new double[] { TableLayout.FILL }, new double[] { 0.75, 0.25 } ) );
					add( icon, new TableLayoutConstraints( 0, 0 ) );
					add( label( item.getLabel(), font ), new TableLayoutConstraints( 0, 1 ) );
					break;
				default:
					setLayout( new GridLayout( 1, 1 ) );
					add( icon );
			}
			// Whether the button responds to presses follows the item's enabled state.
			setPressOnClick( item.isEnabled() );
			addActionListener( e -> item.getTask().run() );
		}

		private ResizableTextLabel label( String text, Font font )
		{
			ResizableTextLabel label = new ResizableTextLabel();
			label.setFont( font );
			// the items stand on the menu's cover when the menu is opaque, else on the window
			label.setForeground( data.settings().isMenuOpaque() ? data.resources().colors().textOverCover() : data.resources().colors().textOverBackground() );
			label.setText( Strings.nullToEmpty( text ) );
			return label;
		}
	}
}
