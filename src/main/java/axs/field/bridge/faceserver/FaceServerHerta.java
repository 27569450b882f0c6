/*
 * Keeps a background connection to a remote face-recognition web service and pushes local users
 * with photos to it. start() reads timing properties and launches run() on a new thread. run()
 * connects through a SOAP client built from a bundled WSDL, then pings every keepAliveTime ms.
 * After a failure or an interrupt it waits TIME_RETRY ms before reconnecting, and it stops once
 * stop() sets finished. The provider field is assigned only in connect(), so enroll(), onAdd() and
 * onModify() rely on run() having connected first; remote users are keyed by the local id written
 * as a decimal string.
 */
package axs.field.bridge.faceserver;

import axs.db.Image;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.interfaces.visible.FaceServerHertaDebugVisibleCommand;
import axs.interfaces.visible.FaceServerHertaVisibleCommand;
import axs.object.beans.EnrollResult;
import axs.object.status.FaceServerHertaStatus;
import axs.util.classloader.ClassUtils;
import axs.util.thread.ThreadUtils;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfbase64Binary;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.datacontract.schemas._2004._07.biocomwebservice.ImageList;
import org.datacontract.schemas._2004._07.biocomwebservice.ObjectFactory;
import org.datacontract.schemas._2004._07.biocomwebservice.SubjectInfo;
import org.tempuri.BasicBioSurveillanceService;
import org.tempuri.IBasicBioSurveillanceService;

public class FaceServerHerta extends FaceServer implements Runnable, FaceServerHertaVisibleCommand,FaceServerHertaDebugVisibleCommand{
	/**
	 * Milliseconds to wait between connection passes; start() replaces this default with the
	 * retryTime property through readProperties().
	 */
	private long 				TIME_RETRY = 30000;
	private Thread 				thread	= null;
	/**
	 * Becomes true only after the getServiceID probe in connect() returns, and is cleared when
	 * connect() fails or run() catches a runtime exception.
	 */
	private boolean 			connected = false;
	/**
	 * Nothing resets this flag, so once stop() has run, both loops in run() exit for good.
	 */
	private boolean 			finished = false;
	private boolean 			started = false;
	/**
	 * SOAP client port, reassigned by every connect() that gets past building the service; it is
	 * shared by the connection thread and the callback threads.
	 */
	private IBasicBioSurveillanceService provider;
	private FaceServerHertaConfiguration		configuration;
	private long				keepAliveTime;
	/**
	 * Milliseconds applied to both the connect and the receive timeouts of the request context in
	 * connect().
	 */
	private int					TIMEOUT;
	
	public FaceServerHerta()
	{
		
	}
	
	@Override
	protected FaceServerConfiguration getNewConfiguration() {
		return new FaceServerHertaConfiguration(this);
	}
	
	@Override
	public String getDebugTag() {
		return "FaceServerHerta";
	}

	@Override
	public EnrollResult enroll() throws RemoteException {
		debug("Enroll");
		Store users = (Store) Database.get().user();
		Store images = (Store) Database.get().image();
		
		try
		{
			// The list is a snapshot taken before the loop, so users enrolled during this loop are
			// not in it.
			List<String> hertaUsers = provider.listUsers().getString();
			debug("Number of user in herta " + hertaUsers.size());
			
			ObjectFactory factory = new ObjectFactory();
			
			List<Integer> keys = (List<Integer>) users.getKeys();
			debug("Number of axess user " + keys.size() + " to enroll");
			
			int enrolled = 0;
			for(Integer id:keys)
			{
				User user = (User) users.get(id);
				if(user != null)
				{
					// Same key that enroll(User, ...) sends as the user code; id 42 becomes "42".
					String userCode = Integer.toString(user.getId());
					
					// user already enrolled...
					if(hertaUsers.contains(userCode))
					{
						debug("User " + userCode + " aleardy in heart db");
						continue;
					}
					
					// enrolled
					if(enroll(user, images, factory))
					{
						debug("User enrolled");
						enrolled++;
					}
					// not enrolled..
					else
					{
						debug("Enrolled user failed");
					}
				}
				else 
				{
					debug("User " + id + " will not be enrollend (has no image)");
				}
			}
			debug("End Enroll");
			return new EnrollResult(keys.size(),enrolled);
		}
		catch (Exception e)
		{
			error(e);
			return new EnrollResult(e);
		}
	}
	
