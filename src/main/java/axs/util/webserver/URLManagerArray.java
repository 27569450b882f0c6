/*
 * Sends each URL to registered URLManager handlers in order and stops at the first one that
 * accepts it. When no handler is registered, it falls back to a FileURLManager created on first
 * use from the server. shutdown walks the handlers and that fallback and stops the ones that
 * implement Shutdownable.
 */
package axs.util.webserver;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.IHttpServer;
import axs.util.ProxyDebugger;
import axs.util.URLManager;
import axs.util.URLManagerRequest;
import axs.util.collection.ListArray;
import axs.util.thread.Shutdownable;

import java.io.OutputStream;

public class URLManagerArray extends ProxyDebugger implements URLManager, Shutdownable {
	
	protected final ListArray array = new ListArray();
	private final IHttpServer server;
	private URLManager fileManager;
	
	public static enum Match {
		UNKNOWN,YES,NO
	}
	
	public URLManagerArray(final Debugger dbg){
		this(dbg,null);
	}

	public URLManagerArray(final Debugger dbg, final IHttpServer server){
		super(dbg);
		this.server = server;
	}

	/**
	 * Returns YES if the URL starts with any prefix the handler reports, for example prefix "/api"
	 * with "/api/x". It returns NO if no prefix matches, as with "/static". Handlers that are not
	 * URLManagerRequest get UNKNOWN and must be tried directly.
	 */
	public Match is(final Object obj, final String url){
		if (obj instanceof URLManagerRequest){
			final String[] uris = ((URLManagerRequest)obj).getRequest();
			for (int i = 0; i < uris.length; i++){
				if (url.startsWith(uris[i])){
					return Match.YES;
				}
			}
			return Match.NO;
		} else {
			return Match.UNKNOWN;
		}
	}
	
	public String toString(){
		return super.toString()+ArrayUtils.toString(array.array(),false,false);
	}

	public void addURLManager(final URLManager v){
		array.add(v);
	}
	
	public void removeURLManager(final URLManager v){
		array.remove(v);
	}
	
	public boolean processUrl(final String url, final OutputStream out) throws Throwable{

		final Object[] list = array.array();

		if (list.length > 0){
			for (int i = 0; i < list.length; i++){
				try {
					final URLManager handle = (URLManager)list[i];
					final Match v = is(handle,url);
					switch(v){
						case YES:
						{
							// A prefix match is final: the handler's result is returned even when
							// false, so later handlers are never tried.
							return handle.processUrl(url, out);
						}
					
						case UNKNOWN:
						{
							if (handle.processUrl(url, out)){
								return true;
							} else {
								break;
							}
						}
						
						case NO : {
							break;	
						}
						
					}
				} catch (final Throwable t){
					// A failing handler is only logged, and the loop goes on to the next handler.
					if (isDeepDebug()){
						error(t);
					} else {
						error("Error processing url ("+url+") from "+list[i]+":"+t);
					}
				}
			}
			// Once any handler is registered, the file fallback is never used, even if no handler
			// accepts the URL.
			return false;
		} else {
			return fileManagerProcessUrl(url,out);
		}
	}

	protected boolean fileManagerProcessUrl(final String url, final OutputStream out)  throws Throwable {
		if (fileManager == null){
			// Without a server, nothing is created and fileManager stays null, so every call
			// repeats this check and returns false.
			if (this.server == null){
				return false;
			} else {
				fileManager = new FileURLManager(this.server);
			}
		}
		return fileManager.processUrl(url,out);
	}
	
	public void shutdown(){

		final Object[] list = array.array();

		if (list.length > 0){
			for (int i = 0; i < list.length; i++){
				shutdown((URLManager)list[i]);
			}
		}

		// May be null when no file fallback was ever created, which the private shutdown ignores.
		shutdown(fileManager);
	}
	
	private void shutdown(final URLManager manager){

		if (manager == null){
			return;
		}
		
		if (manager instanceof Shutdownable){
			try {
				final Shutdownable v = (Shutdownable)manager;
				v.shutdown();
				debug("shutdown("+v+") complete ok.");
			} catch (final Throwable t){
				error(t);
			}
		} else {
			// A handler that cannot be shut down is reported as an error rather than skipped
			// silently.
			error("Unable to shutdown("+manager+")");
		}
	}
}
