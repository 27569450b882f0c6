/*
 * Binds one device URL path to a list of parsers. process first checks the request with isValid
 * and only then hands it to the HttpRequestProcessorList built from the constructor's parsers,
 * added in the order given. Subclasses only choose the path and the parsers, and parsers use ok()
 * to build their reply text.
 */
package axs.field.bridge.zkteco.processors;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.http.HttpRequestMessageProcessor;
import axs.field.bridge.http.HttpRequestProcessorList;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public abstract class ZKTProcessor extends ProxyDebugger implements HttpRequestMessageProcessor
{
	protected final ZKTecoDevice device;

	private final HttpRequestProcessorList list;
	private final String path;
	
	
	public ZKTProcessor(ZKTecoDevice device, String path, HttpRequestMessageProcessor... cmds)
	{
		super(device);
		this.device = device;
		this.path = path;
		
		// The list is created with this processor as its owner before the parsers are added in
		// argument order.
		list = new HttpRequestProcessorList(this);
		for (HttpRequestMessageProcessor p : cmds)
			list.add(p);
	}
	
	
    public final boolean isValid(HttpRequestMessage req)
    {
    	if (req==null) return false;
    	// The test is req.has(path) rather than an exact comparison.
    	if (!req.has(path)) return false; // If the path doesn't match, we've got nothing to do.
    	if (req.has("options=all")) return true; // Only with a special override.
		return !device.isAuthenticationError(); // Otherwise, if we have an auth error, go away.
    }

    
    @Override
	public String toString() {return TextUtils.getName(this)+"["+path+"]";}
    
    
    //================================================================================
    // SUPPORTING METHODS
    //================================================================================

    public final static String ok(int n) {return "OK:" + n;}

    /**
     * Plain acknowledgement reply; ok(n) adds a count, so ok(3) gives "OK:3".
     */
    public final static String ok() {return "OK";}

    
    //================================================================================
    // IMPLEMENTATION OF HttpRequestMessageProcessor
    //================================================================================

	@Override
	public final Object process(HttpRequestMessage req) {return isValid(req) ? list.process(req) : null;}
}