	/**
	 * Enroll a new user
	 * If user has no image/image not created will return false
	 * @param user
	 * @param images
	 * @param factory
	 * @return
	 * @throws RemoteException
	 */
	private boolean enroll(User user,Store images,ObjectFactory factory) throws RemoteException
	{
		// A user is sent only when imageId is non-zero and the image store holds that image;
		// otherwise the method returns false without a remote call.
		debug("Try to enroll user whih id " + user.getId() + " identifier " + user.getIdentifier());
		int imageId = user.getImageId();
		if(imageId != 0)
		{
			// The name is split on runs of whitespace: the first token becomes the last name and
			// the second the name, and later tokens are dropped. "Smith John Paul" gives "Smith"
			// and "John". A single token leaves the name as one space, and leading whitespace
			// yields an empty first token.
			String[] parser = user.getShortName().split("\\s+");
			String lastName = parser[0];
			String name;
			if(parser.length > 1)
				name = parser[1];
			else
				name = " ";
			
			debug("Enroll user Name " + name + " lastName " + lastName);
			Image image = (Image) images.get(new Integer(imageId));
			if(image != null)
			{
				SubjectInfo subjectInfo = factory.createSubjectInfo();
				
				String userCode = Integer.toString(user.getId());
				
				subjectInfo.setActive(true);
				subjectInfo.setLastName(factory.createSubjectInfoLastName(lastName));
				subjectInfo.setName(factory.createSubjectInfoName(name));
				subjectInfo.setUserCode(factory.createSubjectInfoUserCode(userCode));
				
				ImageList imageList = factory.createImageList();
				ArrayOfbase64Binary arrayOfbase64Binary = new ArrayOfbase64Binary();
				// The photo bytes go in as a single base64Binary element, so one image is sent per
				// user.
				arrayOfbase64Binary.getBase64Binary().add(image.getBlob());
			
				imageList.setImages(factory.createImageListImages(arrayOfbase64Binary));
				// The service's boolean answer is returned as is; a RemoteException propagates to
				// the caller.
				return provider.enrollUser(subjectInfo,imageList);
			}
			else
			{
				debug("User has an image, but the image is not in FM db");
				return false;
			}
		}
		else
		{
			debug("User has no image");
			return false;
		}
	}
	
	/**
	 * Modify user name or photo
	 * If user has no image server wont delete the image
	 * @param user
	 * @param images
	 * @param factory
	 * @return
	 * @throws RemoteException
	 */
	private boolean modifyUser(User user, Store images,ObjectFactory factory) throws RemoteException
	{
		// Builds the same SubjectInfo and ImageList as enroll(User, ...) but sends them through
		// updateUser.
		debug("Try to modify enorlled user whih id " + user.getId() + " identifier " + user.getIdentifier());
		int imageId = user.getImageId();
		if(imageId != 0)
		{
			//AVOID MULTIPLE SPACE 
			String[] parser = user.getShortName().split("\\s+");
			String lastName = parser[0];
			String name;
			if(parser.length > 1)
				name = parser[1];
			else
				name = " ";
			
			debug("User Name " + lastName + " lastName " + name);
			Image image = (Image) images.get(new Integer(imageId));
			if(image != null)
			{
				SubjectInfo subjectInfo = factory.createSubjectInfo();
				String userCode = Integer.toString(user.getId());
				
				subjectInfo.setActive(true);
				// The split parts go to the same fields as in enroll(): the first word
				// becomes the last name and the second the name.
				subjectInfo.setLastName(factory.createSubjectInfoLastName(lastName));
				subjectInfo.setName(factory.createSubjectInfoName(name));
				subjectInfo.setUserCode(factory.createSubjectInfoUserCode(userCode));
				
				ImageList imageList = factory.createImageList();
				ArrayOfbase64Binary arrayOfbase64Binary = new ArrayOfbase64Binary();
				arrayOfbase64Binary.getBase64Binary().add(image.getBlob());
			
				imageList.setImages(factory.createImageListImages(arrayOfbase64Binary));
				return provider.updateUser(subjectInfo,imageList);
			}
			else
			{
				debug("User has an image, but the image is not in FM db");
				return false;
			}
		}
		else
		{
			debug("User has no image");
			return false;
		}
	}

