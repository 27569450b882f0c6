package axs.xpoint.common.control;

import axs.interfaces.status.TerminalStatusCommand;
import axs.interfaces.visible.FaceReaderWithCameraCommand;
import axs.interfaces.visible.FaceServerAxessCommand;
import axs.interfaces.visible.FaceServerRankOneCommand;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.XpointBean;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.control.internal.CounterService;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint.common.control.internal.FaceEnrollOperationResult;
import axs.xpoint.common.control.internal.FaceReaderSwipeOperationResult;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.control.internal.IpCameraShowOperationResult;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.control.internal.ShowFaceReaderOperationResult;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.control.internal.TotalReasonPrintingInfo;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint.common.resources.ImageResource;

import ca.odell.glazedlists.EventList;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Locale;

/** Interface for controlling the App on the Xpoint. It produces and sends
 * commands to the internal components of the App.
 * */
public interface XpointController 
{
	/** Interface for carrying commands to be executed after an identification. */
	public interface TransactionBasedControl
	{
		/** Visualize the reason selector screen. */
		void doReason();
		/** Visualize an enquiry screen. */
		void doEnquiry(int enquiryId,OperationObserver<List<TransactionSign>> observer);
		/** Execute an embedded muster station application.
		 * 
		 * @param observer This observer will be passed the result of the operation.
		 * @param setup This input defines the embedded application to be executed.
		 * */
		void doInternalMusterStation(OperationObserver<MusterUpdate> observer, String setup);
		/** Execute an embedded zone counter.
		 * @param setup This input defines the counter to be embedded and how
		 * it's configured.
		 * */
		void doInternalZoneCounter(OperationObserver<Integer> observer, String setup );
		
		/** Halt or reboot the xpoint device.
		 * @param doHalt This parameter is <code>true</code> if the operating system
		 * is to be halted. <code>false</code> if the system is to be rebooted.
		 * */
		void doInternalHaltReboot(boolean doHalt);
		/** Access system Info. */
		void doInternalSystemInfo(OperationObserver<SystemInfo> observer);
		/** Dumps the users in the zones.
		 * @param userSpecialIdKeysInfo A map of keypress and code specification.
		 * */
		void doInternalUserZoneDump(OperationObserver<Integer> observer, ImmutableMap<Byte, String> userSpecialIdKeysInfo);
		/** Manages the total reason operation.
		 * @param totalReasonSetupBase64 The app setup for the total reason application encoded
		 * as a Base64.
		 * */
		void doInternalTotalReasonPrinting(OperationObserver<TotalReasonPrintingInfo> observer, String totalReasonSetupBase64);
		/** Manages a connection to an intercom call point.
		 * @param intercomSetup The setup for the intercom application. 
		 * */
		void doInternalIntercom(OperationObserver<IntercomUpdate> observer, String intercomSetup);
		/** Enable and disable operation on a selector. */
		void doInternalSelectorManagement(OperationObserver<SelectorService> observer, String selectorSetup);
		/** Execute an external command. */
		void doExternalCommand(OperationObserver<ExternalCommandResult> observer, String commandInternalAppSetupBase64);
		/** Execute a SHTML page and pass the result as a String. */
		void doStandardHtmlPage(OperationObserver<ValueOrException<String, Exception>> result, String shtmlFileName, int overrideTimeoutMsec);
		/** Reset and reconfigure the terminal. */
		void doInternalTermConfig(OperationObserver<Void> observer);
		/** Automatically checks in a station.
		 * @param setupBase64 The setup encoded as a Base64. */
		void doInternalAutoCheckIn(OperationObserver<AutoChekinInfo> observer,String setupBase64);
		
		/** Handles code swipes. */
		void doInternalCodeSwipe(OperationObserver<AutoChekinInfo> observer, String setupBase64);
		
		/** Enrolls a face. */
		void doInternalFaceEnroll(OperationObserver<FaceEnrollOperationResult> observer, String setupBase64);
		
		/** Shows one or multiple IP Cameras. */
		void doInternalIpCameraShow(OperationObserver<IpCameraShowOperationResult> observer, String setupBase64);
		
		/**
		 * Offline muster station; the setup is passed as a Base64 string like the other internal
		 * apps.
		 */
		void doInternalMusterStationOffline(OperationObserver<MusterOfflineUpdate> observer, String setupBase64);
		
		/**
		 * Shows the face reader; the result is delivered to the observer.
		 */
		void doInternalShowFaceReader(OperationObserver<ShowFaceReaderOperationResult> observer, String setupBase64);
		
		/**
		 * Handles a swipe at the face reader; the result is delivered to the observer.
		 */
		void doInternalFaceReaderSwipe(OperationObserver<FaceReaderSwipeOperationResult> observer, String setupBase64);

	}
	
