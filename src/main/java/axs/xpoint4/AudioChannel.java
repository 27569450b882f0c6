package axs.xpoint4;

import axs.audio.AudioRemoteException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

/**
 * The voice channel of the intercom of the terminal: while open, the microphone is sent to the
 * operator's address and what comes from it is played, as raw PCM (8 kHz, 16 bit, mono) in UDP
 * datagrams on the audio port.
 */
enum AudioChannel
{
	INSTANCE;

	/** The UDP port of the voice, at both ends. */
	private static final int PORT = 5004;
	/**
	 * 8000 samples/s × 2 bytes × 0.02 s = 320 bytes per datagram.
	 */
	private static final int FRAME_BYTES = 320; // 20 ms
	private static final AudioFormat FORMAT = new AudioFormat( 8000f, 16, 1, true, false );

	private DatagramSocket socket;
	private Thread sender, receiver;

	/** Opens the channel with the address (the one open before is closed). */
	synchronized void openAudio( String ipAddress ) throws AudioRemoteException
	{
		// Frees the port first, since a second socket on the same port would fail to bind.
		closeAudio();
		final InetAddress peer;
		final TargetDataLine microphone;
		final SourceDataLine speaker;
		try
		{
			peer = InetAddress.getByName( ipAddress );
			socket = new DatagramSocket( PORT );
			microphone = AudioSystem.getTargetDataLine( FORMAT );
			speaker = AudioSystem.getSourceDataLine( FORMAT );
			microphone.open( FORMAT );
			try
			{
				speaker.open( FORMAT );
			}
			catch ( LineUnavailableException | RuntimeException e )
			{
				// If the speaker cannot open, the microphone is closed here; the outer catch then
				// closes the socket.
				microphone.close();
				throw e;
			}
		}
		catch ( IOException | LineUnavailableException | IllegalArgumentException e )
		{
			closeAudio();
			throw new AudioRemoteException( "Unable to open the audio with " + ipAddress, e );
		}
		// The threads keep this socket even after a later open replaces the field.
		final DatagramSocket s = socket;
		microphone.start();
		speaker.start();
		sender = new Thread( () -> {
			byte[] frame = new byte[FRAME_BYTES];
			try
			{
				while ( !Thread.currentThread().isInterrupted() )
				{
					int n = microphone.read( frame, 0, frame.length );
					s.send( new DatagramPacket( frame, n, peer, PORT ) );
				}
			}
			catch ( IOException e )
			{
				// Closing the socket in closeAudio() ends the loop with an exception, and that one
				// is not logged.
				if ( !s.isClosed() )
					Logger.printTrace( e );
			}
			finally
			{
				microphone.close();
			}
		}, "audio-sender" );
		receiver = new Thread( () -> {
			// Room for datagrams of up to 4 frames (1280 bytes); longer ones are truncated.
			byte[] frame = new byte[FRAME_BYTES * 4];
			try
			{
				while ( !Thread.currentThread().isInterrupted() )
				{
					DatagramPacket p = new DatagramPacket( frame, frame.length );
					s.receive( p );
					// Only the peer's datagrams are played, cut to whole 16-bit samples: 321 bytes
					// play as 320.
					if ( peer.equals( p.getAddress() ) )
						speaker.write( frame, 0, p.getLength() - p.getLength() % 2 );
				}
			}
			catch ( IOException e )
			{
				if ( !s.isClosed() )
					Logger.printTrace( e );
			}
			finally
			{
				speaker.close();
			}
		}, "audio-receiver" );
		sender.setDaemon( true );
		receiver.setDaemon( true );
		sender.start();
		receiver.start();
	}

	/** Closes the channel, if open. */
	synchronized void closeAudio()
	{
		if ( sender != null )
			sender.interrupt();
		if ( receiver != null )
			receiver.interrupt();
		if ( socket != null )
			socket.close();
		sender = null;
		receiver = null;
		socket = null;
	}
}
