/*
 * Sends not-found requests on to Tomcat's DefaultServlet, but only when the system property
 * webserver.default.servlet.enabled is true. The servlet is created and initialized lazily the
 * first time a not-found arrives. Its outcome is kept in the tri-state inited field.
 * isSendNotFound reads that field, so the not-found reply is kept back only while the servlet has
 * not failed.
 */
package axs.util.http;

import axs.interfaces.Debugger;
import axs.util.URLManager;
import axs.util.properties.SystemProperties;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.servlets.DefaultServlet;

public class DefaultUrlManagerAdapter extends UrlManagerAdapter{
	
	private static final long serialVersionUID = 8710182427094763991L;
	private DefaultServletAdapter adapter;
	/**
	 * Null means init has not been tried, true means it succeeded, and false means it threw.
	 * Because adapter() only initializes when the value is null, a failed init is never retried.
	 */
	private Boolean inited;
	
	public DefaultUrlManagerAdapter(Debugger logger, URLManager urlManager, int maxPostSize) {
		super(logger, urlManager, maxPostSize);
	}
	
	/*--------------PROPERTIES----------------------*/
	
	private DefaultServletAdapter adapter(){
		try{
			if(!isEnabled()) return null;
			if(inited==null){
				adapter= new DefaultServletAdapter();
				adapter.init(getServletConfig());
				inited= true;
			}
			
			// Returns null when inited is false. Reaching this line with null is not possible,
			// since the block above always sets it.
			return inited ? adapter : null;
		}catch(Throwable t){
			// Any Throwable from construction or init() is swallowed here. The servlet is then
			// treated as unavailable for the rest of this object's life.
			inited= false;
			return null;
		}
	}
	
	@Override
	protected boolean isSendNotFound(){
		// Disabled gives true. Enabled but not tried yet gives false, and so does init succeeded.
		// Only init failed gives true.
		return isEnabled() ? inited!=null && !inited : true; //Case it has been inited, it should NOT send not found
	}
	
	private boolean isEnabled(){
		return SystemProperties.getInstance().get("webserver.default.servlet.enabled", false);
	}
	
	/*----------------RECEIVE A NOT FOUND -------------------*/
	
	@Override
	protected void onNotFound(HttpServletRequest req,  HttpServletResponse resp) throws ServletException, IOException{
		// A committed response can no longer be written by the servlet, so it is only logged.
		if(resp.isCommitted()){
			logger.error("WARN - RESPONSE IS ALREADY COMMITTED ON NOT FOUND.");
			return;
		}
		
		DefaultServletAdapter adapter= adapter();
		if(adapter==null){
			if(logger.isDeepDebug())
				logger.debug("SORRY, NO SERVLET ADAPTER IS PRESENT ON NOT FOUND.");
			return;
		}
		
		// Only GET and POST are delegated. Any other method is logged as an error and nothing is
		// written to the response.
		if("GET".equals(req.getMethod()))
			adapter.doGet(req, resp);
		else if("POST".equals(req.getMethod()))
			adapter.doPost(req, resp);
		else logger.error("INVALID METHOD: "+req.getMethod());
	}
	
	/**
	 * Overrides doGet and doPost only to widen them from protected to public, so the outer class
	 * can call them.
	 */
	private static class DefaultServletAdapter extends DefaultServlet{
		private static final long serialVersionUID = 4367967594029226628L;
		
		@Override
		public void doGet(HttpServletRequest req,  HttpServletResponse resp) throws ServletException, IOException{
			super.doGet(req, resp);
		}
		
		@Override
		public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException{
			super.doPost(req, resp);
		}
	}
}
