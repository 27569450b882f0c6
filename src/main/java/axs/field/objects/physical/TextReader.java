/*
 * A serial reader that reads text through a lazily built CrLfEmbeddedReader with a size of 8 *
 * 1024. The reader is throttled so that, after each read, new data is not reported until the
 * reader bean's swipe filter time has passed.
 */
package axs.field.objects.physical;

import axs.util.time.SimpleTimer;

public class TextReader extends SerialReader
{
	private EmbeddedReader reader;

	private final int channelId, readerId;

	public TextReader(int channelId, int readerId)
	{
		this.channelId = channelId;
		this.readerId = readerId;
	}

	@Override
	protected EmbeddedReader getReader()
	{
		if(reader == null)
			reader = new CrLfEmbeddedReader(this, channelId, readerId, 8 * 1024)
			{
				private final SimpleTimer timer = new SimpleTimer(TextReader.this.getReaderBean().getSwipeFilterTime() * 1000, true);

				private boolean avail = false;

				@Override
				public int isDataAvail()
				{
					// Each poll while open restarts the timer, so the wait counts from the last
					// poll before the read.
					if(avail || timer.isElapsed())
					{
						timer.start();
						avail = true;
						return super.isDataAvail();
					}

					return 0;
				}

				@Override
				public String readDevice()
				{
					if(avail)
					{
						String readDevice = super.readDevice();
						avail = false;
						return readDevice;
					}

					return null;
				}
			};

		return reader;
	}
}
