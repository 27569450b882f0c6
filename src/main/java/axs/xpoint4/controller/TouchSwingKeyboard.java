package axs.xpoint4.controller;

import axs.interfaces.local.support.KeyboardService;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

/**
 * The keyboards of the screen: a PIN request goes to each of them (also to those shown later),
 * on the Swing thread.
 */
public class TouchSwingKeyboard implements XpointKeyboardPublisher
{
	/**
	 * The same keyboard added twice is told only once, since addIfAbsent keeps one entry per
	 * service.
	 */
	private final CopyOnWriteArrayList<KeyboardService> services = new CopyOnWriteArrayList<KeyboardService>();
	private volatile boolean pinRequested = false;

	@Override
	public void setPinRequested( final boolean requested )
	{
		// The value is stored before posting, so a keyboard added later is given the latest
		// request.
		pinRequested = requested;
		// Posted calls run in call order, so each keyboard ends with the last value set.
		SwingUtilities.invokeLater( () -> {
			for ( KeyboardService s : services )
			{
				s.setPinRequested( requested );
			}
		} );
	}

	@Override
	public void addKeyboardService( final KeyboardService service )
	{
		if ( services.addIfAbsent( service ) )
		{
			// The value is read at add time; a later setPinRequested posts its own update after
			// this one.
			final boolean requested = pinRequested;
			SwingUtilities.invokeLater( () -> service.setPinRequested( requested ) );
		}
	}

	@Override
	public void removeKeyboardService( KeyboardService service )
	{
		services.remove( service );
	}
}
