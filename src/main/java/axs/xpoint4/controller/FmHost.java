/*
 * Builds the screen host for the device itself. The metrics take the full screen size reported by
 * the AWT toolkit and the orientation from the settings. The frame is borderless, placed at the
 * origin, holds the content pane it is given and ignores the close button. When the settings hide
 * the pointer, the frame gets a cursor made from a transparent image.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint4.resources.DisplayMetrics;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * Host of the screen on the Xpoint itself: an undecorated frame over the whole display, without
 * the mouse pointer unless the settings show it.
 */
public class FmHost extends ContentHost
{
	public FmHost( final XpointController controller )
	{
		super( controller );
	}

	@Override
	protected DisplayMetrics newMetrics()
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		return new DisplayMetrics( screen.width, screen.height, controller.getXpointSettings().isDisplayVertical() );
	}

	@Override
	protected JFrame getFrame( Container contentPane )
	{
		JFrame frame = new JFrame();
		frame.setUndecorated( true );
		frame.setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
		frame.setContentPane( contentPane );
		frame.setLocation( 0, 0 );
		XpointSettings settings = controller.getXpointSettings();
		if ( !settings.isShowMousePointer() )
		{
			// A new ARGB image starts with every pixel fully transparent, so a cursor made from it
			// draws nothing; its one pixel is the hotspot.
			BufferedImage empty = new BufferedImage( 1, 1, BufferedImage.TYPE_INT_ARGB );
			Cursor none = Toolkit.getDefaultToolkit().createCustomCursor( empty, new Point( 0, 0 ), "none" );
			frame.setCursor( none );
		}
		return frame;
	}

	@Override
	protected void hideFrame( JFrame frame )
	{
		frame.setVisible( false );
		frame.dispose();
	}
}
