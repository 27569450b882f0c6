/*
 * Keeps a static registry, indexed by numeric bean type id, of the bean class, the status class
 * and the command and remote interfaces for each type. The static block fills the registry through
 * the add overloads, then computes the controllable types from it. The lookup methods answer from
 * the registry and fall back to base interfaces or null when a type has no entry. The managed,
 * managed-return and intercepted command checks walk each type's interface hierarchy once and
 * cache the result per type id.
 */
package axs.wsm.beans;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.visible.BaseVisibleCommand;
import axs.interfaces.visible.HasInterceptedCommands;
import axs.interfaces.visible.HasManagedCommands;
import axs.interfaces.visible.HasManagedReturns;
import axs.interfaces.visible.InterceptedCommand;
import axs.interfaces.visible.ManagedCommand;
import axs.interfaces.visible.ManagedReturn;
import axs.object.beans.BeanConstants;
import axs.object.status.ServerMetaData;
import axs.object.status.StationStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.WsmStatus;
import axs.util.BigBitField;
import axs.util.BitField;
import axs.util.UnmodifiableBitField;
import axs.util.classloader.ClassUtils;

import gnu.trove.TShortArrayList;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class BeanMetaData implements BeanConstants {

    /**
     * Concrete bean class that createBean instantiates reflectively for this type.
     */
    private Class<?> bean;
    /**
     * Status class that createStatus instantiates; either the override passed to add or the class
     * reported by the type's info entry. It may be null, and then the type counts as controllable
     * only if unmanaged is set.
     */
    private Class<?> status;
    /**
     * Visible command interface found by name from the type suffix, or null when no suffix was
     * given or the lookup failed; visibleCommand substitutes BaseVisibleCommand for null.
     */
    private Class<?> commands;
    /**
     * Debug command interface found by name; unlike the other two interfaces it has no fallback,
     * so null here means none.
     */
    private Class<?> debugCommands;
    /**
     * Remote interface found by name; remote substitutes BaseRemote for null.
     */
    private Class<?> remote;
    /**
     * Set only by the boolean add overload; when true, the type is treated as controllable even
     * without a status class.
     */
    private boolean unmanaged = false;

    /**
     * Indexed directly by type id and sized from the info array reached through BeanConstants;
     * entries stay null for ids that were never registered, and every lookup checks for that.
     */
    private final static BeanMetaData[] meta = new BeanMetaData[info.length];

    /**
     * Ascending list of controllable type ids, filled together with CONTROLLABLES during class
     * initialisation and handed out as-is by getControllableTypes.
     */
    private static short[] controllableTypes;
    /**
     * Bit per type id, set when checkControllable held at class initialisation; later add calls do
     * not update it.
     */
    private final static BitField CONTROLLABLES;

    /**
     * Lazy per-type cache of the methods marked ManagedCommand; a type's entry is built on its
     * first isManagedCommand call and never replaced.
     */
    private static final ConcurrentMap<Short, Set<CommandMethod>> managedCommands = new ConcurrentHashMap<>(info.length);

    /**
     * Same lazy per-type cache as managedCommands, for methods marked ManagedReturn.
     */
    private static final ConcurrentMap<Short, Set<CommandMethod>> managedReturns = new ConcurrentHashMap<>(info.length);

    /**
     * Same lazy per-type cache as managedCommands, for methods marked InterceptedCommand.
     */
    private static final ConcurrentMap<Short, Set<CommandMethod>> interceptedCommands = new ConcurrentHashMap<>(info.length);

    static {
        // The registrations must run after the fields above are initialised and before
        // CONTROLLABLES is computed, because initControllables reads the meta entries they create;
        // the order among the add calls themselves does not matter.
        add((short) 25, ExtActionBean.class);
        add((short) 59, ExtArcoDeviceBean.class, "ArcoDevice");
        add((short) 23, AreaBean.class);
        add((short) 39, AuthorizationBean.class);
        add((short) 65, ExtBioLockDeviceBean.class, "BioLock");
        add((short) 24, CalendarBean.class);
        add((short) 47, CardBean.class);
        add((short) 14, CardFormatBean.class);
        add((short) 31, CardRangeBean.class);
        add((short) 11, CompanyBean.class);
        add((short) 100, DepartmentBean.class);
        add((short) 36, ExtDisplayReaderBean.class, "Reader");
        add((short) 124, ExtParkingDisplayBean.class, "ParkingDisplay");
        add((short) 12, ExternalCompanyBean.class);
        add((short) 29, ExternalUserBean.class);
        add((short) 55, EventTypeBean.class);
        add((short) 4, ExtFieldControllerBean.class, "FieldController");
        add((short) 10, ExtIOXBean.class, "IOX");
        add((short) 63, ExtFieldProfileBean.class);
        add((short) 95, ExtBiometricTemplateBean.class);
        add((short) 3, ExtFieldManagerBean.class, "FieldManager");
        add((short) 41, FunctionalStructureCfgBean.class);
        add((short) 1, ExtGateBean.class, "Gate");
        add((short) 48, ImageBean.class);
        // A suffix can be shared by several types, as with "IO" for types 6 and 7, so those types
        // resolve to the same command and remote interfaces.
        add((short) 6, ExtInputBean.class, "IO");
        add((short) 28, InternalUserBean.class);
        add((short) 33, VisitorBean.class);
        add((short) 62, ExtItemBean.class);
        add((short) 35, ExtKeyboardBean.class, "Keyboard");
        add((short) 17, LayerBean.class);
        add((short) 105, LocationBean.class);
        add((short) 18, OperatorBean.class);
        add((short) 42, OrganizationalStructureCfgBean.class);
        add((short) 7, ExtOutputBean.class, "IO");
        add((short) 15, ProfileBean.class);
        add((short) 32, ExtReaderBean.class, "Reader");
        add((short) 9, ExtReasonBean.class);
        add((short) 26, ExtSchedulerBean.class);
        add((short) 38, ExtSharedLoadBean.class, "SharedLoadGroup");
        add((short) 13, SiteBean.class);
        // Here the status override replaces the class from the type's info entry, so createStatus
        // builds a StationStatus for type 19.
        add((short) 19, StationBean.class, "Station", StationStatus.class);
        add((short) 106, SubLayerBean.class, "SubLayer");
        add((short) 53, SynopticBean.class);
        add((short) 57, ExtLegacyDeviceBean.class, "LegacyDevice");
        add((short) 64, ExtEthChorusDeviceBean.class, "EthChorus");
        add((short) 92, ExtTsTa31DeviceBean.class, "TsTa31");
        add((short) 69, ExtFtDeviceBean.class, "FtDevice");
        add((short) 131, ExtX1DeviceBean.class, "X1Device");
        add((short) 132, ExtGongP3DeviceBean.class, "GongP3Device");
        add((short) 5, ExtTerminalBean.class, "Terminal");
        add((short) 43, TimeModelBean.class);
        add((short) 44, TimePeriodBean.class);
        add((short) 67, ExtTcaDeviceBean.class, "TlaDevice");
        add((short) 58, ExtTlaDeviceBean.class, "TlaDevice");
        add((short) 21, TransactionTypeBean.class);
        add((short) 22, UserTypeBean.class);
        add((short) 30, VehicleBean.class);
        add((short) 16, VisibilityBean.class);
        add((short) 72, ExtXpointBean.class, "Xpoint");
        add((short) 2, ExtZoneBean.class, "Zone");
        add((short) 8, WsmBean.class, "Wsm", WsmStatus.class);
        add((short) 70, ExtChorus3270DeviceBean.class, "LegacyDevice");
        add((short) 82, ExtTraxDeviceBean.class, "Trax");
        add((short) 93, ExtSuperMaxDeviceBean.class, "SuperMax");
        add((short) 98, ExtSuperMaxPlusDeviceBean.class, "SuperMaxPlus");
        add((short) 111, ExtSuperTraxDeviceBean.class, "SuperTrax");
        add((short) 121, ExtInfoTraxDeviceBean.class, "InfoTrax");
        add((short) 123, ExtTraxGateDeviceBean.class, "TraxGate");
        add((short) 122, ExtMaxGateDeviceBean.class, "MaxGate");
        add((short) 94, ExtUltraxDeviceBean.class, "Ultrax");
        add((short) 99, ExtUltraMaxDeviceBean.class, "UltraMax");
        add((short) 71, ExtTotemDeviceBean.class, "TotemDevice");
        add((short) 75, ExtSECBean.class, "SEC");
        add((short) 76, ExtCameraBean.class);
        add((short) 74, ExtVcrSpectivaBean.class);
        add((short) 77, ExtAXLBean.class, "AXL");
        add((short) 78, ExtESSBean.class, "ESS");
        add((short) 148, ExtJaceBean.class,"Jace");
        add((short) 61, TemplateBean.class);
        add((short) 54, CriteriaBean.class);
        add((short) 83, ExtFdLn01ABean.class, "FD_LN01A");
        add((short) 84, ExtFdDa02Bean.class, "FD_DA02");
        add((short) 86, ExtFdBc01Bean.class, "FD_BC01");
        add((short) 182, ExtFdBc02Bean.class, "FD_BC02");
        add((short) 145, ExtFdCp01Bean.class, "FD_CP01");
        add((short) 87, ExtFdLn01BBean.class, "FD_LN01B");
        add((short) 88, ExtKReaderBean.class, "KReader");
        add((short) 137, ExtFdX1Bean.class,"FdX1");
        add((short) 138, ExtFdNeoMaxBean.class,"FdNeoMax");
        add((short) 89, ExtFdLn01CBean.class, "FD_LN01C");
        add((short) 90, ExtFdLn01DBean.class, "FD_LN01D");
        add((short) 91, ExtFdLn01EBean.class, "FD_LN01E");
        add((short) 110, ExtFdLn01FBean.class, "FD_LN01F");
        add((short) 103, ExtKeyWatcherDeviceBean.class, "KeyWatcherDevice");
        add((short) 102, ScheduledJobBean.class);
        add((short) 104, ExtKeywatcherUserBean.class);
        add((short) 107,ExtKeywatcherKeyBean.class);
        add((short) 85, ReportLayoutBean.class);
        add((short) 97,StationDeviceBean.class);
        add((short) 114, ExtSapDnattabBean.class);
        add((short) 120, ExtSapDnbalanBean.class);
        add((short) 116, ExtSapDncostcBean.class);
        add((short) 119, ExtSapDnextwtBean.class);
        add((short) 117, ExtSapDninordBean.class);
        add((short) 115, ExtSapDnobjidBean.class);
        add((short) 112, ExtSapDnpersoBean.class);
        add((short) 113, ExtSapDntevgrBean.class);
        add((short) 118, ExtSapDnwbselBean.class);
        add((short) 80,ConfigurationBean.class);
        add((short) 126, SummaryBean.class);
        add((short) 129, ExtGraphicConfigurationBean.class);
        add((short) 133, ParticipantBean.class);
        add((short) 134, ExtMeetingBean.class);
        add((short) 127, PresencesBean.class);
        add((short) 136, VisitReasonsBean.class);
        add((short) 141, ExtCustomTrapBean.class);
        add((short) 147, ExtTrapToReceiveBean.class);
        add((short) 150,TicklerConfigurationBean.class);
        add((short) 151, ExtWiegandPrinterDisplayBean.class, "Reader");
        add((short) 152, ExtSuperTraxLiteDeviceBean.class, "SuperTraxLite");
        add((short) 153, ExtFdDa03Bean.class, "FD_DA03");
        add((short) 154, ExtX0DeviceBean.class, "X0Device");
        add((short) 155, ExtFdX0Bean.class, "FdX0");
        add((short) 157, ExtSelectorBean.class, "Selector");
        add((short) 160, ExtSecurityX1DeviceBean.class, "SecurityX1Device");
        add((short) 161, ExtFileArchiveBean.class);
        add((short) 162, ExtEmbeddedIOXBean.class,"EmbeddedIOX");
        add((short) 163, ExtEmbeddedIOXonXPTBean.class,"EmbeddedIOXonXPT");
        add((short) 164, ExtFdDoorBean.class, "FdDoor");
        add((short) 165, ExtLockOnlineBean.class, "LockOnline");
        // This overload passes a null suffix, so type 166 gets no specific interfaces and falls
        // back to BaseVisibleCommand and BaseRemote; it is still marked controllable through the
        // unmanaged flag.
        add((short) 166, ExtMechatronicsLockBean.class, true);
        add((short) 167, ExtAxDoorBean.class, "AxDoor");
        add((short) 168, ExtIsoTechDeviceBean.class, "IsoTechDevice");
        add((short) 170, ExtIsoClassDeviceBean.class, "IsoClassDevice");
        add((short) 171, ExtVcrControllableBean.class, "VcrControllable");
        add((short) 178, ExtCameraControllableBean.class, "CameraControllable");
        add((short) 180, ExtCameraPresetBean.class, "CameraPreset");
        add((short) 172, ExtFeGA04Bean.class, "FeGA04");
        add((short) 173, ExtFeDO04Bean.class, "FeDO04");
        add((short) 174, ExtFdAxBioBean.class, "FdAxBio");
        add((short) 175, ExtFdAxRfBean.class, "FdAxRf");
        add((short) 176, ExtIsoPointBean.class, "IsoPoint");
        add((short) 177, ExtVirtualIOBean.class, "VirtualIO");
        add((short) 179, ExtFdRfid4KBean.class, "FdRfid4K");
        add((short) 183, ExtOnvifCBridgeBean.class, "OnvifCBridge");
        add((short) 184, ExtFeDF04Bean.class, "FeDF04");
        add((short) 185, ExtFeGF04Bean.class, "FeGF04");
        add((short) 186, ExtPlateReaderBean.class, "PlateReader");
        add((short) 187, ExtSuperGlass4Bean.class, "SuperGlass4");
        add((short) 188, ExtS81Bean.class, "S81");
        add((short) 190, ExtFdWb02Bean.class, "FdWb02");
        add((short) 191, ExtFdRalBean.class, "FdRal");
        add((short) 192, ExtWsmZoneCounterBean.class,"WsmZoneCounter");
        add((short) 193, ExtHsycoBean.class,"Hsyco");
        add((short) 194, ExtHsycoIOServerBean.class,"HsycoIOServer");
        add((short) 195, ExtX3Bean.class, "X3");
        add((short) 196, ExtScameRuleBean.class, "ScameRule");
        add((short) 197, ExtHidRP10ReaderBean.class,"HidRP10Reader");
        add((short) 198, ExtHidRPK40ReaderBean.class,"HidRPK40Reader");
        add((short) 199, ExtHidRKL55ReaderBean.class,"HidRKL55Reader");
        add((short) 201, ExtFdRfid5KBean.class, "FdRfid5K");
        add((short) 202, ExtAR40sReaderBean.class,"AR40sReader");
        add((short) 203, ExtFdRfid4Bean.class, "FdRfid4");
        add((short) 204, ExtFdRfid5Bean.class, "FdRfid5");
        add((short) 207, ExtZta5Bean.class, "Zta5");
        add((short) 208, ExtZta5KBean.class, "Zta5K");
        add((short) 205, ExtZta5SBean.class, "Zta5S");
        add((short) 206, ExtZta5SKBean.class, "Zta5SK");
        add((short) 209, ExtLaresIPBean.class, "LaresIP");
        add((short) 210, ExtQuasarBean.class, "Quasar");
        add((short) 211, ExtCardEncodingBean.class, "CardEncoding");
        add((short) 213, ExtFdMsh1Bean.class, "FdMsh1");
        add((short) 214, ExtXioBean.class, "Xio");
        add((short) 215, ExtXioGateBean.class, "XioGate");
        add((short) 216, ExtXioTerminalBean.class, "XioTerminal");
        add((short) 217, ExtXioReaderBean.class,"XioReader");
        add((short) 218,AssemblyPointBean.class,"AssemblyPoint");
        add((short) 219,PathControlBean.class);
        add((short) 220, ExtFdRioBean.class,"FdRio");
        add((short) 221, ExtFieldMessageBean.class);
        add((short) 222, ExtSikuBean.class, "Siku");
        add((short) 223, UserPoolBean.class);
        add((short) 226, ExtFdSiku4Bean.class, "FdSiku4");
        add((short) 227, ExtTecnoalarmBean.class, "Tecnoalarm");
        add((short) 231, ExtTecnoalarmBusKeyboardBean.class, "TecnoalarmBusKeyboard");
        add((short) 238, ExtTecnoalarmBusSirenBean.class, "TecnoalarmBusSiren");
        add((short) 235, ExtTecnoalarmInExpansionBean.class, "TecnoalarmInExpansion");
        add((short) 233, ExtTecnoalarmKeyReaderBean.class, "TecnoalarmKeyReader");
        add((short) 234, ExtTecnoalarmOutExpansionBean.class, "TecnoalarmOutExpansion");
        add((short) 228, ExtTecnoalarmProgramBean.class, "TecnoalarmProgram");
        add((short) 229, ExtTecnoalarmRemoteControlBean.class, "TecnoalarmRemoteControl");
        add((short) 230, ExtTecnoalarmSchedulerBean.class, "TecnoalarmScheduler");
        add((short) 237, ExtTecnoalarmTecnocellBean.class, "TecnoalarmTecnocell");
        add((short) 232, ExtTecnoalarmWirelessKeyboardBean.class, "TecnoalarmWirelessKeyboard");
        add((short) 236, ExtTecnoalarmWirelessModuleBean.class, "TecnoalarmWirelessModule");
        add((short) 239, ExtTecnoalarmWirelessSirenBean.class, "TecnoalarmWirelessSiren");
        add((short) 240, ExtPlateReaderBasicBean.class, "PlateReaderBasic");
        add((short) 241, ExtAxDoorMultigateBean.class, "AxDoorMultigate");
        add((short) 242, ExtX0DeviceMultigateBean.class, "X0DeviceMultigate");
        add((short) 243, ExtX3MultigateBean.class, "X3Multigate");
        add((short) 244, ExtSuperTraxLiteDeviceMultigateBean.class, "SuperTraxLiteMultigate");
        add((short) 245, ExtSuperGlass4MultigateBean.class, "SuperGlass4Multigate");
        add((short) 246, ExtX7Bean.class, "X7");
        add((short) 247, ExtX2BioBean.class, "X2Bio");
        add((short) 248, ExtX3BioMultigateBean.class, "X3BioMultigate");
        add((short) 249, ExtZta5MultigateBean.class, "Zta5Multigate");
        add((short) 250, ExtZta5KMultigateBean.class, "Zta5KMultigate");
        add((short) 251, LdaGroupBean.class, "LdaGroup");
        add((short) 255, ExtHrPortalBean.class, "HrPortal");
        add((short) 252, ExtFalconPlateReaderBean.class, "FalconPlateReader");
        add((short) 253, ExtIDoorBean.class, "IDoor");
        add((short) 254, ExtIDoorPlusBean.class, "IDoorPlus");
        add((short) 256, ExtAxelPhysicalBean.class, "AxelPhysical");
        add((short) 257, TransitMultiFlowBean.class, "TransitMultiFlow");
        add((short) 258, ExtSeleaPlateReaderBean.class, "SeleaPlateReader");
        add((short) 261, ExportTransactionFlowBean.class, "ExportTransactionFlow");
        add((short) 260, ExtFaceServerHertaBean.class, "FaceServerHerta");
        add((short) 259, ExtFaceServerAxessBean.class, "FaceServerAxess");
        add((short) 212, ExtFaceReaderAxessBean.class, "FaceReaderAxess");
        add((short) 262, ExtFaceReaderHertaBean.class, "FaceReaderHerta");
        add((short) 263, HierarchicalScopeBean.class);
        add((short) 264, EntryPointBean.class);
        add((short) 265, EntryPointSetBean.class);
        add((short) 268, ExtEntry365PortalBean.class, "Entry365Portal");
        add((short) 269, ExtAudioReaderBean.class, "AudioReader");
        add((short) 270, ExtSpeechReaderBean.class, "SpeechReader");
        add((short) 271, ExtAxisC1004ReaderBean.class, "AxisC1004Reader");
        add((short) 274, ExtVamServerBean.class, "VamServer");
        add((short) 276, ExtFaceServerRankOneBean.class, "FaceServerRankOne");
        add((short) 277, ExtFaceReaderRankOneBean.class, "FaceReaderRankOne");
        add((short) 278, ExtIPAxisCameraControllableBean.class, "IPAxisCameraControllable");
        add((short) 279, ExtZKTecoDeviceBean.class, "ZKTecoDevice");
        add((short) 280, ExtZKTecoReaderBean.class, "ZKTecoReader");
        add((short) 282, ExtXovisInputDeviceBean.class, "XovisInputDevice");
        add((short) 283, LogEventMultiFlowBean.class, "LogEventMultiFlow");
        add((short) 284, ExportLogEventFlowBean.class, "ExportLogEventFlow");
        add((short) 285, ExtFdMiniBioxBean.class, "FdMiniBiox");
        add((short) 288, ExtAxisPlateReaderBean.class, "AxisPlateReader");
        add((short) 289, ExtXFaceMBean.class, "XFaceM");
        add((short) 290, ExtXFace7Bean.class, "XFace7");
        // Runs last, so the bit field and the controllable list reflect the complete set of
        // registrations; the result is wrapped as unmodifiable.
        CONTROLLABLES = new UnmodifiableBitField(initControllables());
    }

    /**
     * Scans every index of the info array, asks checkControllable about each one and records the
     * matches in a list and in a bit field at the same time. The list becomes controllableTypes as
     * a side effect, and the bit field is returned. Because the loop counts upward, the list is
     * sorted.
     */
    private static BitField initControllables() {

        TShortArrayList t = new TShortArrayList(info.length);
        BitField b = new BigBitField(info.length);
        for (short i = 0; i < info.length; ++i) {
            if (checkControllable(i)) {
                t.add(i);
                b.set(i, true);
            }
        }
        controllableTypes = t.toNativeArray();
        return b;
    }

    /**
     * Registers the type with no suffix and then sets the unmanaged flag. The guard skips the flag
     * when the type id was rejected as out of range and no entry exists.
     */
    public static void add(
            short type,
            Class<?> baseBeanClass,
            boolean unmanagedOverride) {
        // Calls the three-argument form with a null suffix, which clears any command and remote
        // interfaces set by an earlier registration of the same type.
        add(type, baseBeanClass, (String) null);
        if (meta[type] != null) {
            meta[type].unmanaged = unmanagedOverride;
        }
    }

    /**
     * Registers a type with no suffix, so it gets no specific command or remote interfaces and no
     * status override.
     */
    public static void add(short type, Class<?> baseBeanClass) {
        add(type, baseBeanClass, (String) null);
    }

    /**
     * Registers a type whose interfaces are found from the suffix, keeping the status class from
     * the type's info entry.
     */
    public static void add(
            short type,
            Class<?> baseBeanClass,
            String typeSuffix) {
        add(type, baseBeanClass, typeSuffix, null);
    }

    /**
     * Creates or reuses the entry for the type, then overwrites its bean class, status class and
     * all three interfaces. A repeated call for the same id replaces the earlier values but leaves
     * the unmanaged flag as it was.
     */
    public static void add(
            short type,
            Class<?> baseBeanClass,
            String typeSuffix,
            Class<?> statusOverride) {
        // Out-of-range ids are silently ignored and no entry is created.
        if (!isValidType(type)) {
            return;
        }
        if (meta[type] == null) {
            meta[type] = new BeanMetaData();
        }
        meta[type].bean = baseBeanClass;
        meta[type].status =
                (statusOverride == null)
                ? info[type].getStatusClass()
                : statusOverride;
        // Command and remote interfaces are resolved by naming convention from the suffix
        if (typeSuffix != null) {
            // Each lookup is independent, so a missing class leaves only that field null. For
            // example, suffix "Gate" looks for GateVisibleCommand and GateDebugVisibleCommand in
            // axs.interfaces.visible and GateRemote in axs.interfaces.remote.
            try {
                meta[type].commands = ClassUtils.forName(
                        "axs.interfaces.visible." + typeSuffix + "VisibleCommand");
            } catch (ClassNotFoundException e) {
                meta[type].commands = null;
            }
            try {
                meta[type].debugCommands = ClassUtils.forName(
                        "axs.interfaces.visible." + typeSuffix + "DebugVisibleCommand");
            } catch (ClassNotFoundException e) {
                meta[type].debugCommands = null;
            }
            try {
                meta[type].remote = ClassUtils.forName(
                        "axs.interfaces.remote." + typeSuffix + "Remote");
            } catch (ClassNotFoundException e) {
                meta[type].remote = null;
            }
        } else {
            // Resetting to null means a later registration without a suffix drops the interfaces
            // of an earlier one.
            meta[type].commands = null;
            meta[type].debugCommands = null;
            meta[type].remote = null;
        }
    }

    private static boolean isValidType(short type) {
        // Both ends are inclusive, so 0 and MAX_TYPE are accepted.
        return type >= 0 && type <= MAX_TYPE;
    }

    /**
     * Returns the registered bean class, or null for an invalid or unregistered type.
     */
    public static Class<?> extBeanClass(short type) {
        if (!isValidType(type)) {
            return null;
        }
        if (meta[type] == null) {
            return null;
        }
        return meta[type].bean;
    }

    /**
     * Instantiates the bean class through its no-argument constructor. Any failure, including a
     * class that is not an ExtCoreBean, is caught, so callers get null rather than an exception,
     * and they also get null for unregistered types.
     */
    public static ExtCoreBean createBean(short type) {
        Class<?> bean = extBeanClass(type);
        try {
            return (ExtCoreBean) ((bean == null) ? null : bean.newInstance());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Creates a new status instance for the type. The range check does not cover an unregistered
     * type or a null status class, but the NullPointerException either one causes is caught with
     * everything else, so the result is null.
     */
    public static Status createStatus(short type) {
        if (!isValidType(type)) {
            return null;
        }
        try {
            return (Status) meta[type].status.newInstance();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Out-of-range ids get the shared empty metadata instead of null; valid ids are passed on to
     * StatusUtils whether or not they are registered.
     */
    public static ServerMetaData getServerMetaData(short type) {
        if (!isValidType(type)) {
            return ServerMetaData.EMPTY_META_DATA;
        }
        return StatusUtils.getServerMetaData(type);
    }

    /**
     * Returns null only when the id is out of range or unregistered; a registered type without its
     * own visible interface gets BaseVisibleCommand.
     */
    public static Class<?> visibleCommand(short type) {
        if (!isValidType(type)) {
            return null;
        }
        if(meta[type] == null) {
            return null;
        }
        Class<?> c = meta[type].commands;
        return (c == null) ? BaseVisibleCommand.class : c;
    }

    /**
     * Returns the debug interface or null; registered types without one get no fallback.
     */
    public static Class<?> debugVisibleCommand(short type) {
        if (!isValidType(type)) {
            return null;
        }
        if(meta[type] == null) {
            return null;
        }
        Class<?> c = meta[type].debugCommands;
        return (c == null) ? null : c;
    }

    /**
     * Returns null only when the id is out of range or unregistered; a registered type without its
     * own remote interface gets BaseRemote.
     */
    public static Class<?> remote(short type) {
        if (!isValidType(type)) {
            return null;
        }
        if (meta[type] == null) {
            return null;
        }
        Class<?> c = meta[type].remote;
        return (c == null) ? BaseRemote.class : c;
    }

    /**
     * Returns a StationControlInfoBean for type 19 whether or not it is controllable, a plain
     * ControlInfoBean for any other controllable type, and null otherwise.
     */
    public static ControlInfoBean createControlInfo(short type) {

        // Check for special types first
        ControlInfoBean controlInfo = null;
        // Only case 19 matches here; the empty default leaves controlInfo null for every other
        // type.
        switch (type) {
            case 19:
                controlInfo = new StationControlInfoBean();
            default:
        }

        if (controlInfo != null) {
            return controlInfo;
        }

        // Type has not been handled before
        if (isControllable(type)) {
            controlInfo = new ControlInfoBean();
        }

        return controlInfo;
    }

    /**
     * Returns the internal array without copying it, so changes made by callers are visible to
     * later callers.
     */
    public static short[] getControllableTypes() {
        return controllableTypes;
    }

    /**
     * False for ids out of range, for the four types listed (8, 19, 76 and 74, registered above as
     * Wsm, Station, Camera and VcrSpectiva) and for any type whose info entry has no status class.
     * The check reads info directly, so a status override given to add does not change the result.
     */
    public static boolean isFmManagedObject(short type) {
        if (!isValidType(type)) {
            return false;
        }
        return !(type == 8
                || type == 19
                || type == 76
                || type == 74)
                && !(info[type].getStatusClass() == null);
    }

    /**
     * Reads the precomputed bit for the type.
     */
    public static boolean isControllable(short type) {
        return CONTROLLABLES.get(type);
    }

    /**
     * A type qualifies when it is registered and has either a status class (its own or an
     * override) or the unmanaged flag. Type 166 qualifies through the flag alone.
     */
    private static boolean checkControllable(short type) {
        if (!isValidType(type)) {
            return false;
        }
        return meta[type] != null
                && (meta[type].status != null || meta[type].unmanaged);
    }

    /**
     * Looks the method's type up in the cache and builds that type's set on a miss. If two threads
     * miss at the same time, each builds an equal set, putIfAbsent keeps the first one stored, and
     * each caller checks the set it built. Membership depends on how CommandMethod defines
     * equality.
     */
    public static boolean isManagedCommand(final CommandMethod method) {
        final short typeId = method.getType();
        Set<CommandMethod> typeManagedCommands = managedCommands.get(typeId);
        if (typeManagedCommands == null) {
            typeManagedCommands = findManagedCommands(typeId);
            managedCommands.putIfAbsent(typeId, typeManagedCommands);
        }
        return typeManagedCommands.contains(method);
    }

    /**
     * Walks the type's command and remote interfaces breadth first, adding each superinterface to
     * the queue. Only interfaces annotated HasManagedCommands are scanned, and only for their own
     * declared methods marked ManagedCommand; inherited methods are found when their declaring
     * interface is dequeued. An interface reachable by two paths can be visited twice, but its
     * methods go into a HashSet. An unregistered type gives an empty queue and so an empty set.
     */
    private static Set<CommandMethod> findManagedCommands(
            final short typeId) {
        final Set<CommandMethod> typeManagedCommands = new HashSet<>();
        final Queue<Class<?>> commandInterfaces = getCommandInterfaceQueue(typeId);
        Class<?> commandInterface = commandInterfaces.poll();
        while (commandInterface != null) {
            if (commandInterface.isAnnotationPresent(HasManagedCommands.class)) {
                final Method[] methods = commandInterface.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.isAnnotationPresent(ManagedCommand.class)) {
                        typeManagedCommands.add(new CommandMethod(typeId, method));
                    }
                }
            }
            // Superinterfaces are queued even when the current interface lacks the class-level
            // annotation, so marked methods deeper in the hierarchy are still found.
            commandInterfaces.addAll(Arrays.asList(commandInterface.getInterfaces()));
            commandInterface = commandInterfaces.poll();
        }
        // Returned unmodifiable because the set is stored in the shared cache.
        return Collections.unmodifiableSet(typeManagedCommands);
    }

    /**
     * Same lazy caching as isManagedCommand, using the managedReturns cache and
     * findManagedReturns.
     */
    public static boolean isManagedReturn(final CommandMethod method) {
        final short typeId = method.getType();
        Set<CommandMethod> typeManagedReturns = managedReturns.get(typeId);
        if (typeManagedReturns == null) {
            typeManagedReturns = findManagedReturns(typeId);
            managedReturns.putIfAbsent(typeId, typeManagedReturns);
        }
        return typeManagedReturns.contains(method);
    }

    /**
     * Same breadth-first walk as findManagedCommands, with HasManagedReturns on the interface and
     * ManagedReturn on the methods.
     */
    private static Set<CommandMethod> findManagedReturns(
            final short typeId) {
        final Set<CommandMethod> typeManagedReturns = new HashSet<>();
        final Queue<Class<?>> commandInterfaces = getCommandInterfaceQueue(typeId);
        Class<?> commandInterface = commandInterfaces.poll();
        while (commandInterface != null) {
            if (commandInterface.isAnnotationPresent(HasManagedReturns.class)) {
                final Method[] methods = commandInterface.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.isAnnotationPresent(ManagedReturn.class)) {
                        typeManagedReturns.add(new CommandMethod(typeId, method));
                    }
                }
            }
            commandInterfaces.addAll(Arrays.asList(commandInterface.getInterfaces()));
            commandInterface = commandInterfaces.poll();
        }
        return Collections.unmodifiableSet(typeManagedReturns);
    }

    /**
     * Same lazy caching as isManagedCommand, using the interceptedCommands cache and
     * findInterceptedCommands.
     */
    public static boolean isInterceptedCommand(final CommandMethod method) {
        final short typeId = method.getType();
        Set<CommandMethod> typeIntercepteds = interceptedCommands.get(typeId);
        if (typeIntercepteds == null) {
            typeIntercepteds = findInterceptedCommands(typeId);
            interceptedCommands.putIfAbsent(typeId, typeIntercepteds);
        }
        return typeIntercepteds.contains(method);
    }

    /**
     * Same breadth-first walk as findManagedCommands, with HasInterceptedCommands on the interface
     * and InterceptedCommand on the methods.
     */
    private static Set<CommandMethod> findInterceptedCommands(
            final short typeId) {
        final Set<CommandMethod> typeInterceptedCommands = new HashSet<>();
        final Queue<Class<?>> commandInterfaces = getCommandInterfaceQueue(typeId);
        Class<?> commandInterface = commandInterfaces.poll();
        while (commandInterface != null) {
            if (commandInterface.isAnnotationPresent(HasInterceptedCommands.class)) {
                final Method[] methods = commandInterface.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.isAnnotationPresent(InterceptedCommand.class)) {
                        typeInterceptedCommands.add(new CommandMethod(typeId, method));
                    }
                }
            }
            commandInterfaces.addAll(Arrays.asList(commandInterface.getInterfaces()));
            commandInterface = commandInterfaces.poll();
        }
        return Collections.unmodifiableSet(typeInterceptedCommands);
    }

    /**
     * Seeds the walk in a fixed order: remote, visible, then debug. For a registered type the
     * first two are never null because of the BaseRemote and BaseVisibleCommand fallbacks, so the
     * queue holds two or three interfaces. For an invalid or unregistered type all three lookups
     * return null and the queue is empty.
     */
    private static Queue<Class<?>> getCommandInterfaceQueue(short typeId) {
        final Queue<Class<?>> commandInterfaces = new LinkedList<>();
        final Class<?> remoteInterface = remote(typeId);
        final Class<?> visibleInterface = visibleCommand(typeId);
        final Class<?> debugVisibleInterface = debugVisibleCommand(typeId);
        if (remoteInterface != null) {
            commandInterfaces.add(remoteInterface);
        }
        if (visibleInterface != null) {
            commandInterfaces.add(visibleInterface);
        }
        if (debugVisibleInterface != null) {
            commandInterfaces.add(debugVisibleInterface);
        }
        return commandInterfaces;
    }
}
