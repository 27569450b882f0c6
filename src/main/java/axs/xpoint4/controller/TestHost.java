package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint4.resources.DisplayMetrics;

import java.awt.Container;

import javax.swing.JFrame;

/**
 * Host of the screen for trying the Xpoint on a workstation: a window of the size of the Xpoint
 * display (800x480, or 480x800 when the display is vertical).
 */
public class TestHost extends ContentHost
{
	private static final int WIDTH = 800, HEIGHT = 480;

	public TestHost( final XpointController controller )
	{
		super( controller );
	}

	@Override
	protected DisplayMetrics newMetrics()
	{
		boolean vertical = controller.getXpointSettings().isDisplayVertical();
		// A vertical display swaps the sides: 480 wide, 800 high.
		return vertical ? new DisplayMetrics( HEIGHT, WIDTH, true ) : new DisplayMetrics( WIDTH, HEIGHT, false );
	}

	@Override
	protected JFrame getFrame( Container contentPane )
	{
		JFrame frame = new JFrame( "Xpoint" );
		frame.setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
		// The size stays that of the Xpoint display. Closing is ignored, and hideFrame disposes
		// the frame.
		frame.setResizable( false );
		frame.setContentPane( contentPane );
		return frame;
	}

	@Override
	protected void hideFrame( JFrame frame )
	{
		frame.setVisible( false );
		frame.dispose();
	}
}
