/*
 * Builds one row of three pressable icon buttons (previous page, parent, next page) whose presses
 * call the navigator's moves, and keeps each button's visibility in step with the navigator's
 * hasPreviousPage, hasParent and hasNextPage answers. A single navigation listener calls update on
 * every kind of move. It is registered with the navigator when the bar is displayed and removed
 * when it is concealed, so a bar off screen is not notified. update also runs at construction and
 * on each display.
 */
package axs.xpoint4.view.menu;

import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.event.NavigationListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources.XpointIcon;
import axs.xpoint4.view.PressablePane;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.DisplayabilityListener;
import axs.xpoint4.view.basic.ResizableIconComponent;

import com.google.common.base.Preconditions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.EventObject;

import javax.swing.SwingConstants;

/**
 * The bar under the menu: back to the parent level, previous and next page. Each button is shown
 * only while its move is possible; the bar follows the moves while it is displayable.
 */
public class NavigationBar extends BackgroundComponent
{
	private static final long serialVersionUID = 1L;

	private final Navigator navigator;
	private final PressablePane parent, previous, next;

	/**
	 * The bound makes callers pass one object that is both a Navigator and a NavigatorMonitor.
	 */
	public <N extends Navigator & NavigatorMonitor> NavigationBar( final N navigator, XpointData data )
	{
		this.navigator = Preconditions.checkNotNull( navigator );
		this.previous = button( data, XpointIcon.PREVIOUS_PAGE );
		this.parent = button( data, XpointIcon.PARENT_MENU );
		this.next = button( data, XpointIcon.NEXT_PAGE );
		previous.addActionListener( e -> navigator.previousPage() );
		parent.addActionListener( e -> navigator.backtrack() );
		next.addActionListener( e -> navigator.nextPage() );
		// GridLayout places every child whether visible or not, so a hidden button leaves its cell
		// empty and the other two keep their places; the add order gives previous, parent, next
		// from left to right.
		setLayout( new GridLayout( 1, 3 ) );
		add( previous );
		add( parent );
		add( next );

		// One listener instance is kept so the very object added on display can be removed on
		// concealment.
		final NavigationListener listener = new NavigationListener()
		{
			@Override
			public void advanced( EventObject event )
			{
				update();
			}

			@Override
			public void backtracked( EventObject event )
			{
				update();
			}

			@Override
			public void pageChanged( EventObject event )
			{
				update();
			}

			@Override
			public void rootReset( EventObject event )
			{
				update();
			}
		};
		addHierarchyListener( new DisplayabilityListener()
		{
			@Override
			protected void displayed( Component component )
			{
				navigator.addNavigationListener( listener );
				// Refreshes at once, since moves made while the listener was not registered
				// produced no event for this bar.
				update();
			}

			@Override
			protected void concealed( Component component )
			{
				navigator.removeNavigationListener( listener );
			}
		} );
		// Sets the starting visibility before the bar is first displayed.
		update();
	}

	/**
	 * Each button holds its icon centred in a BorderLayout so the icon takes the whole button
	 * area.
	 */
	private static PressablePane button( XpointData data, XpointIcon iconId )
	{
		PressablePane button = new PressablePane( data );
		ResizableIconComponent icon = new ResizableIconComponent();
		icon.setAlignment( SwingConstants.CENTER, SwingConstants.CENTER );
		icon.setImage( data.resources().getIcon( iconId ) );
		button.setLayout( new BorderLayout() );
		button.add( icon, BorderLayout.CENTER );
		button.setPressOnClick( true );
		return button;
	}

	private void update()
	{
		parent.setVisible( navigator.hasParent() );
		previous.setVisible( navigator.hasPreviousPage() );
		next.setVisible( navigator.hasNextPage() );
	}
}
