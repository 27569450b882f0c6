/*
 * Bridge to a video recorder that hands commands to a protocol object and spreads its state onto
 * registered camera bridges. startup picks and starts the protocol from the configured type; calls
 * that use protocol directly need startup to have set it. Cameras join through addcamera, and
 * their configuration is checked against the recorder's camera list. Disabled, communication and
 * authentication changes mark every camera unknown. Recording, goto and preset-list commands go
 * onto the protocol's queue; preset-list replies come back through enque into this object's queue,
 * where ListPresets polls for them.
 */
package axs.field.bridge.vcrcontrollable;

import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.cameracontrollable.CameraControllableFM;
import axs.field.bridge.camerapreset.CameraPresetFM;
import axs.interfaces.CameraControllableCommandEnum;
import axs.interfaces.CameraControllableStatusEnum;
import axs.interfaces.Debugger;
import axs.interfaces.VcrControllableFMConfigurationInterface;
import axs.interfaces.VcrControllableFMInterface;
import axs.interfaces.VcrControllableFMProtocolInterface;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.visible.VcrControllableDebugVisibleCommand;
import axs.interfaces.visible.VcrControllableVisibleCommand;
import axs.object.status.CameraControllableStatus;
import axs.object.status.VcrControllableStatus;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.message.Message;
import axs.util.properties.BaseSettings;
import axs.util.properties.Properties;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VcrControllableFM extends BridgeSkeleton implements VcrControllableVisibleCommand, VcrControllableDebugVisibleCommand, VcrControllableFMInterface, Reporter
{
	
	/**
	 * Built in the constructor; it is passed to getProtocol and to protocol.startup, and returned
	 * as the bridge configuration.
	 */
	private VcrControllableFMConfiguration configuration;
	/**
	 * Set only by startup; stays null until then or if loading the protocol fails.
	 */
	private VcrControllableFMProtocolInterface protocol;
	/**
	 * Synchronized list; loops lock it explicitly, because the wrapper does not lock iterators.
	 */
	private List<CameraControllableFM> cameras;
	/**
	 * Statuses stored by setCameraStatus, keyed by camera id, and applied when
	 * checkCameraConfigStatus finds that camera.
	 */
	private Map<Integer, CameraControllableStatus> camserasStaus = new HashMap();
	private boolean isLink = false;
	
	/**
	 * Receives replies through enque; ListPresets takes them from here.
	 */
	protected final IQueue queue = QueueFactory.getQueue();
	
	
	@Override
	final public Properties props() { return VcrProperties.getInstance(); }

	
	
	protected VcrControllableFMConfiguration getNewConfiguration()
	{
		return new VcrControllableFMConfiguration(this);
	}
	
	protected VcrControllableFMProtocolInterface getProtocol(VcrControllableFMConfigurationInterface props) throws Throwable
	{
		debug("getProtocol");
		// type 0 is the plain Milestone protocol, any other type loads the corporate one
		if (props.getVcrType() == 0)
		{
			return new MilestoneFMProtocol(this, this);
		}
		debug("Corporate");
		VcrControllableFMProtocolInterface result = null;
		
		// The corporate protocol is loaded by name and needs a public constructor taking a
		// Debugger and a VcrControllableFMInterface; this object is passed as both. Any lookup
		// failure throws to startup.
		Class newPr = Class.forName("axs.field.FMWebServices.vcrcontrollable.MilestoneCorporateFMProtocol");
		debug("newPr " + newPr);
		Constructor constructor = newPr.getConstructor(new Class[] { Debugger.class, VcrControllableFMInterface.class } );
		debug("constructor " + newPr);
		result = (VcrControllableFMProtocolInterface) constructor.newInstance(this, this);
		debug("protocol " + result);
		return result;
	}

	public VcrControllableFM()
	{
		configuration = getNewConfiguration();
		cameras = Collections.synchronizedList(new ArrayList<CameraControllableFM>());
	}

	@Override
	public boolean isLinked()
	{
		return isLink;
	}
	
	@Override
	public String getDebugTag() { return "Vcr"; }
	
	/**
	 * Always reports itself linked after delegating to the superclass.
	 */
	@Override
	public boolean link(LinkableContainer obj)
	{
		debug("Link");
		super.link(obj);
		isLink = true;
		return isLink;
	
	}
	
	/**
	 * Every registered camera is unlinked before the flag is cleared.
	 */
	@Override
	public void unlink()
	{
		debug("Unlink");
		synchronized(cameras)
		{
			for (CameraControllableFM cam : cameras)
			{
				cam.unlink();
			}
		}
		isLink = false;
	}
	
	/**
	 * If getProtocol throws, the assignment never happens: the error is logged, shutdown runs, and
	 * protocol.startup is skipped while protocol is null.
	 */
	@Override
	public void startup(Object source)
	{
		debug("Reached Startup()");
		
		try
		{
			protocol = getProtocol(configuration);
			
			if (protocol == null)
			{
				error("Can not inzitialzie protcol");			
			}
		} catch( Throwable thr)
		{
			error(thr);		
			shutdown();
		}
		
		if (protocol != null) { protocol.startup(configuration); }
	}
	
	@Override
	public void shutdown()
	{
		debug("Reached shutdown()");

		if (protocol != null)
		{
			protocol.shutdown();
		}
	}

	
	
	@Override
	public void wakeUp()
	{
		debug("Reached wakeUp()");

		if (protocol != null)
		{
			protocol.wakeUp();
		}	}

	@Override
	public boolean isReady() { return false;  }
	/**
	 * Unlike the other status setters, this runs even when the value has not changed, and it
	 * pushes the same flag to every camera as unknown.
	 */
	@Override
	public void setDisabledStatus(boolean status)
	{
		report((status) ? "DISABLED." : "DISABLED RETURN.");
		getStatusNotifier().genericSetter(VcrControllableStatus.DISABLED, status, (short) 57);
		synchronized(cameras)
		{
			for (CameraControllableFM cam : cameras)
			{
				cam.setUnknown((status));
			}
		}
	}
	@Override
	public void setDisabled(boolean status) throws RemoteException { setDisabledStatus(status); }
	@Override
	public void setUnconfigured(boolean status) throws RemoteException	{}
	
	@Override
	protected IBridgeConfiguration getConfiguration()
	{
		return configuration;
	}
	
	@Override
	final public void setDebug(boolean value)
	{
		// Nothing happens when the value is unchanged. The disabled notice is logged before the
		// status changes and the enabled notice after it; the log level changes only when
		// enabling.
		if (value != isDebug())
		{

			if (value == false) 
			{
				debug("DEBUG DISABLED.");
			}
			getStatusNotifier().genericSetter(VcrControllableStatus.DEBUG, value, (short) 135);			
			if (value == true) 
			{
				Log4j.changeLevel(getDebugTag(), value);
			}
			if (value == true) 
			{
				debug("DEBUG ENABLED.");
			}
		}
	}
	
	@Override
	final public void setDeepDebug(boolean value)
	{
		debug("setDeepDebug " + value + " " + isDebug() + " " + isDebugEnabled());

		if (value != isDeepDebug())
		{
			debug("value != isDeepDebug()");
			if (value == false) { debug("DEEP DEBUG DISABLED."); }
			getStatusNotifier().genericSetter(VcrControllableStatus.DEEP_DEBUG, value, (short) 136);
			if (value == true) { Log4j.changeLevel(getDebugTag(), value); }
			if (value == true) { debug("DEEP DEBUG ENABLED."); }
		}
	}
	
	@Override
	public void setCommunicationFailure(boolean value)
	{
		// Only a change is reported; cameras become unknown on failure and are released on return.
		if (value != isCommunicationFailure())
		{
			report((value) ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			getStatusNotifier().genericSetter(VcrControllableStatus.COMMUNICATION_FAILURE, value, (short) 13);
			synchronized(cameras)
			{
				for (CameraControllableFM cam : cameras)
				{
					cam.setUnknown(value);
				}
			}
		}
	}

	@Override
	public void setAuthenticationError(boolean value)
	{
		if (value != isAuthenticationError())
		{
			report((value) ? "AUTHENTICATION ERROR." : "AUTHENTICATION ERROR RETURN.");
			getStatusNotifier().genericSetter(VcrControllableStatus.AUTHENTICATION_ERROR, value, (short) 500);
			synchronized(cameras)
			{
				for (CameraControllableFM cam : cameras)
				{
					cam.setUnknown(value);
				}
			}
		}
	}
	
	/**
	 * Changes only the bridge's own status; cameras are not touched.
	 */
	public void setCommandError(boolean value)
	{
		if (value != isCommandError())
		{
			report((value) ? "COMMAND ERROR." : "COMMAND ERROR RETURN.");
			getStatusNotifier().genericSetter(VcrControllableStatus.COMMAND_ERROR, value, (short) 441);
		}
	}
	
	
	private boolean isCommandError()
	{
		return ((VcrControllableStatus) getStatus()).isCommandError();
	}

	private boolean isAuthenticationError()
	{
		return ((VcrControllableStatus) getStatus()).isAuthenticationError();
	}
	
	
	@Override
	public boolean isDebugEnabled()
	{
		VcrControllableStatus status = (VcrControllableStatus) getStatus();
		// Reads false until a status object exists.
		return (status == null) ? false : status.isDebug();
		
	}
	
	@Override
	public boolean isDeepDebugEnabled()
	{
		VcrControllableStatus status = (VcrControllableStatus) getStatus();
		return (status == null) ? false : status.isDeepDebug();
	}


	@Override
	public String getPhysicalConfiguration() throws RemoteException
	{
		return protocol.getPhysicalConfiguration();
	}

	
	
	/**
	 * Duplicates are skipped under the list lock, and the result is always true. A camera joining
	 * while the bean is disabled, or while this bridge is disabled or unknown, is marked unknown
	 * instead of being checked.
	 */
	public boolean addcamera(CameraControllableFM cam)
	{
		synchronized (cameras)
		{
			if (!cameras.contains(cam) )
			{
				cameras.add(cam);
			}
		}

		if (!configuration.getAxsBean().isEnabled() || isDisabled() || isUnknown())
		{
			cam.setUnknown(true);
		} else
		{
			checkCameraConfigStatus(cam);
		}
		
		return true;
	}
	
	public void checkCameraConfigStatus(CameraControllableFM cam)
	{
		boolean found = false;

		// getCameras is called outside the try, so its failures propagate to the caller rather
		// than marking the camera unconfigured.
		String cameras = protocol.getCameras();
		String[] camArray = cameras.split("\n");

		for (String str : camArray)
		{
			// Names come one per line and must match the short name exactly; for example
			// "Gate\nLobby" finds a camera named "Lobby".
			if (str.equals(cam.getShortName()))
			{
				found = true;
				break;

			}

		}
		try {
			if (found)
			{
				cam.setCameraUnconfigured(false);
				
				List<String> sources = protocol.getPresets(cam.getShortName());
				cam.setPresetsPresent(sources);
				cam.checkPresetStatus();
				if (camserasStaus.containsKey(cam.getCameraId()))
				{
					// A status stored earlier by setCameraStatus is applied only once the camera
					// is confirmed configured.
					cam.setStatus(camserasStaus.get(cam.getCameraId()));
				}
		}
			else
			{
				cam.setCameraUnconfigured(true);
			}
		}
		catch(Exception ex)
		{
			 // Any failure while loading presets leaves the camera marked unconfigured.
			 error( "Error while get camera configuration", ex);
			cam.setCameraUnconfigured(true);
			
		}
	}
	
	@Override
	public void checkCameraConfigStatus()
	{
		protocol.getCameras().split("\n");

		synchronized (this.cameras)
		{
			for (CameraControllableFM cam : this.cameras)
			{
				checkCameraConfigStatus(cam);
			}
		}
	}

	@Override
	public void changeCameraStatus(String cameraName, CameraControllableStatusEnum status)
	{
		synchronized (cameras)
		{
			// Events reach every linked camera with the given short name; enum values without a
			// case are ignored.
			for (CameraControllableFM cam : cameras)
				if (cam.getShortName().equals(cameraName) && cam.isLinked())
				{
					switch (status)
					{

						case EndRecording:
							cam.setRecording(false);
							break;
						case MotionDetected:

							cam.setMotionDetection(true);
							break;
						case MotionEnded:
							cam.setMotionDetection(false);
							break;
						case Responing:
							cam.setCommunicationFailure(false);
							break;
						case NotResponding:
							cam.setCommunicationFailure(true);
							break;
						case StartRecording:
							cam.setRecording(true);
							break;
						case Unconfigured:
							cam.setCameraUnconfigured(true);
							break;
						default:
							break;
					}

				}
		}
	}

	public boolean startRecording(CameraControllableFM cam)
	{
		// The result only says whether the camera is registered; the command itself runs later,
		// when the protocol processes its queue.
		boolean result = cameras.contains(cam);
		if (result)
		{
			protocol.enque(new Message(CameraControllableCommandEnum.START_RECORDING.ordinal(), cam.getShortName()));
		}
		return result;
	}
	
	
	public boolean stopRecording(CameraControllableFM cam)
	{
		boolean result = cameras.contains(cam);
		if (result)
		{
			protocol.enque(new Message(CameraControllableCommandEnum.STOP_RECORDING.ordinal(), cam.getShortName()));
		}
		return result;
	}



	@Override
	public String getCameras() throws RemoteException
	{
		return protocol.getCameras();
	}

	public boolean goTo(CameraPresetFM preset)
	{
		boolean result = cameras.contains(preset.getCamera());
		if (result)
		{
			// The protocol receives the preset name first, then the camera name.
			List<String> data = new ArrayList<String>();
			data.add(preset.getShortName());
			data.add(preset.getCamera().getShortName());
			protocol.enque(new Message(CameraControllableCommandEnum.GOTO.ordinal(), data));
		}
		return result;
	}

	
	public Message ListPresets(CameraControllableFM cam) throws RemoteException
	{
		axs.utilities.strings.StringBuilder data = new axs.utilities.strings.StringBuilder();
		boolean result = cameras.contains(cam);
		if (result)
		{
			// After enqueuing the request, this polls its own queue with a sleep between checks
			// until a preset result or an error arrives. Any other message taken meanwhile is
			// dropped.
			protocol.enque(new Message(CameraControllableCommandEnum.LIST_PRESETS.ordinal(), cam.getShortName()));
			
			try
			{
				while(true)
				{
					if (queue.size() > 0)
					{
						Message msg = (Message) queue.get();
						int code = msg.getCode();
						if (  code == CameraControllableCommandEnum.COMMAD_RESULT_LIST_PRESETS.ordinal() )
						{
							for(String line :  (List<String>) msg.getMessage()  )
							{
								// Each line gets a trailing newline, so presets "A" and "B" give
								// "A\nB\n".
								data.append(line + "\n");
							}
							return new Message(1, data.toString());
						} else 
						   if (code == CameraControllableCommandEnum.COMMAD_ERROR.ordinal())
						   {
							   throw new RemoteException("Error in connet");
						   }
					}
					Thread.sleep(BaseSettings.getThreadSleep());
				}
			} catch (InterruptedException exi)
			{
				error(exi);
				throw new RemoteException();
				
			}
			
		}
		// Code 0 means the camera is not registered; code 1 carries the preset list.
		return new Message(0);
	}


	public void refreshPreset(CameraControllableFM cam) throws Exception
	{
		// Fetches presets directly from the protocol rather than through the queue; failures
		// propagate.
		List<String> sources = protocol.getPresets(cam.getShortName());
		cam.checkPresetStatus(sources.toArray(new String[sources.size()]));
	}

	public byte[] getSnapshot(CameraControllableFM cam, long offset) 
	{
		if (cameras.contains(cam))
		{
			return protocol.getSnapshot(cam.getShortName(), offset);
		}
		// Unregistered cameras get null.
		return null;
	}

	@Override
	public void enque(Message msg)
	{
		// Reply path from the protocol; ListPresets is the reader.
		queue.put(msg);
		
	}

	@Override
	public int getIntProperty(String name, int defValue)
	{
		return props().get(name, defValue);
	}
	
	public void setCameraStatus(int id, CameraControllableStatus status)
	{
		// A later call for the same id replaces the earlier status.
		camserasStaus.put(id, status);
	}
}
