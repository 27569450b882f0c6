/*
 * A simulated badge reader that sets its pace from its reader bean and produces random swipes and
 * directions. onBeanChange recomputes the sleep interval and the thread name each time the bean
 * changes. The static helpers build a random card code of the right length for a card format and
 * pick a direction from an entry-only code, and a subclass reuses them.
 */
package axs.threadObjects.reader;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public
class		    GenericRandomSimulatedReader
	extends 	SimulatedReader
{
public
GenericRandomSimulatedReader(final String name)
{
	super(name);
	// Kept apart from the thread name, because onBeanChange rebuilds that name from this base each
	// time.
	constantName = name;
}

@Override protected
void onBeanChange()
{
super.onBeanChange();
ReaderBean rdb = getReaderBean();
byte		serialAddres = rdb.getSerialAddress();
// The swipe filter time is multiplied by 1000 to give the sleep time, so 5 becomes 5000.
long		swipeInterval = rdb.getSwipeFilterTime()*1000;

	setSleepTime(swipeInterval);
	// The name has the form base.id@address, for example "SingleFormatRandomSimulatedReader.12@3".
	setName(constantName+"."+rdb.getId()+"@"+serialAddres);
}

private final String constantName;

@Override
protected
boolean isSwipeEntry()
{
	// A reader that is not an entry reader always reports exit. One that is both entry and exit
	// flips a fair coin, and an entry-only reader always reports entry.
	if (!super.isEntry()) return false;
	if ( super.isExit()) return (Math.random() < .5); else return true;
}

// =====================================================================================================================

public static
String getRangedSwipe(Debugger logger,byte formatId)
{
	try	{
	// Any failure, including a format id missing from the database, is logged by the catch below,
	// and the method returns null.
	CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(new Byte(formatId)); 
	byte cardCodeCiphers = cardFormat.getCardCodeCiphers();
	axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(cardCodeCiphers);
			 // Builds exactly cardCodeCiphers random decimal digits. With 6 ciphers this gives a
			 // string such as "407913".
			 for (int i=0;i<cardCodeCiphers;i++)
				 sb.append(""+(int)(Math.random()*10.));	// 0..9
	String	swipe = sb.toString();
			// When the format has edition ciphers, that many '0' characters are passed as the
			// edition. Otherwise null is passed.
			swipe = cardFormat.getRawCode(swipe,cardFormat.getCardEditionCiphers() <= 0 ? null : TextUtils.getChars('0',cardFormat.getCardEditionCiphers()),'0','F');
	ProxyDebugger.instance(logger).debug("RANGED: "+swipe);
		return swipe;
	} catch (Throwable t) { ProxyDebugger.instance(logger).error(t); }
	return null;
}

public static
boolean isSwipeEntry(byte entryOnly)
{
	// An entryOnly of 1 means entry and 2 means exit. Any other value chooses at random with equal
	// odds.
	if(entryOnly==1)	return true; // ENTRY
	if(entryOnly==2)	return false; // EXIT
	return Math.random() < .5;
}

}