	/** Basic operations that can be done parallel to an identification request. */
	public interface BasicControl
	{
		/** Execute an embedded muster station application.
		 * 
		 * @param observer This observer will be passed the result of the operation.
		 * @param setup This input defines the embedded application to be executed.
		 * */
		void doInternalMusterStation(OperationObserver<MusterUpdate> observer, String setup);
		/** Execute an embedded zone counter.
		 * @param setup This input defines the counter to be embedded and how
		 * it's configured.
		 * */
		void doInternalZoneCounter(OperationObserver<Integer> observer, String setup );
		/** Use the key presses to trigger standardized events. 
		 * @param selectorOperationResult Used to return the input zone service.*/
		void doInternalInputZoneManagement(Supplier<EventList<SignedZoneStatus>> zoneStatusList,  OperationObserver<InputZoneService> selectorOperationResult, InputZoneAppSetup setup);		
		/** Halt or reboot the xpoint device.
		 * @param doHalt This parameter is <code>true</code> if the operating system
		 * is to be halted. <code>false</code> if the system is to be rebooted.
		 * */
		void doInternalHaltReboot(boolean doHalt);
		/** Access system Info. */
		void doInternalSystemInfo(OperationObserver<SystemInfo> observer);
		/** Dumps the users in the zones.
		 * @param userSpecialIdKeysInfo A map of keypress and code specification.
		 * */
		void doInternalUserZoneDump(OperationObserver<Integer> observer, ImmutableMap<Byte, String> userSpecialIdKeysInfo);
		/** Manages the total reason operation.
		 * @param totalReasonSetupBase64 The app setup for the total reason application encoded
		 * as a Base64.
		 * */
		void doInternalTotalReasonPrinting(OperationObserver<TotalReasonPrintingInfo> observer, String totalReasonSetupBase64);
		/** Manages a connection to an intercom call point.
		 * @param intercomSetup The setup for the intercom application. 
		 * */
		void doInternalIntercom(OperationObserver<IntercomUpdate> observer, String intercomSetup);

		/** Execute an external command. */
		void doExternalCommand(OperationObserver<ExternalCommandResult> observer, String commandInternalAppSetupBase64);

		/** Reset and reconfigure the terminal. */
		void doInternalTermConfig(OperationObserver<Void> observer);
		/** Automatically checks in a station.
		 * @param setupBase64 The setup encoded as a Base64. */
		void doInternalAutoCheckIn(OperationObserver<AutoChekinInfo> observer,String setupBase64);
		/** Handles code swipes. */
		void doInternalCodeSwipe(OperationObserver<AutoChekinInfo> observer, String setupBase64, OperationSetup transactionlessSetup);

		/** Shows one or multiple IP Cameras. */
		void doInternalIpCameraShow(OperationObserver<IpCameraShowOperationResult> observer, String setupBase64);
		/**
		 * Same offline muster station as in TransactionBasedControl, but usable without an
		 * identification.
		 */
		void doInternalMusterStationOffline(OperationObserver<MusterOfflineUpdate> observer, String setupBase64);
		/**
		 * Same as the transaction-based form, but usable without an identification.
		 */
		void doInternalShowFaceReader(OperationObserver<ShowFaceReaderOperationResult> observer, String setupBase64);
		/**
		 * Same as the transaction-based form, but usable without an identification.
		 */
		void doInternalFaceReaderSwipe(OperationObserver<FaceReaderSwipeOperationResult> observer, String setupBase64);
		

	}
  
	/** Returns the configuration bean for this Xpoint. */
	abstract public XpointBean getXpointBean();
	
	/**
	 * Returns the locale currently in use on this Xpoint, as last set through setLocale.
	 */
	abstract public Locale getLocale();
	
	/** Sets the new locale for this Xpoint.
	 * @param locale The new Locale requested.
	 * 
	 */
	abstract public void setLocale(Locale locale);
	
	/** Access the configuration settings of this Xpoint.
	 * */
	abstract public XpointSettings getXpointSettings();
	
	/** Returns a status command which contains the latest status of this
	 * Xpoint. */
	abstract public TerminalStatusCommand getXpointStatusCommand();
	
	/** Turns the ring of the terminal on or off. */
	abstract public void setRingCalling(boolean value);
	
	/** Demands that the Personal Apps is launched. */
	abstract public void startPersonalApps();
	
	/** Demands that the Personal Apps is terminated. */
	abstract public void exitPersonalApps();
	
	/** Aborts the running identification. */
	abstract public void abortIdentification();
	
	/** Aborts the running user session. */
	abstract public void abortUserSession();
	
	/** Shuts down the FocuxManager. */
	abstract public void shutdownFM();
	
	/** An embedded transit counter. */
	abstract public CounterService transitCounter();
	
	/** Returns the control steps for the transaction described by the
	 * operation setup.
	 * */
	abstract public TransactionBasedControl commands(OperationSetup transactionSetup);
	
	/** Returns the basic controls available without a transaction.
	 * */
	abstract public BasicControl commands(TransactionlessSetup transactionlessSetup);
	
	/** Returns the user photo for the given model id. */
	abstract public int getUserPhoto(int ModelId);
	/** Returns the image for the given model id. Default method to access
	 * images. */
	abstract public ImageResource getImage(int ModelId);
	/** Publish a key with associated keycode. 
	 * @param keyCode The AXS keycode for the key. 
	 * */
	abstract public void publishKeyPressed(byte keyCode);
	/** Publish a PIN.
	 * @param digits a sequence of bytes representing a numerical pin. */
	abstract public void publishPin(byte[] digits);
	
	/** Fetches the field profile with the given id. */
	abstract public FieldProfileBean getFieldBean(int fieldId); 
	/** Returns a list of reader profiles available at the xpoint. */
	abstract public List<ReaderBean> getReaderBeans();
	/** Provides commands for the face reader present at the given index. */
	abstract public FaceReaderWithCameraCommand getFacereader(int index);
	
	/** Returns an object to command the Axess face server. */
	abstract public FaceServerAxessCommand getFaceServerAxess(int index);
	
	/** Returns an object to command the Rank 1 server. */
	abstract public FaceServerRankOneCommand getFaceServerRankOne(int index);

}