	@Override
	public void wakeUp() {
		debug("Reach weakUp");
	}

	@Override
	void start() {
		// started is never cleared, so only the first call launches a thread and every later call
		// logs an error.
		if(!isStarted())
		{
			debug("Start");
			started = true;
			
			if(thread != null) stop();
			// The intervals must be read before the thread starts so that run() sees them.
			readProperties();
			thread = ThreadUtils.newThread(this);
			thread.start();
		}
		else
		{
			error(" *** MULTIPLE START ERROR ***");
		}	
	}

	@Override
	void stop() {
		// Sets finished and interrupts the thread without waiting for it to end. If start() never
		// ran, thread is null and the resulting exception is caught and logged.
		if(!isFinished())
		{
			finished = true;
			debug("Shutting down.");
			try
			{
				thread.interrupt();
			}
			catch(Throwable t)
			{
				error(t);
			}
			thread = null;
			debug("Shutdown complete.");
		}
		else
		{
			error(" *** MULTIPLE SHUTDOWN ERROR ***");
		}
	}

	@Override
	public void run() {
		while(!isFinished())
		{
			try
			{
				// The configuration is fetched again on each pass, so the address, port and type
				// are re-read before every reconnect.
				configuration = (FaceServerHertaConfiguration) getConfiguration();
				debug("running in thread");
				connect();
				if(isConnected())
				{
					// The failure flag is cleared only after the probe inside connect() has
					// succeeded.
					setCommunicationFailure(false);
					while(!isFinished())
					{
						// Once connected, this loop is only left by stop() (interrupt or finished
						// flag) or by an unchecked exception from keepAlive(), which is caught
						// below so the outer loop reconnects.
						Thread.sleep(keepAliveTime);
						keepAlive();
					}
				}
				else
				{
					setCommunicationFailure(true);
				}
			}
			catch(InterruptedException e)
			{
				debug("The thread is intterrupted");
			}
			catch(RuntimeException e)
			{
				error(e);
				connected = false;
				setCommunicationFailure(true);
			}
			
			try {
				// Runs after every pass. When a stop() interrupt lands in the inner sleep, this
				// sleep still runs in full before the loop checks finished.
				Thread.sleep(TIME_RETRY);
			} catch (InterruptedException e) {
				debug("The thread is intterrupted");
			}
		}
	}
	
	private void keepAlive(){
		debug("keepAlive");
		// A cheap remote call used only as a liveness ping; its result is just logged.
		String serviceId = provider.getServiceID();
		debug("Service id " + serviceId);
	}

