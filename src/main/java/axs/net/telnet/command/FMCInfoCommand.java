/*
 * Implements a telnet-style command that reports on and controls the running device behind a
 * NetDeviceRemote. The constructor turns the remote into a type tag (FC, FM, WSM or ND) and a
 * process class name. exec accepts only token arrays whose first word equals that tag and picks a
 * chain of handlers by token count. Each handler returns false when the subcommand word doesn't
 * match, so the next one is tried; once matched, it writes to the PrintWriter and reports any
 * Throwable through CommandUtils instead of throwing. FMC-only subcommands are gated by flags
 * fixed at construction, hardware data is read once and cached, static helpers read temperatures
 * through configurable shell commands, and the nested InfoLine draws FD infos as a boxed table.
 */
package axs.net.telnet.command;

import axs.beans.AxsHardware;
import axs.beans.NetUtils;
import axs.db.daemon.ActionScheduler;
import axs.db.store.DatabaseNotifier;
import axs.db.store.DbUtils;
import axs.db.store.Store;
import axs.db.types.AlarmUtils;
import axs.db.util.DataPrinter;
import axs.hardware.PortUtils;
import axs.hardware.Power;
import axs.interfaces.remote.FMCRemote;
import axs.interfaces.remote.FieldControllerRemote;
import axs.interfaces.remote.FieldManagerRemote;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.FMCBean;
import axs.object.beans.FdInfo;
import axs.util.ArmUtils;
import axs.util.ArrayUtils;
import axs.util.BaseDateTime;
import axs.util.BaseTextUtils;
import axs.util.Executor;
import axs.util.GreenPassControl;
import axs.util.HeapDumper;
import axs.util.LinuxUtils;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.NetInputStream;
import axs.util.NetOutputStream;
import axs.util.PrintWriterDebugger;
import axs.util.ProcInfo;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.file.FileUtils;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;
import axs.util.net.HostFinder;
import axs.util.net.HostInfoUtils;
import axs.util.net.InetAddressCache;
import axs.util.net.Mac;
import axs.util.net.MacInfo;
import axs.util.net.NetConstants;
import axs.util.net.RmiThreadChecker;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;
import axs.util.thread.ThreadDeadlockDetector;
import axs.util.thread.ThreadDeadlockDetector.Sort;
import axs.util.thread.ThreadUsageMonitor;
import axs.util.time.GlobalTimeFormats;
import axs.util.time.TimeDelta;
import axs.util.time.TimeMaster;
import axs.util.time.TimeUtils;
import axs.utilities.LanguageObserver;
import axs.utilities.bundle.BundleUtils;
import axs.utilities.strings.StringBuilder;

import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.rmi.RemoteException;
import java.security.Security;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

public class FMCInfoCommand implements Command {

	/**
	 * Passed as both boolean flags to ArrayUtils.toString wherever arrays are printed in the
	 * reports, so every array dump here uses the same flag values.
	 */
	private static final boolean ADD_RETURN = false;
	
	private final NetDeviceRemote ndr;
	/**
	 * Tag that the first command token must equal, ignoring case; it is also the prefix of every
	 * help line printed by printInfo.
	 */
	private final String type;
	/**
	 * Substring looked for in the last command-line parameter of each process listed by
	 * getFilteredList, so PROCESSES and TRACE only consider processes started for this kind of
	 * device.
	 */
	private final String fmcClassName;
	/**
	 * Computed once with instanceof; every FMC-only handler checks this flag before casting the
	 * remote to FMCRemote.
	 */
	private final boolean fmcRemote;
	private final boolean fieldManagerRemote;
	
	public static final String NOT_AVAILABLE = "N/A";
	
	/**
	 * Filled on first use by getHardwareInformation and reused by later POWER and INFO calls, so
	 * the hardware is read at most once per instance unless the read returns null.
	 */
	private AxsHardware hardware = null;

	public FMCInfoCommand(final NetDeviceRemote ndr) {
		this.ndr = ndr;
		this.fmcRemote = this.ndr instanceof FMCRemote;
		this.fieldManagerRemote = this.ndr instanceof FieldManagerRemote;
		// The checks run in this order, so a remote that implements more than one of these
		// interfaces gets the first matching tag: FieldControllerRemote wins over
		// FieldManagerRemote, which wins over WsmRemote.
		if( this.ndr instanceof FieldControllerRemote ) {
			type = "FC";
			fmcClassName = "FieldController";
		}
		else if( this.ndr instanceof FieldManagerRemote ) {
			type = "FM";
			fmcClassName = "FieldManager";
		}
		else if( this.ndr instanceof WsmRemote ) {
			type = "WSM";
			fmcClassName = "Wsm";
		}
		else {
			// Fallback for any other NetDeviceRemote; with this tag the command answers to "ND".
			type = "ND";
			fmcClassName = "NetDevice";
		}
	}

	public String info() {
		// Pads the tag to three characters so that "FC", "FM" and "WSM" lines line up in the
		// command list.
		return BaseTextUtils.addSpaces(type, 3) + "           : shows information about this " + type + ".";
	}

	/**
	 * Returns the remote's tag followed by "(MAIN)" when it equals MainLib's main string,
	 * otherwise followed by that main string in brackets; for tag "A" and main "B" the result is
	 * "A(B)".
	 */
	private String getName() throws RemoteException {
		final String tag = getNdr().getTag();
		final String main = MainLib.getMainToString();
		final boolean same = main.equals(tag);
		return tag + ( same ? "(MAIN)" : "(" + main + ")" );
	}
	
	/**
	 * Returns the text for FMC remotes and an empty string otherwise, so FMC-only help lines
	 * simply disappear from the listing on other devices.
	 */
	private String fmc(final String text) {
		return isFMCRemote() ? text : "";
	}
	
