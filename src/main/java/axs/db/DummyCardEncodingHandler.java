/*
 * Implements the card-encoding handler contract without storing anything: each addition or clear
 * only emits a debug line through the parent debugger, and data never counts as changed.
 */
package axs.db;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * <p>Title: DummyCardEncodingHandler</p>
 */
public class DummyCardEncodingHandler extends ProxyDebugger implements CardEncodingHandler
{
    public DummyCardEncodingHandler(Debugger parentDebugger)
    {
        super(parentDebugger);
    }

    @Override
    public void addCardEncoding(CardEncoding cardEncoding)
    {
        debug("addCardEncoding("+cardEncoding+")");
    }

    @Override
    public void clearAllEncodings()
    {
        debug("clearAllEncodings()");
    }

    @Override
    public boolean isDataChanged()
    {
        return false;
    }
}
