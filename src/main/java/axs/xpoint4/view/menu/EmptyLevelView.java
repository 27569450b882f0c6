package axs.xpoint4.view.menu;

import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.model.menu.LevelModel.Style;

/**
 * The view of a level with no item: nothing under the header, and no page to move to.
 */
final class EmptyLevelView extends LevelView
{
	private static final long serialVersionUID = 1L;

	EmptyLevelView( NavigatorMonitor monitor )
	{
		super( Style.EMPTY, monitor );
	}

	@Override
	public int getConstraints()
	{
		// Always page 0, since there is only one empty page to return to.
		return 0;
	}

	/**
	 * The page asked for is ignored.
	 */
	@Override
	protected void levelChanged( int page )
	{
		repaint();
	}

	@Override
	protected void levelCleared()
	{
		repaint();
	}

	@Override
	public void toPreviousPage()
	{
		// a single empty page
	}

	@Override
	public void toNextPage()
	{
		// a single empty page
	}

	@Override
	public boolean isPreviousPagePresent()
	{
		return false;
	}

	@Override
	public boolean isNextPagePresent()
	{
		return false;
	}
}
