/*
 * Shows on the side button the one combined icon for both reader sides that the direction setter
 * is told; each of its five calls goes through show, and a reader not available clears the icon.
 */
package axs.xpoint4.view;

import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources.XpointIcon;
import axs.xpoint4.view.basic.ResizableIconComponent;

import java.awt.BorderLayout;

import javax.swing.SwingConstants;

/**
 * The button at the side of the screen (beside the reader): it shows the sides of the reader to
 * swipe on for entry and exit, when visible.
 */
public class LateralButton extends PressablePane implements HasSwipeDirection
{
	private static final long serialVersionUID = 1L;

	/**
	 * One icon for both sides, centred in the whole pane through the BorderLayout centre.
	 */
	private final ResizableIconComponent icon = new ResizableIconComponent();

	private final SwipeDirectionSetter directionSetter = new SwipeDirectionSetter()
	{
		@Override
		public void setEntryOnly()
		{
			show( XpointIcon.ENTRY_LEFT_ENTRY_RIGHT );
		}

		@Override
		public void setExitOnly()
		{
			show( XpointIcon.EXIT_LEFT_EXIT_RIGHT );
		}

		@Override
		public void setEntryLeftExitRight()
		{
			show( XpointIcon.ENTRY_LEFT_EXIT_RIGHT );
		}

		@Override
		public void setExitLeftEntryRight()
		{
			show( XpointIcon.EXIT_LEFT_ENTRY_RIGHT );
		}

		@Override
		public void setReaderNotAvailable()
		{
			show( null );
		}
	};

	public LateralButton( XpointData data )
	{
		super( data );
		setLayout( new BorderLayout() );
		icon.setAlignment( SwingConstants.CENTER, SwingConstants.CENTER );
		add( icon, BorderLayout.CENTER );
	}

	private void show( XpointIcon direction )
	{
		// A null direction leaves the pane without an image.
		icon.setImage( direction == null ? null : data.resources().getIcon( direction ) );
	}

	@Override
	public SwipeDirectionSetter getDirectionSetter()
	{
		return directionSetter;
	}

	public void setDirectionVisible( boolean visible )
	{
		// Only visibility changes and the image set stays, so the same icon shows again when made
		// visible.
		icon.setVisible( visible );
	}
}
