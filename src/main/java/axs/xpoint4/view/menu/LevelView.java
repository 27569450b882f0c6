package axs.xpoint4.view.menu;

import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.model.menu.LevelModel.Style;
import axs.xpoint4.view.basic.BackgroundComponent;

import com.google.common.base.Preconditions;

/**
 * Shows a level of the menu drawn in one style, a page at a time, and tells the navigator of the
 * pages and of the name of the level.
 */
abstract class LevelView extends BackgroundComponent
{
	private static final long serialVersionUID = 1L;

	private final Style style;
	protected final NavigatorMonitor monitor;
	private LevelModel level;

	protected LevelView( Style style, NavigatorMonitor monitor )
	{
		this.style = Preconditions.checkNotNull( style );
		this.monitor = Preconditions.checkNotNull( monitor );
	}

	public final Style getStyle()
	{
		return style;
	}

	protected final LevelModel getLevel()
	{
		return level;
	}

	/** Shows the level from the page given (a page it has not is the nearest one). */
	public void setLevel( LevelModel level, int page )
	{
		// The level is set before levelChanged, so subclasses can reach it through getLevel.
		this.level = Preconditions.checkNotNull( level );
		setVisible( true );
		levelChanged( page );
		updateNavigator();
	}

	/** Drops the level shown. */
	public void clearLevel()
	{
		// Clearing with no level does nothing.
		if ( level != null )
		{
			// levelCleared runs while the level is still set, so subclasses can detach from it;
			// the navigator is told after it is null.
			levelCleared();
			level = null;
			updateNavigator();
		}
	}

	/**
	 * Called after every change of level or page, so both page buttons and the header name follow.
	 */
	protected final void updateNavigator()
	{
		monitor.previousPageUpdate();
		monitor.nextPageUpdate();
		monitor.nameUpdate();
	}

	public String getHeaderName()
	{
		// The header is empty while no level is shown.
		return level == null ? "" : level.getName();
	}

	/** The page shown. */
	public abstract int getConstraints();

	protected abstract void levelChanged( int page );

	protected abstract void levelCleared();

	public abstract void toPreviousPage();

	public abstract void toNextPage();

	public abstract boolean isPreviousPagePresent();

	public abstract boolean isNextPagePresent();
}