	/**
	 * Prints the subcommand list followed by a long status report; it returns true even when a
	 * step throws, so a bare tag in exec always ends here.
	 */
	private boolean printInfo(final PrintWriter out) {
		try {
			final String unknown = "UNKNOWN";
			final String axs = "AXS";
			final String hardware = SysUtils.isAxsHardware() ? axs : unknown;
			final Mac mac = NetUtils.getEthernetMac();
			out.print(TextUtils.getCRLF());
			out.print("SUBCOMMANDS: " + TextUtils.getCRLF());
			out.print(fmc(type + " CACHE      : shows ip address cache." + TextUtils.getCRLF()));
			out.print(fmc(type + " CHECKTIME  : forces system time check (via NTP)." + TextUtils.getCRLF()));
			out.print(fmc(type + " RESETDB    : deletes all the application tables." + TextUtils.getCRLF()));
			out.print(type + " RESTART    : restarts this application." + TextUtils.getCRLF());
			out.print(type + " SHUTDOWN   : shutdowns the application only." + TextUtils.getCRLF());
			out.print(type + " EMPTY #    : empty buffers and shutdown waiting max # seconds." + TextUtils.getCRLF() );
			// HALT and REBOOT lines appear only on Linux, matching the SysUtils.isLinux guard that
			// exec puts before those two handlers.
			out.print(SysUtils.isLinux() ? (type + " HALT       : shutdowns the whole system." + TextUtils.getCRLF() ) : "");
			out.print(type + " EXIT       : forces application exit." + TextUtils.getCRLF() );
			out.print(SysUtils.isLinux() ? (type + " REBOOT     : reboots the whole system." + TextUtils.getCRLF() ) : "");
			out.print(fmc(type + " RUN #      : executes action with id #." + TextUtils.getCRLF()));
			out.print(fmc(type + " KILL #     : kills action with id #." + TextUtils.getCRLF()));
			out.print(fmc(type + " READ @     : reads memory at 0x@." + TextUtils.getCRLF()));
			out.print(fmc(type + " WRITE @ #  : writes memory at 0x@ with value 0x#." + TextUtils.getCRLF()));
			out.print(type + " TIMEOUT #  : sets net alive timeout to #." + TextUtils.getCRLF());
			out.print(type + " [B]INDINGS : prints all rmi bindings." + TextUtils.getCRLF());
			out.print(type + " [E]XPORTED : prints all rmi exported." + TextUtils.getCRLF());
			out.print(type + " [P]ROCESSES: prints processes info." + TextUtils.getCRLF());
			out.print(type + " [N]ET      : prints net info." + TextUtils.getCRLF());
			out.print(type + " [S]YSTEM   : prints system info." + TextUtils.getCRLF());
			out.print(type + " ENV        : prints environment info." + TextUtils.getCRLF());
			out.print(type + " PARS       : prints parameters info." + TextUtils.getCRLF());
			out.print(type + " TEST       : hardware test." + TextUtils.getCRLF());
			out.print(type + " INFO       : hardware info." + TextUtils.getCRLF());
			out.print(type + " POWER [0,1]: power test." + TextUtils.getCRLF());
			out.print(type + " RECOVER    : recovers transactions." + TextUtils.getCRLF());
			out.print(type + " RESEND     : recovers events and alarms." + TextUtils.getCRLF());
			out.print(type + " [H]EAP     : forces a memory heap dump." + TextUtils.getCRLF());
			out.print(type + " [D]UMP     : forces a thread dump for all threads." + TextUtils.getCRLF());
			out.print(type + " [D]UMP #   : forces a thread dump only for thread name starting with #." + TextUtils.getCRLF());
			out.print(type + " [C]PU      : forces a thread dump for all threads sorted by cpu usage." + TextUtils.getCRLF());
			out.print(type + " [C]PU #    : forces a thread dump only for thread name starting with # sorted by cpu usage." + TextUtils.getCRLF());
			out.print(type + " [T]RACE    : forces a thread trace to standard out." + TextUtils.getCRLF());
			out.print(type + " [T]RACE #  : forces a thread trace using pid #." + TextUtils.getCRLF());
			out.print(type + " [U]PDATE   : updates green pass files." + TextUtils.getCRLF());
			out.print(type + " FD         : list all the FD infos." + TextUtils.getCRLF());
			out.print(fmc(type + " SETTIME #  : adjust time of # millis (+/-)." + TextUtils.getCRLF()));
			out.print(type + " [W]EP pass : calculates wep key from 'pass'." + TextUtils.getCRLF());
			out.print(fmc(type + " [Z]ONES    : prints a report about zones." + TextUtils.getCRLF()));
			out.print(type + " RMI        : prints a report about RMI threads." + TextUtils.getCRLF());
			// The TEMP help line shows only on a Raspberry Pi, although the TEMP handler in exec
			// is reached on any platform and then reports that monitoring is not enabled.
			out.print(ArmUtils.isRaspBerry() ? type + " TEMP       : shows current temperature." + TextUtils.getCRLF() : "");
			out.print( "" + TextUtils.getCRLF());
			out.print(getNdr().softwareRelease().replace("\n", TextUtils.getCRLF()));
			out.print( "" + TextUtils.getCRLF());
			out.print("OS   : " + SysUtils.getOsName() + " on " + hardware + " hardware." + TextUtils.getCRLF());
			out.print("BOOT : " + DataPrinter.toString(LinuxUtils.getBoot()) + TextUtils.getCRLF());
			out.print("BUILD: " + LinuxUtils.getBuild() + TextUtils.getCRLF());
			out.print("KERN : " + LinuxUtils.getKernel() + TextUtils.getCRLF());
			out.print("JDK  : " + SysUtils.getJvmVersion() + " (Jdk1.3: " + SysUtils.isJdk13() + ")" + TextUtils.getCRLF());
			out.print("ARCH : " + SysUtils.getOsArch() + " (arm=" + ArmUtils.armToString() + ",x86=" + SysUtils.x86ToString() + ")" + TextUtils.getCRLF());
			out.print("CPUS : " + ThreadUsageMonitor.availableProcessors() + TextUtils.getCRLF());
			// Wrapping the session writer in a PrintWriterDebugger sends any diagnostics from the
			// load computation to the same telnet session.
			out.print("LOAD : " + ThreadUsageMonitor.getSystemLoadPercentage(new PrintWriterDebugger(out)) + "%" + TextUtils.getCRLF());
			out.print("NAME : " + getName() + TextUtils.getCRLF());
			out.print("INFO : " + new MacInfo(mac.toString()).toString() + TextUtils.getCRLF());
			out.print("MAC  : [" + mac + "]" + TextUtils.getCRLF());
			out.print("ADDR.: " + ArrayUtils.toString(NetUtils.getAddresses(), ADD_RETURN, ADD_RETURN) + TextUtils.getCRLF());
			out.print("HOST.: " + HostFinder.getIpAddress() + TextUtils.getCRLF());
			out.print("NETW.: " + DataPrinter.toString(ArrayUtils.toString(NetUtils.getNetworkInterface(), ADD_RETURN, ADD_RETURN)) + TextUtils.getCRLF());
			final String cpld = getCpldInfo();
			out.print("CPLD : " + cpld + TextUtils.getCRLF());
			// The I2C methods are called by class and method name through reflection, and only on
			// a Raspberry Pi, so that class is touched only there.
			out.print(ArmUtils.isRaspBerry() ? "FMID : " + MethodUtils.invokeStatic( "axs.hardware.I2C", "getID") + TextUtils.getCRLF() : "");
			out.print( ArmUtils.isRaspBerry() ? "TAMPH: " + MethodUtils.invokeStatic( "axs.hardware.I2C", "getTamperHex") + TextUtils.getCRLF() : "");
			out.print( ArmUtils.isRaspBerry() ? "TAMPV: " + MethodUtils.invokeStatic( "axs.hardware.I2C", "getTamper") + TextUtils.getCRLF() : "");
			// Passing a null writer makes temp and power return just the value without the
			// step-by-step cmd/raw/res trace they print when given a writer.
			out.print(isTempMonitorEnabled() ? ("TEMP.: " + temp(null) + TextUtils.getCRLF() ) : "");
			out.print(ArmUtils.isRaspBerry() ? ("VBUS : " + power(Power.Value.VBUS, null) + TextUtils.getCRLF() ) : "");
			out.print(ArmUtils.isRaspBerry() ? ("V-AC : " + power(Power.Value.AC_PRESENT, null) + TextUtils.getCRLF() ) : "");
			out.print("LOG  : " + Logger.getLoggerName() + TextUtils.getCRLF());
			out.print("LOCK : " + ( StoreSettings.isLockEnabled() ? "ENABLED" : "DISABLED" ) + TextUtils.getCRLF());
			out.print("DIR  : " + FileUtils.getCurrentDirectory() + TextUtils.getCRLF());
			out.print("FREE : " + getFreeBytes() + TextUtils.getCRLF());
			out.print("MEM. : " + TextUtils.getNumber(getNdr().getMaxMemoryUsed()) + " max bytes used." + TextUtils.getCRLF());
			out.print("TIME : " + TextUtils.getPreciseTime(getNdr().getTimeMemoryUsed()) + TextUtils.getCRLF());
			// Building this line has a side effect: when checkTimeZone fails, setTimeZone is
			// called and its result is printed after "FAIL=".
			out.print("ZONE : [" + GlobalTimeFormats.getID() + " - changes:" + GlobalTimeFormats.getModifies() + " - link:" + ( GlobalTimeFormats.checkTimeZone() ? "OK" : ( "FAIL=" + GlobalTimeFormats.setTimeZone() ) ) + "]" + TextUtils.getCRLF());
			out.print("LANG.: [" + LanguageObserver.getLocale() + "]" + TextUtils.getCRLF());
			out.print( "" + TextUtils.getCRLF());
			out.print("T.Z. : [" + TimeZone.getDefault() + "]" + TextUtils.getCRLF());
			out.print( "" + TextUtils.getCRLF());
			out.print("SYS UPTIME : " + ProcInfo.getUpTime() + TextUtils.getCRLF());
			out.print("IDLE TIME  : " + ProcInfo.getIdleTime() + TextUtils.getCRLF());
			out.print("APP UPTIME : " + TimeDelta.toString(TimeUtils.getUptime()) + TextUtils.getCRLF());
			// Initialization time is the gap between the remote's init timestamp and the
			// application start time; both are read in the same units that TimeDelta.toString
			// formats.
			out.print("INIT TIME  : " + TimeDelta.toString(getNdr().getInitTime()-TimeUtils.getStartTime()) + TextUtils.getCRLF());
			out.print("FIRST START: " + TextUtils.getDateTime(TimeUtils.getStartTime()) + TextUtils.getCRLF());
			out.print("LAST START : " + TextUtils.getDateTime(getNdr().getLastStart()) + TextUtils.getCRLF());
			out.print("LAST STOP  : " + TextUtils.getDateTime(getNdr().getLastStop()) + TextUtils.getCRLF());
			out.print( "" + TextUtils.getCRLF());
			out.print("GP VALIDATOR RUNNING : " + GreenPassUtils.isStarted() + TextUtils.getCRLF());
			out.print("GP VALIDATOR LOCALE  : " + GreenPassUtils.locale() + " (" + GreenPassUtils.toPropsFileName() + ")" + TextUtils.getCRLF());
			out.print("GP VALIDATOR INFOS   : " + DataPrinter.toString(GreenPassUtils.info()) + TextUtils.getCRLF());
			out.print("GP VALIDATOR VERSIONS: " + DataPrinter.toString(GreenPassUtils.version()) + TextUtils.getCRLF());
			out.print("GP CERTS LAST UPDATE : " + TextUtils.orNever(GreenPassUtils.lastUpdate(GreenPassControl.CERTS)) + TextUtils.getCRLF());
			out.print("GP RULES LAST UPDATE : " + TextUtils.orNever(GreenPassUtils.lastUpdate(GreenPassControl.RULES)) +TextUtils.getCRLF());
			out.print( "" + TextUtils.getCRLF());
			out.print("ENABLED : " + !getNdr().isDisabled() + TextUtils.getCRLF());
			out.print("STATUS  : " + getNdr().getStatus() + TextUtils.getCRLF());
			out.print("DBSTATUS: " + ( Store.isDatabaseEnabled() ? "[ENABLED]" : "[DISABLED]" ) + ( DatabaseNotifier.ENABLE_NOTIFIER ? DatabaseNotifier.getString() : "NOTIFIER DISABLED" ) + TextUtils.getCRLF() + "" + TextUtils.getCRLF());
			// The casts below rely on the flags set in the constructor: the FMC block runs only
			// for FMCRemote, and fm stays null unless the remote is a FieldManagerRemote.
			if(isFMCRemote()) {
				final FMCRemote ndr = (FMCRemote) getNdr();
				final FieldManagerRemote fm = isFieldManagerRemote() ? (FieldManagerRemote) getNdr() : null;
				final String connectionLogicInfo = ndr.getConnectionLogicInfo();
				out.print("CONNECTION LOGIC INFO  : " + connectionLogicInfo + TextUtils.getCRLF());
				out.print("AXS RMI SOCKET FILTER  : " + AXSRMISocketFactory.getIpAddressChecker() + TextUtils.getCRLF());
				out.print("AXS RMI THREAD CHECKER : " + AXSRMISocketFactory.getRmiThreadChecker() + TextUtils.getCRLF());
				final boolean pingNaming = AXSRMIRegistry.isPingBasedNaming();
				out.print("AXS RMI PING NAMING    : " + pingNaming + TextUtils.getCRLF());
				final String rmiString = ndr.getRmiString();
				out.print("DATABASE RMI REFERENCE : " + rmiString + TextUtils.getCRLF());
				out.print("CURRENT DCS CONNECTION : " + ndr.getDCSDebug() + TextUtils.getCRLF());
				final String dcsCfg = ndr.getDCSCfgDebug();
				out.print("CURRENT DCS CONFIGURAT.: " + dcsCfg + TextUtils.getCRLF());
				if(fm != null) {
					final String address = fm.getWsmAddress();
					out.print("WSM REFERENCE ADDRESS  : " + address + TextUtils.getCRLF());
				}
				final String socketType = ndr.getSocketType();
				out.print("CURRENT NET SOCKET TYPE: " + socketType + TextUtils.getCRLF());
				// The plant identifier is looked up in the database from the id of the remote's
				// bean.
				out.print("PLANT IDENTIFIER       : " + DbUtils.getPlantIdentifier(getNdr().getAxsBean().getId()) + TextUtils.getCRLF());
				final String apbInfo = ndr.getApbInfo();
				out.print("CURRENT APB INFO DAEMON: " + apbInfo + TextUtils.getCRLF());
				final boolean apbCfg = ndr.isApbEnabled();
				out.print("CURRENT APB CONFIGURAT.: " + ( apbCfg ? "APB ENABLED" : "APB DISABLED" ) + TextUtils.getCRLF());
				final boolean zoneCfg = ndr.isZoneManagerEnabled();
				out.print("CURRENT ZONE MANAGER   : " + ( zoneCfg ? "ZONE ENABLED" : "ZONE DISABLED" ) + TextUtils.getCRLF());
				if(fm != null) {
					final String listWorkerIdentifiers = fm.getRemoteSlaveDatabaseList();
					out.print("CONNECTED CONTROLLERS  : " + listWorkerIdentifiers + TextUtils.getCRLF());
				}
				out.print( TextUtils.getCRLF() + AlarmUtils.getAlarms(ndr) + TextUtils.getCRLF() );
			}
			out.print( TextUtils.getCRLF() + getNdr().getHwsInfo() + TextUtils.getCRLF() );
			out.print( TextUtils.getCRLF() + getNdr().getSvsInfo() + TextUtils.getCRLF() );
			out.print( TextUtils.getCRLF() + getNdr().getMTSInfo() + TextUtils.getCRLF() );
			out.print( TextUtils.getCRLF() + getNdr().getTTSInfo() + TextUtils.getCRLF() );
			out.print( TextUtils.getCRLF() + getNdr().getHACInfo() + TextUtils.getCRLF() );
			out.print( TextUtils.getCRLF() + getNdr().getNtpInfo() + TextUtils.getCRLF() );
			out.print("TIME MASTER REPORT  : " + TimeMaster.getReport() + TextUtils.getCRLF() );
			out.print(TextUtils.getCRLF());
			out.print("BUNDLE REPORT  : " + TextUtils.getCRLF() + BundleUtils.getReport() + TextUtils.getCRLF());
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}

	/**
	 * Returns "PORT READ DISABLED." when port reading is off; otherwise the CPLD version in
	 * decimal, then "/0x" and its hex form, then "(R,W)" or "(R,-)" depending on whether port
	 * writes are enabled.
	 */
	private String getCpldInfo() {
		try {
			if(!PortUtils.isReadEnabled()) {
				return "PORT READ DISABLED.";
			}
			final byte version = PortUtils.getCpldVersion();
			final boolean write = PortUtils.isWriteEnabled();
			return version + "/0x" + TextUtils.hex(version) + "(R," + ( write ? "W" : "-" ) + ")";
		}
		catch(Throwable throwable) {
			// Errors come back as text so that one failing hardware read does not abort the
			// surrounding report.
			return "Error retrieving cpld info: " + throwable;
		}
	}
	
	/**
	 * Lists registry names sorted in place, numbering them from 1 right-aligned in four columns,
	 * and ends with the total that AXSRMIRegistry.getBinded reports for the same flag; true gives
	 * bindings and false gives exported objects.
	 */
	private String getRegistryBindings(final boolean bindings) {
		try {
			final String[] binded = AXSRMIRegistry.list(bindings);
			Arrays.sort(binded);
			final int length = binded.length;
			String string = "";
			for(int i=0;i<length;i++) {
				string += BaseTextUtils.addSpaces((i+1) + ". ", 4, true);
				string += binded[i] + TextUtils.getCRLF();
			}
			return string + "Total of " + AXSRMIRegistry.getBinded(bindings) + " binded objects." + TextUtils.getCRLF();
		}
		catch(Throwable throwable) {
			// Errors are returned as part of the text rather than thrown, so BINDINGS and EXPORTED
			// still print their heading.
			return "Error retrieving bindings: " + throwable + TextUtils.getCRLF();
		}
	}
	
	/**
	 * Same pattern as the other handlers: false only when the word doesn't match, true once it
	 * matches, even when the remote call throws and the error is printed instead of "DONE.".
	 */
	private boolean restart(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("RESTART")) {
				return false;
			}
			
			out.println("PERFORMING RESTART...");
			getNdr().restart();
			out.println("DONE.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Matches only on FMC remotes; on other devices it returns false, so the word falls through
	 * the rest of the chain and exec returns false.
	 */
	private boolean resetdb(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("RESETDB")) {
				return false;
			}
			else if(!isFMCRemote()) {
				return false;
			}
			out.println("PERFORMING RESETDB...");
			// The count printed is whatever resetPartialDB reports as deleted tables.
			final int deleted = ((FMCRemote) getNdr()).resetPartialDB();
			out.println("Deleted tables: " + deleted);
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean shutdown(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("SHUTDOWN")) {
				return false;
			}
			
			out.println("PERFORMING SHUTDOWN...");
			getNdr().shutdown();
			out.println("DONE.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Uses the whole token array: the second token must be EMPTY and the third is parsed as a
	 * decimal number of seconds, for example "FC EMPTY 30"; a bad number is reported but still
	 * counts as handled.
	 */
	private boolean empty(final String[] string, final PrintWriter out) {
		try {
			if(!string[1].equalsIgnoreCase("EMPTY")) {
				return false;
			}
			
			final int value = Integer.parseInt(string[2]);
			out.println("PERFORMING EMPTY...");
			// The writer is handed to the remote shutdown so it can report progress on the
			// session, which is why completion is not printed here.
			getNdr().shutdown(out, value, 1000);
			out.println("PLEASE WAIT TO COMPLETE...");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean halt(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("HALT")) {
				return false;
			}
			
			out.println("PERFORMING HALT...");
			getNdr().halt();
			out.println("DONE.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean exit(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("EXIT")) {
				return false;
			}
			
			out.println("PERFORMING EXIT...");
			getNdr().systemExit();
			out.println("DONE.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean reboot(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("REBOOT")) {
				return false;
			}
			
			out.println("PERFORMING REBOOT...");
			getNdr().reboot();
			out.println("DONE.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Checked first by type, so the CONFIGURE word is ignored on anything but a FieldManagerRemote
	 * and exec returns false for it.
	 */
	private boolean configure(final String string, final PrintWriter out) {
		try {
			if(!isFieldManagerRemote()) {
				return false;
			}
			else if(!string.equalsIgnoreCase("CONFIGURE")) {
				return false;
			}
			
			out.println("PERFORMING CONFIGURE CONTROLLERS...");
			final int controllers = ((FieldManagerRemote) getNdr()).configureControllers();
			// Prints the number that configureControllers returns.
			out.println("DONE:" + controllers);
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean checkTime(final String string, final PrintWriter out) {
		try {
			if(!isFMCRemote()) {
				return false;
			}
			else if(!string.equalsIgnoreCase("CHECKTIME")) {
				return false;
			}
			
			((FMCRemote) getNdr()).checkTime();
			out.println("DONE.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Accepts the one-letter or full word; passes true so registry bindings are listed, while
	 * exported passes false for the exported list.
	 */
	private boolean bindings(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("B") && !string.equalsIgnoreCase("BINDINGS")) {
				return false;
			}
			
			out.print(TextUtils.getCRLF() + "RMI REGISTRY BINDINGS:" + TextUtils.getCRLF() + getRegistryBindings(true));
			
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean exported(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("E") && !string.equalsIgnoreCase("EXPORTED")) {
				return false;
			}
			
			out.print(TextUtils.getCRLF() + "RMI REGISTRY EXPORTED:" + TextUtils.getCRLF() + getRegistryBindings(false));
			
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Two passes over the process list: the first counts matches and the second fills an array of
	 * exactly that size; entries with null or empty parameters are skipped, and a match means the
	 * last parameter contains fmcClassName, for example a last parameter ending in FieldController
	 * for an FC.
	 */
	private ProcInfo[] getFilteredList() {
		final ProcInfo[] list = ProcInfo.list(StoreSettings.getInvokerName());
		// A null list from ProcInfo is turned into an empty array, so callers can always use
		// length and the PID helpers.
		if(list == null) {
			return new ProcInfo[0];
		}
		
		int count = 0;
		final int length = list.length;
		for(int i=0;i<length;i++) {
			final String[] params = list[i].getParams();
			if(params == null || params.length <= 0) {
				continue;
			}
			else if(params[params.length-1].indexOf(fmcClassName)>=0) {
				count++;
			}
		}
		
		final ProcInfo[] array = new ProcInfo[count];
		if(count > 0) {
			int index = 0;
			for(int i=0;i<length;i++) {
				final String[] params = list[i].getParams();
				if(params == null || params.length <= 0) {
					continue;
				}
				else if(params[params.length-1].indexOf(fmcClassName)>=0) {
					array[index++] = list[i];
					// Stops as soon as the counted number of slots is filled, so the array never
					// overflows even if the list changes between passes.
					if(index >= count) {
						break;
					}
				}
			}
		}
		
		return array;
	}
	
	/**
	 * Reports load and state counts for the processes found by getFilteredList, plus overall
	 * system load.
	 */
	private boolean processes(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("P") && !string.equalsIgnoreCase("PROCESSES")) {
				return false;
			}
			final ProcInfo[] list = getFilteredList();
			ProcInfo.getAverageLoad(list);
			final int pid = ProcInfo.getPid(list);
			// ProcInfo.getPid returns Integer.MAX_VALUE when no PID is found; that value is shown
			// as a message instead of a number.
			final String sPid = pid == Integer.MAX_VALUE ? "UNABLE TO GET PID." : "" + pid;
			// Size comes from the first filtered process only, and 0 when none matched.
			out.print(TextUtils.getCRLF() + "*** PROCESSES ***" + TextUtils.getCRLF() +
					TextUtils.getCRLF() + "Main PID : " + sPid + TextUtils.getCRLF() +
					"APP Load : " + TextUtils.getDouble(ProcInfo.getAverageLoad(list)) + '%' + TextUtils.getCRLF() +
					"SYS Load : " + TextUtils.getDouble(ProcInfo.getAverageLoad()) + '%' + TextUtils.getCRLF() +
					"Running  : " + ProcInfo.getRunning(list) + TextUtils.getCRLF() +
					"Sleeping : " + ProcInfo.getSleeping(list) + TextUtils.getCRLF() +
					"Zombie   : " + ProcInfo.getZombies(list) + TextUtils.getCRLF() +
					"Waiting  : " + ProcInfo.getWaiting(list) + TextUtils.getCRLF() +
					"Stopped  : " + ProcInfo.getStopped(list) + TextUtils.getCRLF() +
					"Paging   : " + ProcInfo.getPaging(list) + TextUtils.getCRLF() +
					"Size     : " + TextUtils.getNumber(list.length > 0 ? list[0].getSize() : 0) + TextUtils.getCRLF() +
					"Total    : " + list.length + TextUtils.getCRLF());
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Prints the NetUtils report, ping statistics, socket factory state, TLS protocols and cipher
	 * suites, and the host checker list.
	 */
	private boolean net(final String string, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("N") && !string.equalsIgnoreCase("NET")) {
				return false;
			}
			
			// Uptime in milliseconds since the remote's first start, used as the divisor for the
			// byte rates below.
			final long uptime = TimeUtils.getUpTime(getNdr().getFirstStart()).getTotalMillis();
			final int aliveTimeout = IProxyUtil.getPingAliveTimeout();
			String lastFail = "NEVER";
			// A last-failure time of zero or less means no ping has failed, so "NEVER" is kept.
			if(IProxyUtil.getPingLastFailure()>0) {
				lastFail = TextUtils.getDateTime(IProxyUtil.getPingLastFailure()) + " ON " + IProxyUtil.getPingLastFailAddress();
			}
			final long inCount = NetInputStream.getCount();
			String inCountString = inCount <= 0 ? "UNAVAILABLE." : TextUtils.getNumber(inCount);
			if( inCount > 0 && uptime > 0 ) {
				// Rate is bytes times 1000 divided by uptime in ms: 5,000,000 bytes over 100,000
				// ms gives 50,000 bytes/s. It is added only when both values are positive, which
				// avoids dividing by zero.
				inCountString += " (" + (( inCount * 1000L ) / uptime) + " bytes/s)";
			}
			final long outCount = NetOutputStream.getCount();
			String outCountString = outCount <= 0 ? "UNAVAILABLE." : TextUtils.getNumber(outCount);
			if( outCount > 0 && uptime > 0 ) {
				outCountString += " (" + (( outCount * 1000L ) / uptime) + " bytes/s)";
			}
			final long pingMinConnTime = IProxyUtil.getPingMinConnTime();
			// Long.MAX_VALUE is the untouched minimum, meaning no reply time was ever recorded.
			final String reply = pingMinConnTime == Long.MAX_VALUE ? "NO REPLY" : Long.toString(pingMinConnTime);
			out.print(TextUtils.getCRLF() + "*** NET REPORT ***" + TextUtils.getCRLF() + TextUtils.getCRLF());
			
			final Map map = NetUtils.report();
			final Iterator it = MapUtils.getIterator(map);
			while(it.hasNext()) {
				final String key = (String) MapUtils.nextKey(it);
				// Keys are capitalized and padded to 13 characters so the values line up with the
				// fixed labels printed next.
				out.println(TextUtils.addSpaces(TextUtils.firstCapitalize(key), 13) + ": " + (String) map.get(key));
			}
			
			out.print("Ping.Enabled : " + IProxyUtil.isPingEnabled() + TextUtils.getCRLF() +
					"Socket type  : " + TextUtils.getString(NetConstants.SOCKETS, AXSRMISocketFactory.getType()) + TextUtils.getCRLF() +
					"Socket count : " + AXSRMISocketFactory.getSocketCount() + TextUtils.getCRLF() +
					"Server count : " + AXSRMISocketFactory.getServerCount() + TextUtils.getCRLF() +
					"RMI TIMEOUT  : " + AXSRMISocketFactory.getTimeout() + TextUtils.getCRLF() +
					"SwitchCount  : " + IProxyUtil.getPingSwitchCounter() + TextUtils.getCRLF() +
					"Def.Timeout  : " + aliveTimeout + TextUtils.getCRLF() +
					"Cur.Timeout  : " + IProxyUtil.getPingTimeout(aliveTimeout) + TextUtils.getCRLF() +
					"Server report: " + IProxyUtil.getReport() + TextUtils.getCRLF() +
					"Net pings    : " + IProxyUtil.getPingTotalCounter() + TextUtils.getCRLF() +
					"Net replies  : " + IProxyUtil.getPingReplyCounter() + TextUtils.getCRLF() +
					"Net fails    : " + IProxyUtil.getPingFailCounter() + TextUtils.getCRLF() +
					"Last fail    : " + lastFail + TextUtils.getCRLF() +
					"Min reply    : " + reply + TextUtils.getCRLF() +
					"Ave reply    : " + IProxyUtil.getPingAveConnTime() + TextUtils.getCRLF() +
					"Max reply    : " + IProxyUtil.getPingMaxConnTime() + TextUtils.getCRLF() +
					"Ping.Objects : " + IProxyUtil.getPingPerformerSize() + TextUtils.getCRLF() +
					"Bytes read   : " + inCountString + TextUtils.getCRLF() +
					"Bytes written: " + outCountString + TextUtils.getCRLF() +
					"SocketFactory: " + AXSRMISocketFactory.getToString() + "" + TextUtils.getCRLF() + 
					"SslClient    : " + ArrayUtils.toString( NetUtils.getClientEnabledProtocols(), ADD_RETURN, ADD_RETURN ) + TextUtils.getCRLF() +
					"SslServer    : " + ArrayUtils.toString( NetUtils.getServerEnabledProtocols(), ADD_RETURN, ADD_RETURN ) + TextUtils.getCRLF() +
					"Providers    : " + ArrayUtils.toString( Security.getProviders(), ADD_RETURN, ADD_RETURN, 100 ) + TextUtils.getCRLF() +
					"Supported    : " + ArrayUtils.toString( NetUtils.getSupportedCipherSuites(), ADD_RETURN, ADD_RETURN, 100 ) + TextUtils.getCRLF() +
					"Default      : " + ArrayUtils.toString( NetUtils.getDefaultCipherSuites(), ADD_RETURN, ADD_RETURN, 100 ) + TextUtils.getCRLF() +
					"Settings     : " + TextUtils.addReturn(IProxyUtil.getPingSettings().toString()) + TextUtils.getCRLF() +
					"HostChecker  : " + TextUtils.getCRLF() + " " + HostInfoUtils.list(TextUtils.getCRLF() + " ") + TextUtils.getCRLF());

			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Lists JVM system properties sorted by key; with a filter only keys containing it,
	 * case-sensitive, are printed.
	 */
	private boolean system(final String string, final String filter, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("S") && !string.equalsIgnoreCase("SYSTEM")) {
				return false;
			}
			
			final Properties properties = System.getProperties();
			final Object[] array = ArrayUtils.toArray(properties.keys());
			Arrays.sort(array);
			final StringBuilder buffer = new StringBuilder();
			final int length = array.length;
			for(int i=0;i<length;i++) {
				final Object key = array[i];
				if(key != null && (filter == null || key.toString().contains(filter))) {
					final Object object = properties.get(key);
					final String entry = "[" + key + "," + object + "]";
					// Numbers come from the position in the full sorted list, not among printed
					// lines, so with a filter the numbering has gaps.
					buffer.append( BaseTextUtils.addSpaces((i+1) + ". ", 4, true) );
					buffer.append(TextUtils.getPrintableString(entry) + TextUtils.getCRLF());
				}
			}
			
			out.print(buffer.toString());
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Same listing for environment variables; the filter is a case-sensitive substring of the
	 * variable name and the numbering keeps the full-list position.
	 */
	private boolean env(final String string, final String filter, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("ENV")) {
				return false;
			}
			
			final Map map = System.getenv();
			final String[] names = (String[]) map.keySet().toArray( new String[map.size()] );
			Arrays.sort(names);
			final StringBuilder buffer = new StringBuilder();
			final int length = names.length;
			for(int i=0;i<length;i++) {
				final String name = names[i];
				if(name != null && (filter == null || name.contains(filter))) {
					final String object = (String) map.get(name);
					final String entry = "[" + name + "," + object + "]";
					buffer.append( BaseTextUtils.addSpaces((i+1) + ". ", 4, true) );
					buffer.append(TextUtils.getPrintableString(entry) + TextUtils.getCRLF());
				}
			}
			
			out.print(buffer.toString());
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Lists the JVM input arguments in their given order; unlike SYSTEM and ENV, the numbering
	 * starts at 0 and counts only printed entries.
	 */
	private boolean pars(final String string, final String filter, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("PARS")) {
				return false;
			}
			
			final List<String> array = ManagementFactory.getRuntimeMXBean().getInputArguments();
			final StringBuilder buffer = new StringBuilder();
			int i = 0;
			for(String par : array) {
				if(par!=null && (filter == null || par.contains(filter))) {
					final String entry = "[" + par + "]";
					buffer.append( BaseTextUtils.addSpaces( (i++) + ". ", 4, true) );
					buffer.append(TextUtils.getPrintableString(entry) + TextUtils.getCRLF());
				}
			}
			
			out.print(buffer.toString());
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean trace(final String command, final PrintWriter out) {
		return trace( command, null, out );
	}
	
	/**
	 * With no PID token, the PID comes from the filtered process list; a given token is parsed as
	 * a decimal PID.
	 */
	private boolean trace(final String command, final String pinfo, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("T") && !command.equalsIgnoreCase("TRACE")) {
				return false;
			}
			
			final int pid = pinfo == null || pinfo.length()<=0 ? ProcInfo.getPid(getFilteredList()) : Integer.parseInt(pinfo);
			if(pid == Integer.MAX_VALUE) {
				out.println("UNABLE TO GET PID.");
			}
			else {
				// Sends SIGQUIT with kill, which makes a JVM print a thread dump to its standard
				// output; the command is run through Executor without waiting on any output here.
				Executor.execute("kill -SIGQUIT " + pid, false);
				out.println("Executed on pid: " + pid);
			}
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Casts the remote straight to FMCRemote; exec tries this after the other two-token handlers.
	 */
	private boolean zones(final String command, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("Z") && !command.equalsIgnoreCase("ZONES")) {
				return false;
			}
			final String report = ((FMCRemote) ndr).getZoneReport();
			out.print(TextUtils.getCRLF() + report + TextUtils.getCRLF());
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean zones(final String command, final String deviceId, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("Z") && !command.equalsIgnoreCase("ZONES")) {
				return false;
			}
			// The device id must be a decimal integer; it is passed with true to getZoneReport.
			final String report = ((FMCRemote) ndr).getZoneReport(Integer.parseInt(deviceId), true);
			out.print(TextUtils.getCRLF() + report + TextUtils.getCRLF());
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Starts a green pass update, waits for the fetcher and only then prints the report from the
	 * update call.
	 */
	private boolean update(final String command, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("U") && !command.equalsIgnoreCase("UPDATE")) {
				return false;
			}
			final PrintWriterDebugger debugger = new PrintWriterDebugger(out);
			final String report = TextUtils.getCRLF() + GreenPassUtils.update(debugger,false) + TextUtils.getCRLF();
			// The wait is capped by the sdk.max.update.millis property, 300000 ms (five minutes)
			// by default, and 1000 ms is passed as the second timing argument.
			GreenPassUtils.waitOnFetcherRunning( debugger, SystemProperties.getInstance().get( "sdk.max.update.millis", 300000 ), 1000L );
			out.print(report);
			out.flush();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}

	/**
	 * Dispatches by total token count, including the tag; inside each case handlers run in order
	 * and the first returning true wins. Because most handlers return true after a match even when
	 * they fail, a word reaches at most one of them.
	 */
	public boolean exec(final String[] string, final PrintWriter out) {
		if( string.length >= 1 && string[0].equalsIgnoreCase(type) ) {
			switch( string.length ) {
				case 1: {
					// printInfo always returns true, so the break below is not reached in
					// practice.
					if( printInfo(out) ) {
						return true;
					}
					
					break;
				}
				case 2: {
					if( cache( string[1], out ) ) {
						return true;
					}
					else if( recover( string[1], out ) ) {
						return true;
					}
					else if( resend( string[1], out ) ) {
						return true;
					}
					else if( SysUtils.isLinux() && halt( string[1], out ) ) {
						return true;
					}
					else if( exit( string[1], out ) ) {
						return true;
					}
					else if( SysUtils.isLinux() && reboot( string[1], out ) ) {
						return true;
					}
					else if( restart( string[1], out ) ) {
						return true;
					}
					else if( resetdb( string[1], out ) ) {
						return true;
					}
					else if( shutdown( string[1], out ) ) {
						return true;
					}
					else if( bindings( string[1], out ) ) {
						return true;
					}
					else if( exported( string[1], out ) ) {
						return true;
					}
					else if( checkTime( string[1], out ) ) {
						return true;
					}
					else if( configure( string[1], out ) ) {
						return true;
					}
					else if( processes( string[1], out ) ) {
						return true;
					}
					else if( net( string[1], out ) ) {
						return true;
					}
					else if( trace( string[1], out ) ) {
						return true;
					}
					else if( system( string[1], null, out ) ) {
						return true;
					}
					else if( env( string[1], null, out ) ) {
						return true;
					}
					else if( pars( string[1], null, out ) ) {
						return true;
					}
					else if( zones( string[1], out ) ) {
						return true;
					}
					else if(dump(string[1], out, ThreadDeadlockDetector.Sort.ALPHABETICAL)) {
						return true;
					}
					else if(cpu(string[1], out)) {
						return true;
					}
					else if(heap(string[1], out)) {
						return true;
					}
					else if(rmi(string[1],out)) {
						return true;
					}
					else if(fd(string[1],out)) {
						return true;
					}
					else if(temp(string[1],out)) {
						return true;
					}
					else if(hwInfo(string[1],out)) {
						return true;
					}
					else if( power(string[1], "AC_PRESENT", out) ) {
						return true;
					}
					else if( update( string[1], out ) ) {
						return true;
					}
					
					break;
				}
				case 3: {
					// EMPTY is tried first with the full array; it and wep read string[1] and
					// string[2] directly, which case 3 guarantees.
					if( empty( string, out ) ) {
						return true;
					}
					else if( timer( string[1], string[2], out ) ) {
						return true;
					}
					else if( runAction( string[1], string[2], out ) ) {
						return true;
					}
					else if( killAction( string[1], string[2], out ) ) {
						return true;
					}
					else if( read( string[1], string[2], out ) ) {
						return true;
					}
					else if( setTimeDelta( string[1], string[2], out ) ) {
						return true;
					}
					else if( trace( string[1], string[2], out ) ) {
						return true;
					}
					else if( system( string[1], string[2], out ) ) {
						return true;
					}
					else if( wep( string, out ) ) {
						return true;
					}
					else if(dump(string[1], string[2], out, ThreadDeadlockDetector.Sort.ALPHABETICAL)) {
						return true;
					}
					else if(cpu(string[1], string[2], out)) {
						return true;
					}
					else if(zones(string[1], string[2], out)) {
						return true;
					}
					else if(power( string[1], string[2], out)) {
						return true;
					}
					
					break;
				}
				case 4: {
					// Four tokens let SYSTEM remove a property, as in "FC S R key"; if the third
					// token is not R or REMOVE, the chain goes on to WRITE.
					if( system( string, out ) ) {
						return true;
					}
					else if( write( string[1], string[2], string[3], out ) ) {
						return true;
					}
					
					break;
				}
				case 5: {
					// Five tokens let SYSTEM set a property, as in "FC S P key value"; otherwise
					// RECOVER and RESEND take day, month and year tokens.
					if( system( string, out ) ) {
						return true;
					}
					else if( recover( string[1], string[2], string[3], string[4], out ) ) {
						return true;
					}
					else if( resend( string[1], string[2], string[3], string[4], out ) ) {
						return true;
					}
					
					break;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Unlike most handlers, this one returns false after reporting an error such as a bad number,
	 * so exec then tries RESEND, which rejects the RECOVER word, and returns false.
	 */
	private boolean recover(final String string, final String day, final String month, final String year, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("RECOVER")) {
				return false;
			}
			
			final int dayValue = Integer.parseInt(day);
			final int monthValue = Integer.parseInt(month);
			// The tokens arrive as day, month, year but BaseDateTime.getDate takes year, month,
			// day.
			final Date date = BaseDateTime.getDate( Integer.parseInt(year), monthValue, dayValue );
			// Elapsed time uses System.nanoTime and is converted to milliseconds for the message.
			final long start = System.nanoTime();
			final int executed = getNdr().recoverTransactions(date);
			final long finish = System.nanoTime();
			out.println();
			out.println(" RECOVERED FROM DATE " + date + ": " + executed + " (" + TimeUtils.nanosToMillis(finish-start) + " ms).");
			
			return true;
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
			
			return false;
		}
	}
	
	private boolean resend(final String string, final String day, final String month, final String year, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("RESEND")) {
				return false;
			}
			
			final int dayValue = Integer.parseInt(day);
			final int monthValue = Integer.parseInt(month);
			final Date date = BaseDateTime.getDate( Integer.parseInt(year), monthValue, dayValue );
			final long start = System.nanoTime();
			// The printed total is the sum of recovered events and recovered alarms from the same
			// date.
			final int executed = getNdr().recoverEvents(date) + getNdr().recoverAlarms(date);
			final long finish = System.nanoTime();
			out.println();
			out.println(" RESENT FROM DATE " + date + ": " + executed + " (" + TimeUtils.nanosToMillis(finish-start) + " ms).");
			
			return true;
		}
		catch( Throwable throwable ) {
			CommandUtils.error( out, throwable );
			
			return false;
		}
	}
	
	/**
	 * Two-token form: RECOVER without a date only prints its usage.
	 */
	private boolean recover(final String string, final PrintWriter out) {
		if(!string.equalsIgnoreCase("RECOVER")) {
			return false;
		}
		out.println();
		out.println(" USAGE: RECOVER [DD MM YYYY] to recover from date DD/MM/YYYY.");
		
		return true;
	}
	
	/**
	 * Two-token form: RESEND without a date only prints its usage.
	 */
	private boolean resend(final String string, final PrintWriter out) {
		if(!string.equalsIgnoreCase("RESEND")) {
			return false;
		}
		out.println();
		out.println(" USAGE: RESEND [DD MM YYYY] to recover from date DD/MM/YYYY.");
		
		return true;
	}
	
	private NetDeviceRemote getNdr() {
		return ndr;
	}
	
	/**
	 * The id is parsed as a decimal int and handed to the static ActionScheduler; the message
	 * reports only that the action was scheduled.
	 */
	private boolean runAction(final String string, final String value, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("RUN")) {
				return false;
			}
			
			final int actionId = Integer.parseInt(value);
			ActionScheduler.runAction(actionId);
			out.println("ACTION #" + actionId + " SCHEDULED.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean killAction(final String string, final String value, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("KILL")) {
				return false;
			}
			
			final int actionId = Integer.parseInt(value);
			ActionScheduler.killAction(actionId);
			out.println("ACTION #" + actionId + " KILLED.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * The address token is hex, so "1F" reads port 31. The value is printed in decimal, then in
	 * hex: only its low byte when the value is positive, the full int otherwise. The port state
	 * dump follows.
	 */
	private boolean read(final String string, final String value, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("READ")) {
				return false;
			}
			
			final int num = Integer.parseInt(value, 16);
			final int val = PortUtils.getPortValue(num);
			final byte lsb = MathUtils.getByte(val);
			
			final String msb = val>0 ? TextUtils.hex(lsb) : TextUtils.hex(val);
			
			out.println("VALUE @0x" + value + "(" + num + "): " + val + " - 0x" + msb);
			out.println(PortUtils.iportToString());
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean write(final String string, final String saddress, final String svalue, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("WRITE")) {
				return false;
			}
			final int address = Integer.parseInt(saddress, 16);
			// Both tokens are hex, and the value is cut down to a byte with MathUtils.getByte
			// before the write; the echoed value is the raw token, while the hex after it comes
			// from setPortValue's return.
			final int value = PortUtils.setPortValue(address, MathUtils.getByte(Integer.parseInt(svalue, 16)));
			final byte lsb = MathUtils.getByte(value);
			final String msb = value>0 ? TextUtils.hex(lsb) : TextUtils.hex(value);
			out.println("VALUE @0x" + saddress + "(" + address + "): " + svalue + " - 0x" + msb);
			out.println(PortUtils.iportToString());
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * The decimal value is applied to both the ping settings and BaseSettings; nothing is printed
	 * on success.
	 */
	private boolean timer(final String string, final String value, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("TIMEOUT")) {
				return false;
			}
			
			final int millis = Integer.parseInt(value);
			IProxyUtil.getPingSettings().setAliveTimeout(millis);
			BaseSettings.setAliveTimeout(millis);
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Checked first by type, so SETTIME is ignored except on FMC remotes.
	 */
	private boolean setTimeDelta(final String string, final String delta, final PrintWriter out) {
		try {
			if(!isFMCRemote()) {
				return false;
			}
			else if(!string.equalsIgnoreCase("SETTIME")) {
				return false;
			}
			
			final long millis = Long.parseLong(delta);
			((FMCRemote) getNdr()).setTime(TimeUtils.currentTimeMillis() + millis);
			out.println("SET TIME OF DELTA " + millis + " MILLIS REQUESTED.");
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean isFMCRemote() {
		return fmcRemote;
	}
	
	private boolean isFieldManagerRemote() {
		return fieldManagerRemote;
	}
	
	/**
	 * Turns each character of the third token into at least two hex digits, joined with dots and
	 * upper-cased: "Az" gives 41.7A. Characters above 0xFF give longer groups, which are kept as
	 * they are.
	 */
	private boolean wep(final String[] sarray, final PrintWriter out) {
		try {
			if(!sarray[1].equalsIgnoreCase("W") && !sarray[1].equalsIgnoreCase("WEP")) {
				return false;
			}
			
			String str = "";
			for(int sp=0;sp<sarray[2].length();sp++) {
				String hex = Integer.toHexString(sarray[2].charAt(sp));
				while( hex.length() < 2 ) {
					hex = '0' + hex;
				}
				str += hex;
				if(sp<sarray[2].length()-1) {
					str += ".";
				}
			}
			
			out.println("KEY: " + str.toUpperCase());
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Any exception is returned as its text, so the FREE line of printInfo still prints.
	 */
	private String getFreeBytes() {
		try {
			return TextUtils.getNumber( FileUtils.getFreeBytes() ) + " bytes  (using " + FileUtils.getFreeBytesMethod() + ")";
		}
		catch( Exception throwable ) {
			return throwable.toString();
		}
	}
	
	private boolean cpu(final String command, final PrintWriter out) {
		return cpu( command, null, out );
	}
	
	/**
	 * CPU is a thread dump sorted by CPU usage; the optional token is passed on as the thread-name
	 * prefix.
	 */
	private boolean cpu(final String command, final String trace, final PrintWriter out) {
		return dump( new String[] { "C", "CPU", "c", "cpu" }, command, trace, out, Sort.BY_CPU_USAGE );
	}
	
	private boolean dump(final String command, final PrintWriter out, final Sort sort) {
		return dump( command, null, out, sort );
	}
	
	/**
	 * The optional token limits the dump to threads whose name starts with it, and sort sets the
	 * order.
	 */
	private boolean dump(final String command, final String trace, final PrintWriter out, final Sort sort) {
		return dump( new String[] { "D", "DUMP", "d", "dump" }, command, trace, out, sort );
	}
	
	/**
	 * Matches the command against the given word list with ArrayUtils.contains instead of an
	 * ignore-case compare, which is why both upper and lower case spellings are listed.
	 */
	private boolean dump(final String[] accept, final String command, final String trace, final PrintWriter out, final Sort sort) {
		try {
			if(!ArrayUtils.contains(accept, command)) {
				return false;
			}
			final AxsBean axsBean = ndr.getAxsBean();
			// The dump file name gets "_id" plus the device bean's id as an extra part; the name
			// is printed so it can be found.
			final String fileName = ThreadDeadlockDetector.dumpToFile( trace, "_id" + axsBean.getId(), out, sort );
			out.println( "Dump file: " + fileName );
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean heap(final String command, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("H") && !command.equalsIgnoreCase("HEAP")) {
				return false;
			}
			// Writes the heap dump to a temp file named with "heapdump", "_" and ".hprof" and
			// prints the path.
			final String fileName = FileUtils.getTempFile( "heapdump", "_", ".hprof" );
			HeapDumper.dumpHeap(fileName);
			out.println( "Heap file: " + fileName );
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	private boolean rmi(final String command, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("RMI")) {
				return false;
			}
			new RmiThreadChecker(0).printCurrent(out);
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * A new InfoLine is made for each call because it grows its column widths to fit the rows it
	 * is given.
	 */
	private boolean fd(final String command, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("FD")) {
				return false;
			}
			new InfoLine().println(out, FdInfo.toArray());
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Prints the configured IP cache of the FMC bean, the cache timing settings, then each cache
	 * map numbered as i+1 of the total, with its entries counted from 1.
	 */
	private boolean cache(final String command, final PrintWriter out) {
		try {
			if(!command.equalsIgnoreCase("CACHE")) {
				return false;
			}
			// The cast assumes the device bean is an FMCBean; any failure is reported by the catch
			// below.
			final FMCBean fmcBean = (FMCBean) getNdr().getAxsBean();
			out.println();
			out.println("Config. : " + fmcBean.getIpCache());
			out.println();
			out.println("Settings: " + ArrayUtils.toString(InetAddressCache.toTimeDelta(), false, false));
			final Map[] array = InetAddressCache.maps();
			for(int i=0;i<array.length;i++) {
				out.println();
				if(array[i].size()<=0) {
					out.println("IP CACHE[" + (i+1) + "/" + array.length + "] has no entry.");
				}
				else {
					// Uses "one entry" for a single entry and the count for more, for example "has
					// 3 entries:".
					out.println("IP CACHE[" + (i+1) + "/" + array.length + "] has" + (array[i].size()>1 ? (" " + array[i].size() + " entries:") : " one entry:"));
					final Iterator it = array[i].entrySet().iterator();
					int index = 1;
					while(it.hasNext()) {
						final Map.Entry entry = (Map.Entry) it.next();
						final Object key = entry.getKey();
						final Object value = entry.getValue();
						out.println(index + ". " + key + " = " + InetAddressCache.toString(value));
						index++;
					}
				}
			}
			out.println();
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Quiet form: passing a null writer returns just the temperature or N/A without any trace
	 * lines.
	 */
	public static String temp() {
		return temp( (PrintWriter) null );
	}
	
	public static boolean isTempMonitorEnabled() {
		return isTempMonitorEnabled( (IProperties) null );
	}
	
	/**
	 * Monitoring is on when system.temperature.monitor.enabled is set, and by default only on IMX6
	 * or Raspberry Pi boards; with a null argument the system properties are used.
	 */
	public static boolean isTempMonitorEnabled(final IProperties properties) {
		final IProperties prop = properties != null ? properties : SystemProperties.getInstance();
		return prop.get("system.temperature.monitor.enabled", ArmUtils.isIMX6() || ArmUtils.isRaspBerry() );
	}
	
	/**
	 * IMX6 is checked before Raspberry Pi; when monitoring is off or the board is neither, it
	 * prints a notice if given a writer and returns N/A. Errors are returned as text.
	 */
	public static String temp(final PrintWriter out) {
		try {
			final boolean enabled = isTempMonitorEnabled(SystemProperties.getInstance());
			if(enabled) {
				if(ArmUtils.isIMX6()) {
					return yoctoTemp(out);
				}
				else if(ArmUtils.isRaspBerry()) {
					return raspTemp(out);
				}
			}
			if(out != null) {
				out.println("Temperature monitoring is not enabled on this architecture.");
			}
			
			return NOT_AVAILABLE;
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
			
			return throwable.toString();
		}
	}
	
	public static String yoctoTemp(final PrintWriter out) {
		// Uses the same property key as raspTempCPU, so overriding it changes the CPU command on
		// both board types; the default reads the hwmon temperature file.
		return fromMilli(ArmUtils.isIMX6(), "system.temperature.monitor.command.cpu", "cat /sys/class/hwmon/hwmon0/temp1_input", out);
	}
	
	/**
	 * Runs the configured or default command only when enabled and converts its output from
	 * thousandths. An interrupted run gives N/A, while any other failure returns the error text.
	 */
	private static String fromMilli(final boolean enabled, final String key, final String defau, final PrintWriter out) {
		try {
			if(enabled) {
				final String command = SystemProperties.getInstance().get(key, defau);
				if(out != null) {
					out.println();
					out.println("cmd: " + DataPrinter.toString(command));
				}
				return fromMilli( Executor.getOutputString(command), out );
			}
			if(out != null) {
				out.println("Temperature monitoring is not enabled on this architecture.");
			}
			
			return NOT_AVAILABLE;
		}
		catch(InterruptedException interruptedException) {
			CommandUtils.onError(out, interruptedException);
			
			return NOT_AVAILABLE;
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
			
			return throwable.toString();
		}
	}
	
	/**
	 * Parses the raw output as a number and divides by 1000, so "45312" becomes 45.312 as
	 * formatted by TextUtils.toString. It then wraps it as temp=…'C plus a newline and returns the
	 * part between '=' and the newline, with the 'C unit.
	 */
	private static String fromMilli(final String string, final PrintWriter out) {
		try {
			if(TextUtils.isEmpty(string)) {
				return NOT_AVAILABLE;
			}
			if(out != null) {
				out.println();
				out.println("raw: " + DataPrinter.toString(string));
			}
			if(TextUtils.isEmpty(string)) {
				return NOT_AVAILABLE;
			}
			// Double.valueOf accepts surrounding whitespace, so a trailing newline from cat does
			// not break parsing, but any other text throws and comes back as the error string.
			final String millis = TextUtils.toString(Double.valueOf(string)/1000);
			final String result = "temp=" + millis + "'C\n";
			if(out != null) {
				out.println("res: " + DataPrinter.toString(result));
			}
			int index = result.indexOf('=');
			if(index==-1) {
				return NOT_AVAILABLE;
			}
			index = result.indexOf('\n', index);
			if(index==-1) {
				return NOT_AVAILABLE;
			}
			final String value = result.substring(result.indexOf('=')+1, index);
			if(out != null) {
				out.println("ret: " + DataPrinter.toString(value));
			}
			return value;
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
			
			return throwable.toString();
		}
	}
	
	/**
	 * Returns the higher of the CPU and GPU readings with a 'C suffix; CPU 45.3'C and GPU 47.2'C
	 * give 47.2'C. If only one reading parses, its bare number is returned without the unit; if
	 * neither does, N/A is returned.
	 */
	public static String raspTemp(final PrintWriter out) {
		final Double cpu = toDouble( raspTempCPU(out) );
		final Double gpu = toDouble( raspTempGPU(out) );
		if(cpu==null) {
			return gpu==null ? NOT_AVAILABLE : gpu.toString();
		}
		else if(gpu==null) {
			return cpu==null ? NOT_AVAILABLE : cpu.toString();
		}
		else {
			final String max = Double.valueOf(Math.max( cpu, gpu )).toString() + "'C";
			if(out!=null) {
				out.println();
				out.println("max: " + DataPrinter.toString(max));
			}
			return max;
		}
	}
	
	/**
	 * Keeps the leading run of digits and dots and parses it, so "47.2'C" gives 47.2. A leading
	 * minus or other character gives an empty run and null, and malformed runs such as "1.2.3"
	 * fail to parse and also give null.
	 */
	public static Double toDouble(final String string) {
		try {
			if(TextUtils.isEmpty(string) || NOT_AVAILABLE.equals(string)) {
				return null;
			}
			final StringBuilder buffer = new StringBuilder();
			for(char c : TextUtils.in(string)) {
				if(!Character.isDigit(c) && c != '.') {
					break;
				}
				buffer.append(c);
			}
			final String result = buffer.toString();
			return TextUtils.isEmpty(result) ? null : Double.valueOf(result);
		}
		catch(Throwable throwable) {
			return null;
		}
	}
	
	public static String raspTempCPU(final PrintWriter out) {
		return fromMilli(ArmUtils.isRaspBerry(),"system.temperature.monitor.command.cpu","cat /sys/class/thermal/thermal_zone0/temp", out);
	}
	
	/**
	 * Runs the vcgencmd command by default or the configured one; it expects output of the form
	 * temp=VALUE followed by a newline and returns VALUE. Missing '=' or newline gives N/A.
	 */
	public static String raspTempGPU(final PrintWriter out) {
		try {
			if(ArmUtils.isRaspBerry()) {
				final String command = SystemProperties.getInstance().get("system.temperature.monitor.command", "/opt/vc/bin/vcgencmd measure_temp");
				if(out != null) {
					out.println();
					out.println("cmd: " + DataPrinter.toString(command));
				}
				final String result = Executor.getOutputString(command);
				if(out != null) {
					out.println();
					out.println("res: " + DataPrinter.toString(result));
				}
				if(TextUtils.isEmpty(result)) {
					return NOT_AVAILABLE;
				}
				int index = result.indexOf('=');
				if(index==-1) {
					return NOT_AVAILABLE;
				}
				index = result.indexOf('\n', index);
				if(index==-1) {
					return NOT_AVAILABLE;
				}
				final String value = result.substring(result.indexOf('=')+1, index);
				if(out != null) {
					out.println("ret: " + DataPrinter.toString(value));
				}
				return value;
			}
			if(out != null) {
				out.println("Temperature monitoring is not enabled on this architecture.");
			}
			
			return NOT_AVAILABLE;
		}
		catch(InterruptedException interruptedException) {
			CommandUtils.onError(out, interruptedException);
			
			return NOT_AVAILABLE;
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
			
			return throwable.toString();
		}
	}
	
	/**
	 * Runs temp with the session writer only for its trace output; the returned value itself is
	 * not printed again.
	 */
	private boolean temp(final String string,final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("TEMP")) {
				return false;
			}
			temp(out);
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Reads hardware information on first call and keeps it in the hardware field for later calls.
	 */
	private AxsHardware getHardwareInformation() {
		if(hardware==null) {
			hardware = AxsHardware.readHardwareInformation();
		}
		return hardware;
	}
	
	/**
	 * With a writer it first prints the hardware type, then returns the Power.power reading for
	 * the chosen flag as text, with DataPrinter's second option off.
	 */
	private String power(final Power.Value flag, final PrintWriter out) {
		final AxsHardware hw = getHardwareInformation();
		if(out != null) {
			out.println();
			out.println("AXS HARDWARE: " + hw.getHwType());
		}
		return DataPrinter.toString( Power.power(hw, flag, out), false );
	}
	
	private String hwInfo(final PrintWriter out) {
		// Newlines are replaced with CRLF so the multi-line hardware description shows correctly
		// on a telnet terminal.
		final String info = TextUtils.replaceAll(getHardwareInformation().toString(), "\n", TextUtils.getCRLF());
		if(out != null) {
			out.println();
			out.println("HARDWARE INFO: " + info);
		}
		return info;
	}
	
	private boolean hwInfo(final String string,final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("INFO")) {
				return false;
			}
			hwInfo(out);
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * The flag may be a digit or a name: 0 or VBUS, 1 or AC_PRESENT, 2 or INTERNAL_BATTERY, 3 or
	 * BATTERY_MONITOR; names are compared ignoring case. Whatever the flag, even an invalid one,
	 * the overall power value is printed afterwards as its PortUtils.POWER label.
	 */
	private boolean power(final String string, final String flag, final PrintWriter out) {
		try {
			if(!string.equalsIgnoreCase("POWER")) {
				return false;
			}
			else if("0".equals(flag) || "VBUS".equalsIgnoreCase(flag)) {
				power(Power.Value.VBUS, out);
			}
			else if("1".equals(flag) || "AC_PRESENT".equalsIgnoreCase(flag)) {
				power(Power.Value.AC_PRESENT, out);
			}
			else if("2".equals(flag) || "INTERNAL_BATTERY".equalsIgnoreCase(flag)) {
				power(Power.Value.INTERNAL_BATTERY, out);
			}
			else if("3".equals(flag) || "BATTERY_MONITOR".equalsIgnoreCase(flag)) {
				power(Power.Value.BATTERY_MONITOR, out);
			}
			else {
				out.println("INVALID ARGUMENT [" + flag + "]");
			}
			out.println();
			final int value = Power.getPowerValue(getHardwareInformation());
			out.println("POWER: " + TextUtils.getString(PortUtils.POWER, value));
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Handles four- and five-token SYSTEM forms on the live JVM properties; a false result from
	 * properties lets exec try the later handlers.
	 */
	private boolean system(final String[] string, final PrintWriter out) {
		try {
			if(!string[1].equalsIgnoreCase("S") && !string[1].equalsIgnoreCase("SYSTEM")) {
				return false;
			}
			return properties(string, out, System.getProperties());
		}
		catch(Throwable throwable) {
			CommandUtils.error(out, throwable);
		}
		
		return true;
	}
	
	/**
	 * Changes the given Properties in place: four tokens with R or REMOVE delete a key, and five
	 * tokens with P or PUT set one, printing MODIFY when the key already existed. Other lengths
	 * print usage and the current list.
	 */
	private boolean properties(final String[] string, final PrintWriter out, final Properties prop) {
		if(prop == null) {
			return false;
		}
		
		switch(string.length) {
			case 4: {
				if(!string[2].equalsIgnoreCase("R") && !string[2].equalsIgnoreCase("REMOVE")) {
					return false;
				}
				out.println("REMOVE " + string[3] + " FROM " + prop.getClass().getName() + " : " + (prop.remove(string[3]) != null));
				
				return true;
			}
			case 5: {
				if(!string[2].equalsIgnoreCase("P") && !string[2].equalsIgnoreCase("PUT")) {
					return false;
				}
				final String pre = prop.containsKey(string[3]) ? "MODIFY " : "PUT ";
				prop.put(string[3], string[4]);
				out.println(pre + string[3] + " IN " + prop.getClass().getName());
				
				return true;
			}
			default: {
				out.println();
				out.println("AVAILABLE COMMANDS");
				out.println("P[UT]    KEY VALUE : adds/modifies a value.");
				out.println("R[EMOVE] KEY       : removes a value.");
				out.println();
				out.println("CURRENT SETTINGS:");
				prop.list(out);
				out.println();
				
				return true;
			}
		}
	}
	
	/**
	 * Formats FdInfo rows as a text table whose column widths start at the label lengths and grow
	 * to the widest cell; center(FdInfo[]) must run before line, labels or row formatting so that
	 * all three use the same widths.
	 */
	static class InfoLine {
		
		/**
		 * Column order here must match the case numbers in toString(FdInfo, int), since both are
		 * looked up by the same column index.
		 */
		private static String[] LABELS = new String[] { "OBJECT","CLASS","TYPE","TYPO","OCL","OTY","IN","OU","FIRMWARE" };
		
		/**
		 * Current width of each column; only setCenter changes it, and it never shrinks.
		 */
		private final int[] center;
		
		public InfoLine() {
			this.center = new int[LABELS.length];
			for(int i=0;i<center.length;i++) {
				setCenter(i, LABELS[i].length());
			}
		}
		
		/**
		 * Each cell value is centered in a small fixed width first, 3 for byte and 5 for short,
		 * and later centered again in the final column width.
		 */
		private static String center(final byte number) {
			return TextUtils.center(Byte.toString(number), 3);
		}
		
		private static String center(final short number) {
			return TextUtils.center(Short.toString(number), 5);
		}
		
		private static String center(final int number, final int length) {
			return TextUtils.center(Integer.toString(number), length);
		}
	
		/**
		 * Picks the field for one column. The center overload used depends on each field's
		 * declared type, and IN and OU use a minimum width of 2.
		 */
		private String toString(final FdInfo info, final int column) {
			switch(column) {
				case 0: {
					return info.getTypeString();
				}
				case 1: {
					return TextUtils.getClassName( info.clazz );
				}
				case 2: {
					return center(info.type);
				}
				case 3: {
					return info.getTypology();
				}
				case 4: {
					return center(info.objectClass);
				}
				case 5: {
					return center(info.objectType);
				}
				case 6: {
					return center(info.input,2);
				}
				case 7: {
					return center(info.output,2);
				}
				case 8: {
					return FdInfo.fw( info.fw );
				}
				default: {
					return "";
				}
			}
		}
		
		/**
		 * Widens a column only when the new length is larger, so widths grow to the longest text
		 * seen.
		 */
		private void setCenter(final int column, final int length) {
			if(center[column]<length) {
				center[column] = length;
			}
		}
		
		/**
		 * Builds one row as cells centered in their column widths, each followed by '|', with a
		 * leading '|'.
		 */
		private String toString(final FdInfo info) {
			final StringBuilder buffer = new StringBuilder(1024);
			buffer.append('|');
			for(int i=0;i<center.length;i++) {
				buffer.append(TextUtils.center(toString(info,i), center[i]));
				buffer.append('|');
			}
			
			return buffer.toString();
		}
		
		private String labels() {
			final StringBuilder buffer = new StringBuilder(1024);
			buffer.append('|');
			for(int i=0;i<center.length;i++) {
				buffer.append(TextUtils.center(LABELS[i], center[i]));
				buffer.append('|');
			}
			
			return buffer.toString();
		}
		
		/**
		 * Builds the border as '+' then, for each column, as many dashes as its width followed by
		 * '+', so it lines up with the '|' separators of the rows.
		 */
		private String line() {
			final StringBuilder buffer = new StringBuilder(1024);
			buffer.append('+');
			for(int i=0;i<center.length;i++) {
				buffer.append(TextUtils.getChars('-', center[i]));
				buffer.append('+');
			}
			
			return buffer.toString();
		}
		
		/**
		 * Measures every cell of every row to set the widths; cell text is built again when the
		 * rows are printed.
		 */
		private void center(final FdInfo[] infos) {
			for(int i=0;i<infos.length;i++) {
				for(int j=0;j<center.length;j++) {
					setCenter( j, toString(infos[i],j).length() );
				}
			}
		}
		
		/**
		 * Prints border, labels, border, one line per FdInfo and a closing border; an empty array
		 * still prints the header with label-width columns.
		 */
		public void println(final PrintWriter out, final FdInfo[] infos) {
			center(infos);
			final String line = line();
			out.println(line);
			out.println(labels());
			out.println(line);
			for(int i=0;i<infos.length;i++) {
				out.println(toString(infos[i]));
			}
			out.println(line);
		}
		
	}
}
