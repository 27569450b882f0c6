/*
 * A simulated reader that emits the code of a randomly chosen card stored in the database for the
 * reader's own card format. getSimulatedSwipe gathers the card keys of that format through an
 * Extractor passed to ByFormatId.extract. It picks one key at random, loads its card code and
 * converts it to raw form using a cached CardFormat record. When there are no cards or any step
 * fails, it falls back to a random code of the right length from getRangedSwipe.
 */
package axs.threadObjects.reader;

import axs.db.ByFormatId;
import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.util.Iterator;
import java.util.Set;

public
class	   SingleFormatRandomSimulatedReader
	extends GenericRandomSimulatedReader
{
	private static final String NAME = "SingleFormatRandomSimulatedReader";

	private final static boolean FORCE_ZERO = false;

	public
	SingleFormatRandomSimulatedReader()
	{
		super(NAME);
	}

	/**
	 * A cache of CardFormat records looked up by format id, built with 7 as its argument.
	 */
	private	final CachedRecord
			cardFormat =
			new CachedRecord(7);

	private
	Byte formatId()
	{
		return getFormatId();
	}

	/**
	 * Limits the extraction to this reader's current format id and returns the key set unchanged,
	 * so the caller receives a Set of CardKey.
	 */
	class Extractor extends ByFormatId.ByFormatIdExtractor
	{
		@Override
		public
		Byte[] getFormatIds()
		{
			return new Byte[]{formatId()};
		}

		@Override
		public
		Object extract(Set<CardKey> cardkeys)
		{
			return cardkeys;
		}
	}

	@Override
	protected
	String getSimulatedSwipe()
	{
			try	   {
			long	nanos = System.nanoTime();					
			Set<CardKey> cardKeys = (Set<CardKey>) ByFormatId.extract(new Extractor());
			if	(cardKeys != null)
			{
			int size = cardKeys.size();
			if	(size > 0)
			{
			// j is in 0..size-1. The loop below advances j-1 times after the first key, so 0 and 1
			// both give the first key and 3 gives the third.
			int j = (int)(Math.random()*size);

					logger.debug("EXTRACTED.NUMBER: ["+j+"/"+size+"]");

						Iterator<CardKey> iter = cardKeys.iterator();
			CardKey 	cardkey = iter.next();	// first ALWAYS
				while	(--j > 0)
					cardkey = iter.next();
				
					logger.debug("EXTRACTED.CARDKEY: "+cardkey);

			CardCode		cardCode = (CardCode) Database.get().cardcode().get(cardkey);
CardFormat 					fmt = (CardFormat) cardFormat.getRecord(formatId());
// The stored code is padded to the format's length first, then converted the same way
// getRangedSwipe converts its random digits.
String						swipe = fmt.getPaddedCode(cardCode.getCardCode());
					logger.debug("EXTRACTED.SWIPE["+swipe.length()+"]: ["+swipe+"]");
							swipe = fmt.getRawCode(swipe,fmt.getCardEditionCiphers() <= 0 ? null : TextUtils.getChars('0',fmt.getCardEditionCiphers()),'0','F');
	  
			long			timeLimit = System.nanoTime();

					logger.debug("EXTRACTED.RAW: ["+swipe+"] in "+TimeDelta.fromNanos(timeLimit-nanos));
		  
				return swipe;
			}
			}
			} catch (Throwable t) { logger.error(t); }
			
		// Reached when there are no keys for the format, or when any step above threw.
		return getRangedSwipe(logger,getFormatId());
	}

	}