	/**
	 * Connect to herta
	 * If connection fails will retry after TIME_RETRY
	 */
	private void connect(){
		try
		{
			// Types 0, 1 and 2 each pick a service name; any other value leaves the name empty, so
			// the URL ends in "/BioService/".
			int type = configuration.getHertaType();
			String serviceName = new String();
			if(type == 1)
			{
				serviceName = "BioSurveillance";
			}
			else if (type == 0)
			{
				serviceName = "BioAccess";
			}
			else if (type  == 2)
			{
				serviceName = "BioSurveillanceNext";
			}
			String endpoint = "http://" + configuration.getIpAddress() + ":" + configuration.getPort() + "/BioService/" + serviceName;
			debug("Connecting to " + endpoint);
			// The WSDL comes from the classpath; the endpoint address placed in the request
			// context below takes the place of the one it declares.
			URL service = ClassUtils.getResource("wsdl/herta/BioService.wsdl");
			debug("Service " + service);
			BasicBioSurveillanceService myService = new BasicBioSurveillanceService(service,new QName("http://tempuri.org/","BasicBioSurveillanceService"));
			provider = myService.getBasicHttpBindingIBasicBioSurveillanceService();
			debug("Provider " + provider);
			((BindingProvider)provider).getRequestContext().put("javax.xml.ws.service.endpoint.address",endpoint);
			((BindingProvider) provider).getRequestContext().put("javax.xml.ws.client.connectionTimeout", TIMEOUT);
			((BindingProvider) provider).getRequestContext().put("javax.xml.ws.client.receiveTimeout", TIMEOUT);
			((BindingProvider) provider).getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", TIMEOUT);
			((BindingProvider) provider).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", TIMEOUT);

			// Probe call made after the endpoint and TIMEOUT ms have been set on both the standard
			// and the JDK-internal timeout keys; connected is set only if it returns.
			provider.getServiceID();
			connected = true;	
		}
		catch (Exception e) 
		{
			debug("Exception " + e);
			error(e);
			connected = false;
		}
	}
	
	 private void readProperties(){
	    	// The second argument is the default used when the key is absent: 30000 ms, 30000 ms
	    	// and 500 ms.
	    	keepAliveTime = 	 FaceServerHertaProperties.getInstance().get("keepAliveTime",30000);
	    	TIME_RETRY = 		 FaceServerHertaProperties.getInstance().get("retryTime",30000);
	    	TIMEOUT = 			 FaceServerHertaProperties.getInstance().get("connectionTimeout",500);
	  }

	
	public boolean isFinished() {
		return finished;
	}
	
	public boolean isStarted() {
		return started;
	}
	
	public boolean isConnected() {
		return connected;
	}
	
	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	/**
	 * Callback called on new user created to enroll the new user
	 */
	@Override
	public void onAdd(Record record) {
		// Enrolls straight away without checking the remote list first, unlike the bulk enroll();
		// only a RemoteException is caught here.
		debug("Add new user");
		User user = (User) record;
		Store images = (Store) Database.get().image();
		ObjectFactory factory = new ObjectFactory();
		try {
			if(enroll(user, images, factory))
				debug("User enrolled");
			//User no enrolled,no image, so be it...
			else
				debug("Enrolled user failed");
		} catch (RemoteException e) {
			error(e);
		}
	}

	/**
	 * Update or enroll the user only when the image changes
	 */
	@Override
	public void onModify(Record oldRecord, Record newRecord) 
	{
		debug("User modify");
		User oldUser = (User) oldRecord;
		User newUser = (User) newRecord;
		// Only a change of image id reaches the service, so a change of name alone is not sent.
		if(newUser.getImageId() != oldUser.getImageId()) 
		{
			debug("Image modify");
			Store images = (Store) Database.get().image();
			ObjectFactory factory = new ObjectFactory();
			try 
			{
				String userCode = Integer.toString(newUser.getId());
				
				//If this user is enrolled, modify
				if(provider.listUsers().getString().contains(userCode))
				{
					if(modifyUser(newUser, images, factory))
						debug("User modified");
					else
						debug("User modify failed");
				}
				//Enrolled now!
				else
				{
					if(enroll(newUser, images, factory))
						debug("User enrolled");
					else
						debug("Enrolled user failed");
				}
			}
			catch (RemoteException e) 
			{
				error(e);
			}
		}
	}
	
	public void setAuthenticationError(boolean on)
	{
		// Reports only on transitions; setting the current value again does nothing.
		if(on!=isAuthenticationError())
		{
			report(on ? "AUTHENTICATION ERROR." : "AUTHENTICATION ERROR RETURN.");
			getStatusNotifier().genericSetter((byte) 9,on,(short) 500);
		}
	}
	
	private boolean isAuthenticationError()
	{
		return ((FaceServerHertaStatus)getStatus()).isAuthenticationError();
	}
	
}
