/*
 * Reduces the live state of a controllable object to one BriefStatus value, and lists which
 * BriefStatus values each object type can be shown with. getBriefStatus(ControllableDescriptor,
 * short) picks the status to inspect, or builds a placeholder from the type code. It then hands
 * that status to getBriefStatus(Status), which switches on the numeric type code to one private
 * mapper per family. getBriefStatuses(short) switches on the same code groups to a matching
 * private set builder, so the two switches must stay in step. Each mapper tests status flags in a
 * fixed priority order and returns the first match. The nested BriefStatus enum gives every
 * outcome an icon file name, an LED colour, a label identifier and a file-name suffix; the class
 * itself holds only static final colour constants.
 */
package axs.gui.image;

import axs.object.status.BaseStatus;
import axs.object.status.CameraControllableStatus;
import axs.object.status.CameraPresetStatus;
import axs.object.status.CameraStatus;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.Entry365PortalStatus;
import axs.object.status.FaceReaderAxessStatus;
import axs.object.status.FaceReaderHertaStatus;
import axs.object.status.FaceReaderRankOneStatus;
import axs.object.status.FaceServerAxessStatus;
import axs.object.status.FaceServerHertaStatus;
import axs.object.status.FaceServerRankOneStatus;
import axs.object.status.FieldControllerStatus;
import axs.object.status.FieldManagerStatus;
import axs.object.status.GateStatus;
import axs.object.status.HrPortalStatus;
import axs.object.status.IOXStatus;
import axs.object.status.IPAxisCameraControllableStatus;
import axs.object.status.InputStatus;
import axs.object.status.IsoClassDeviceStatus;
import axs.object.status.KReaderStatus;
import axs.object.status.KeyWatcherStatus;
import axs.object.status.KeyboardStatus;
import axs.object.status.LegacyAcGateStatus;
import axs.object.status.LegacyAcStatus;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.OutputStatus;
import axs.object.status.ParkingDisplayStatus;
import axs.object.status.ReaderStatus;
import axs.object.status.S81Status;
import axs.object.status.SECStatus;
import axs.object.status.ScameRuleStatus;
import axs.object.status.SelectorStatus;
import axs.object.status.SharedLoadGroupStatus;
import axs.object.status.StationStatus;
import axs.object.status.Status;
import axs.object.status.SummaryStatus;
import axs.object.status.TecnoalarmBusDeviceStatus;
import axs.object.status.TecnoalarmBusSirenStatus;
import axs.object.status.TecnoalarmCodeReaderStatus;
import axs.object.status.TecnoalarmInExpansionStatus;
import axs.object.status.TecnoalarmProgramStatus;
import axs.object.status.TecnoalarmRemoteControlStatus;
import axs.object.status.TecnoalarmSchedulerStatus;
import axs.object.status.TecnoalarmWirelessDeviceStatus;
import axs.object.status.TerminalStatus;
import axs.object.status.VamServerStatus;
import axs.object.status.VcrControllableStatus;
import axs.object.status.VcrSpectivaStatus;
import axs.object.status.WsmStatus;
import axs.object.status.WsmZoneCounterStatus;
import axs.object.status.XioGateStatus;
import axs.object.status.XioReaderStatus;
import axs.object.status.XioTerminalStatus;
import axs.object.status.ZoneStatus;
import axs.wsm.beans.BeanMetaData;
import axs.wsm.descriptor.ControllableDescriptor;

import com.google.common.base.Preconditions;

import java.awt.Color;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public class StatusDecorator {

    /**
     * Translucent white with alpha 112 of 255, roughly 44% opaque. It is shared by UNKNOWN,
     * UNDEFINED and STATUS_UNCHECKED_TRANSIT, so those three look identical on the LED.
     */
    private static final SvgColor LED_TR_WHITE = new SvgColor(new Color(255, 255, 255, 112));
    private static final SvgColor LED_RED = new SvgColor(Color.RED);
    private static final SvgColor LED_YELLOW = new SvgColor(Color.YELLOW);
    /**
     * Neutral gray used by STATUS_UNKNOWN, STATUS_UNCONFIGURED and STATUS_BUFFER_FULL; only the
     * icon and label set these apart.
     */
    private static final SvgColor LED_GRAY = new SvgColor(new Color(191, 191, 191));
    private static final SvgColor LED_CYAN = new SvgColor(new Color(47, 237, 254));
    private static final SvgColor LED_BLUE = new SvgColor(Color.BLUE);
    /**
     * LED_CLOSED has the same colour as LED_RED but is its own SvgColor instance. It is used by
     * STATUS_LOCK, STATUS_LOCK_PARTIAL and STATUS_OUT_OF_ORDER.
     */
    private static final SvgColor LED_CLOSED = new SvgColor(Color.RED);
    /**
     * LED_OPEN and LED_GREEN hold the same RGB value (0,163,0). LED_EVAC, just below, is a lighter
     * green (0,179,0) and is used only by STATUS_EMERGENCY.
     */
    private static final SvgColor LED_OPEN = new SvgColor(new Color(0, 163, 0));
    private static final SvgColor LED_EVAC = new SvgColor(new Color(0, 179, 0));
    private static final SvgColor LED_GREEN = new SvgColor(new Color(0, 163, 0));
    /**
     * Orange shared by battery power, power unknown, maintenance, LED active and user selected.
     */
    private static final SvgColor LED_ORANGE = new SvgColor(new Color(255, 170, 0));

    /**
     * Every member is static, so the private constructor prevents instances from being created
     * outside the class.
     */
    private StatusDecorator() {
        super();
    }

    /**
     * Chooses which status to summarise for one object. A descriptor that reports itself disabled
     * yields STATUS_DISABLE straight away, and a descriptor carrying a status delegates to
     * getBriefStatus(Status). When ctrl is null or has no status, objectType decides the result.
     * The summary code returns STATUS_UNKNOWN directly. Any other code gets a freshly built
     * default status that goes through the same dispatch, so the answer is whatever that type's
     * mapper makes of a default status object.
     */
    public static BriefStatus getBriefStatus(ControllableDescriptor ctrl, short objectType) {
        if (ctrl != null) {
            // This is tested before the status is read, so a descriptor that is not enabled shows
            // STATUS_DISABLE even if its status carries an alarm or failure.
            if (!ctrl.isEnabled()) {
                return BriefStatus.STATUS_DISABLE;
            }
            final Status status = ctrl.getStatus();
            if (status != null) {
                return getBriefStatus(status);
            }
        }
        // summary type
        if (objectType == 126) {
            // Returned without building a placeholder, so on this path the summary mapper is not
            // called. The value is STATUS_UNKNOWN (gray question), not the UNKNOWN that the
            // dispatcher gives for unmapped codes.
            return BriefStatus.STATUS_UNKNOWN;
        }
        // The result of createStatus is cast to BaseStatus. It must therefore be null or a
        // BaseStatus (or subtype), or the cast throws ClassCastException.
        BaseStatus status = (BaseStatus) BeanMetaData.createStatus(objectType);
        if (status == null) {
            // Fallback when createStatus returns null: a bare BaseStatus stamped with objectType,
            // so the switch in getBriefStatus(Status) still routes by the requested code.
            status = new BaseStatus();
            status.setType(objectType);
        }
        // The check uses the placeholder's own type rather than objectType; the fallback branch
        // has just made them equal. Marking it unknown lets mappers that test isUnknown early
        // report STATUS_UNKNOWN for such objects.
        if (BeanMetaData.isFmManagedObject(status.getType())) {
            status.setUnknown(true);
        }
        return getBriefStatus(status);
    }

    /**
     * Dispatches on status.getType() to the mapper for that family. A null status gives UNDEFINED,
     * and a code with no case gives UNKNOWN, so callers can tell a missing status from an
     * unsupported type. Each case casts the status to the class its mapper expects. The object's
     * runtime class must therefore agree with its type code, or a ClassCastException is thrown.
     * Codes grouped on one return must all carry statuses assignable to that group's cast type.
     */
    public static BriefStatus getBriefStatus(Status status) {
        if (status == null) {
            return BriefStatus.UNDEFINED;
        }
        // Every case group here has a twin in getBriefStatuses(short) that leads to the matching
        // set builder. A code added to only one switch would get statuses its legend set does not
        // list, or an empty set, or UNKNOWN.
        switch (status.getType()) {
            case 1:
                return getGateBriefStatus((GateStatus) status);
            case 2:
                return getZoneBriefStatus((ZoneStatus) status);
            case 3:
                return getFmBriefStatus((FieldManagerStatus) status);
            case 4:
                return getFcBriefStatus((FieldControllerStatus) status);
            case 5:
            case 72:
                return getTerminalBriefStatus((TerminalStatus) status);
            case 6:
                return getInputBriefStatus((InputStatus) status);
            case 7:
                return getOutputBriefStatus((OutputStatus) status);
            case 8:
                return getWsmBriefStatus((WsmStatus) status);
            // The codes in this group all fall through to the IOX mapper. Their status objects
            // must be IOXStatus instances or subtypes.
            case 10:
            case 83:
            case 84:
            case 86:
            case 87:
            case 89:
            case 90:
            case 91:
            case 110:
            case 145:
            case 153:
            case 162:
            case 163:
            case 177:
            case 182:
            case 213:
            case 282:
                return getIoxBriefStatus((IOXStatus) status);
            case 19:
                return getStationBriefStatus((StationStatus) status);
            // This is the largest group: all of these codes are read as ReaderStatus. Adding a
            // reader code means listing it here and in the reader group of getBriefStatuses.
            case 32:
            case 137:
            case 138:
            case 151:
            case 155:
            case 164:
            case 165:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 179:
            case 184:
            case 185:
            case 186:
            case 190:
            case 191:
            case 197:
            case 198:
            case 199:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 220:
            case 226:
            case 240:
            case 252:
            case 258:
            case 285:
            case 288:
            case 289:
            case 290:
                return getReaderBriefStatus((ReaderStatus) status);
            case 35:
                return getKeyboardBriefStatus((KeyboardStatus) status);
            case 36:
            case 269:
            case 270:
            case 271:
                return getDisplayReaderBriefStatus((DisplayReaderStatus) status);
            case 38:
                return getSlgBriefStatus((SharedLoadGroupStatus) status);
            case 57:
            case 58:
            case 59:
            case 65:
            case 67:
            case 70:
            case 71:
            case 132:
            case 168:
            case 214:
            case 222:
            case 253:
            case 254:
            case 279:
            case 280:
                return getLegacyDeviceBriefStatus((LegacyDeviceStatus) status);
            case 64:
            case 69:
            case 92:
                return getLegacyAcStatus((LegacyAcStatus) status);
            case 74:
                return getVcrSpectivaBriefStatus((VcrSpectivaStatus) status);
            case 75:
            case 77:
            case 78:
            case 148:
            case 193:
            case 194:
            case 209:
            case 210:
            case 227:
            case 256:
                // These codes share the IOX rules indirectly, because getSecBriefStatus passes its
                // argument straight to getIoxBriefStatus.
                return getSecBriefStatus((SECStatus) status);
            case 76:
                return getAnalogCameraBriefStatus((CameraStatus) status);
            case 82:
            case 93:
            case 94:
            case 98:
            case 99:
            case 111:
            case 121:
            case 122:
            case 123:
            case 131:
            case 152:
            case 154:
            case 160:
            case 167:
            case 183:
            case 187:
            case 195:
            case 207:
            case 208:
            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 249:
            case 250:
                return getLegacyAcGateStatus((LegacyAcGateStatus) status);
            case 88:
                return getKReaderBriefStatus((KReaderStatus) status);
            case 103:
                return getKeyWatcherDeviceBriefStatus((KeyWatcherStatus) status);
            case 124:
                return getParkingDisplayBriefStatus((ParkingDisplayStatus) status);
            // Reached only when a summary status object is passed in. The descriptor overload
            // answers STATUS_UNKNOWN for this code itself when there is no status.
            case 126:
                return getSummaryBriefStatus((SummaryStatus) status);
            case 157:
                return getSelectorBriefStatus((SelectorStatus) status);
            case 166:
                // The status is passed uncast because getMechatroLockStatus does not read its
                // argument.
                return getMechatroLockStatus(status);
            case 170:
                return getIsoClassDeviceBriefStatus((IsoClassDeviceStatus) status);
            case 171:
                return getVcrControllableBriefStatus((VcrControllableStatus) status);
            case 178:
                return getCameraControllableBriefStatus((CameraControllableStatus) status);
            case 180:
                return getCameraPresetBriefStatus((CameraPresetStatus) status);
            case 188:
                return getS81BriefStatus((S81Status) status);
            case 192:
                return getWsmZoneCounterBriefStatus((WsmZoneCounterStatus) status);
            case 196:
                return getScameRuleBriefStatus((ScameRuleStatus) status);
            case 212:
                return getFaceReaderAxessStatus((FaceReaderAxessStatus) status);
            case 215:
                return getXioGateBriefStatus((XioGateStatus) status);
            case 216:
                return getXioTerminalBriefStatus((XioTerminalStatus) status);
            case 217:
                return getXioReaderBriefStatus((XioReaderStatus) status);
            case 228:
                return getTecnoalarmProgramBriefStatus((TecnoalarmProgramStatus) status);
            case 229:
                return getTecnoalarmRemoteControlBriefStatus((TecnoalarmRemoteControlStatus) status);
            case 230:
                return getTecnoalarmSchedulerBriefStatus((TecnoalarmSchedulerStatus) status);
            case 231:
            case 233:
            case 234:
            case 236:
            case 237:
                return getTecnoalarmBusDeviceBriefStatus((TecnoalarmBusDeviceStatus) status);
            case 232:
            case 239:
                return getTecnoalarmWirelessDeviceBriefStatus((TecnoalarmWirelessDeviceStatus) status);
            case 235:
                return getTecnoalarmInExpansionBriefStatus((TecnoalarmInExpansionStatus) status);
            case 238:
                return getTecnoalarmBusSirenBriefStatus((TecnoalarmBusSirenStatus) status);
            case 255:
                return getHrPortalBriefStatus((HrPortalStatus) status);
            case 259:
                return getFaceServerAxessStatus((FaceServerAxessStatus) status);
            case 260:
                return getFaceServerHertaStatus((FaceServerHertaStatus) status);
            case 262:
                return getFaceReaderHertaStatus((FaceReaderHertaStatus) status);
            case 268:
                return getEntry365PortalBriefStatus((Entry365PortalStatus) status);
            case 274:
                return getVamServerBriefStatus((VamServerStatus) status);
            case 276:
                return getFaceServerRankOneStatus((FaceServerRankOneStatus) status);
            case 277:
                return getFaceReaderRankOneStatus((FaceReaderRankOneStatus) status);
            case 278:
                return getIPAxisCameraControllableStatus((IPAxisCameraControllableStatus) status);
            // Unmapped codes get UNKNOWN (white question, translucent LED). This is distinct from
            // STATUS_UNKNOWN, which a mapper returns when the status itself reports unknown.
            default:
                return BriefStatus.UNKNOWN;
        }
    }

    /**
     * Returns, per type code, the set of BriefStatus values declared for that family, using the
     * same code groups as getBriefStatus(Status). Every path builds a new EnumSet through
     * EnumSet.of, EnumSet.noneOf or addAll, so a caller may change the result without affecting
     * later calls. Iteration follows BriefStatus declaration order, not the order the values are
     * written in the builders.
     */
    public static Set<BriefStatus> getBriefStatuses(short objectType) {
        switch (objectType) {
            case 1:
                return getGateBriefStatuses();
            case 2:
                return getZoneBriefStatuses();
            case 3:
                return getFmBriefStatuses();
            case 4:
                return getFcBriefStatuses();
            case 5:
            case 72:
                return getTerminalBriefStatuses();
            case 6:
                return getInputBriefStatuses();
            case 7:
                return getOutputBriefStatuses();
            case 8:
                return getWsmBriefStatuses();
            case 10:
            case 83:
            case 84:
            case 86:
            case 87:
            case 89:
            case 90:
            case 91:
            case 110:
            case 145:
            case 153:
            case 162:
            case 163:
            case 177:
            case 182:
            case 213:
            case 282:
                return getIoxBriefStatuses();
            case 19:
                return getStationBriefStatuses();
            case 32:
            case 137:
            case 138:
            case 151:
            case 155:
            case 164:
            case 165:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 179:
            case 184:
            case 185:
            case 186:
            case 190:
            case 191:
            case 197:
            case 198:
            case 199:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 220:
            case 226:
            case 240:
            case 252:
            case 258:
            case 285:
            case 288:
            case 289:
            case 290:
                return getReaderBriefStatuses();
            case 35:
                return getKeyboardBriefStatuses();
            case 36:
            case 269:
            case 270:
            case 271:
                return getDisplayReaderBriefStatuses();
            case 38:
                return getSlgBriefStatuses();
            case 57:
            case 58:
            case 59:
            case 65:
            case 67:
            case 70:
            case 71:
            case 132:
            case 168:
            case 214:
            case 222:
            case 253:
            case 254:
            case 279:
            case 280:
                return getLegacyDeviceBriefStatuses();
            case 64:
            case 69:
            case 92:
                return getLegacyAcStatuses();
            case 74:
                return getVcrSpectivaBriefStatuses();
            case 75:
            case 77:
            case 78:
            case 148:
            case 193:
            case 194:
            case 209:
            case 210:
            case 227:
            case 256:
                return getSecBriefStatuses();
            case 76:
                return getAnalogCameraBriefStatuses();
            case 82:
            case 93:
            case 94:
            case 98:
            case 99:
            case 111:
            case 121:
            case 122:
            case 123:
            case 131:
            case 152:
            case 154:
            case 160:
            case 167:
            case 183:
            case 187:
            case 195:
            case 207:
            case 208:
            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 249:
            case 250:
                return getLegacyAcGateStatuses();
            case 88:
                return getKReaderBriefStatuses();
            case 103:
                return getKeyWatcherDeviceBriefStatuses();
            case 124:
                return getParkingDisplayBriefStatuses();
            case 126:
                return getSummaryBriefStatuses();
            case 157:
                return getSelectorBriefStatuses();
            case 166:
                return getMechatroLockStatuses();
            case 170:
                return getIsoClassDeviceBriefStatuses();
            case 171:
                return getVcrControllableBriefStatuses();
            case 178:
                return getCameraControllableBriefStatuses();
            case 180:
                return getCameraPresetBriefStatuses();
            case 188:
                return getS81BriefStatuses();
            case 192:
                return getWsmZoneCounterBriefStatuses();
            case 196:
                return getScameRuleBriefStatuses();
            case 212:
                return getFaceReaderAxessStatuses();
            case 215:
                return getXioGateBriefStatuses();
            case 216:
                return getXioTerminalBriefStatuses();
            case 217:
                return getXioReaderBriefStatuses();
            case 228:
                return getTecnoalarmProgramBriefStatuses();
            case 229:
                return getTecnoalarmRemoteControlBriefStatuses();
            case 230:
                return getTecnoalarmSchedulerBriefStatuses();
            case 231:
            case 233:
            case 234:
            case 236:
            case 237:
                return getTecnoalarmBusDeviceBriefStatuses();
            case 232:
            case 239:
                return getTecnoalarmWirelessDeviceBriefStatuses();
            case 235:
                return getTecnoalarmInExpansionBriefStatuses();
            case 238:
                return getTecnoalarmBusSirenBriefStatuses();
            case 255:
                return getHrPortalBriefStatuses();
            case 259:
                return getFaceServerAxessStatuses();
            case 260:
                return getFaceServerHertaStatuses();
            case 262:
                return getFaceReaderHertaStatuses();
            case 268:
                return getEntry365PortalBriefStatuses();
            case 274:
                return getVamServerBriefStatuses();
            case 276:
                return getFaceServerRankOneStatuses();
            case 277:
                return getFaceReaderRankOneStatuses();
            case 278:
                return getIPAxisCameraControllableStatuses();
            // An empty set rather than null, so callers can iterate the result for any code
            // without a null check.
            default:
                return EnumSet.noneOf(BriefStatus.class);
        }
    }

    /**
     * Seven values, one for each branch of getSelectorBriefStatus other than the UNDEFINED
     * fallback. Like every builder here, the argument order has no effect on iteration, which uses
     * enum ordinal order.
     */
    private static Set<BriefStatus> getSelectorBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_OPEN,
                BriefStatus.STATUS_SOFT_WARNING,
                BriefStatus.STATUS_USER_SELECTED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Priority runs disabled, unknown, unconfigured, then selection state. An inactive selector is
     * drawn as STATUS_OPEN. Hitting the maximum selection outranks having some selected, so a
     * selector with both flags shows STATUS_SOFT_WARNING. A selector with no flag set at all falls
     * through to UNDEFINED.
     */
    private static BriefStatus getSelectorBriefStatus(SelectorStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isInactive()) {
            return BriefStatus.STATUS_OPEN;
        }
        if (status.isMaxSelected()) {
            return BriefStatus.STATUS_SOFT_WARNING;
        }
        if (status.isSomeSelected()) {
            return BriefStatus.STATUS_USER_SELECTED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Seven values matching the distinct results of getHrPortalBriefStatus. STATUS_DEBUG is listed
     * once even though two branches produce it.
     */
    private static Set<BriefStatus> getHrPortalBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_MAINTENANCE,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_DEBUG);
    }

    /**
     * Maintenance is tested before normal, and normal before the communication failure flag. A
     * portal that reports both normal and isComunicationFailure therefore shows STATUS_NORMAL. Any
     * of the running-job flags, or the forced elaboration timer, maps to STATUS_DEBUG, and the
     * massive elaboration flag is tested on its own first with the same result. Only when no flag
     * matches does UNDEFINED come back.
     */
    private static BriefStatus getHrPortalBriefStatus(HrPortalStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isMaintenance()) {
            return BriefStatus.STATUS_MAINTENANCE;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isComunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isHrElaborationMassiveIsRunning()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isHrElaborationIsRunning() || status.isRequestMassiveIsRunning() || status.isImportWsIsRunning() || status.isHrForceElaborationTimer()) {
            return BriefStatus.STATUS_DEBUG;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Five values covering alarm, failure, unknown, normal and disabled for the summary type.
     */
    private static Set<BriefStatus> getSummaryBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Unlike the device mappers, this one puts severity first: alarm, then failure, then
     * maintenance, and only afterwards unknown, normal and disabled. A summary that is both
     * disabled and in alarm shows STATUS_ALARM. The disabled branch is reached only when alarm,
     * failure, maintenance, unknown and normal are all false.
     */
    private static BriefStatus getSummaryBriefStatus(SummaryStatus status) {
        if (status.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isMaintenance()) {
            return BriefStatus.STATUS_MAINTENANCE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Five values for the WSM object: disabled, unknown, failure, unconfigured and normal.
     */
    private static Set<BriefStatus> getWsmBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Communication failure, either its own or the one reported by
     * isAtLeastFmcCommunicationFailure, is tested before unconfigured. An unreachable object that
     * is also unconfigured therefore shows STATUS_FAILURE. Logical recalculation dissemination has
     * a dedicated value and is tested just before normal.
     */
    private static BriefStatus getWsmBriefStatus(WsmStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isAtLeastFmcCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isLogicalRecalculationDissemination()) {
            return BriefStatus.STATUS_LOGICAL_RECALC_DISSEMIN;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Four values, matching the four non-fallback branches of getSlgBriefStatus.
     */
    private static Set<BriefStatus> getSlgBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * This is the shortest device chain: disabled, unknown, unconfigured, normal. Any other flag
     * combination is UNDEFINED.
     */
    private static BriefStatus getSlgBriefStatus(SharedLoadGroupStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Sixteen values, one for each result getFmBriefStatus can give besides UNDEFINED. That makes
     * it the widest set in this class apart from the zone and input families.
     */
    private static Set<BriefStatus> getFmBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_MAINTENANCE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_HARD_WARNING,
                BriefStatus.STATUS_SOFT_WARNING,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_APB_SUSPENDED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_DEFCON_1,
                BriefStatus.STATUS_DEFCON_2);
    }

    /**
     * This is the longest priority chain. An unavailable WSM is reported as STATUS_ALARM ahead of
     * everything except disabled. Database download and maintenance come before unknown here,
     * unlike in most mappers. Communication failure covers both the object's own link and the WSM
     * link.
     */
    private static BriefStatus getFmBriefStatus(FieldManagerStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isWsmUnavailable()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isDownloadDB()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isMaintenance()) {
            return BriefStatus.STATUS_MAINTENANCE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isWsmCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        // Running on battery outranks the weaker power flags. A field manager on battery with a
        // failed battery shows STATUS_BATTERY_POWER, not STATUS_POWER_UNKNOWN.
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown() || status.isBatteryDisconnected() || status.isBatteryFailure()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        // A needed database update is a hard warning and a busy update queue a soft one. Both
        // outrank the Ntp and tamper problems below, which share STATUS_DEGRADATED.
        if (status.isDbUpdateNeeded()) {
            return BriefStatus.STATUS_HARD_WARNING;
        }
        if (status.isUpdateQueueBusy()) {
            return BriefStatus.STATUS_SOFT_WARNING;
        }
        if (status.isNtpOffsetError() || status.isNtpServerError()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isTamperBoxAlarm() || status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isApbSuspended()) {
            return BriefStatus.STATUS_APB_SUSPENDED;
        }
        // A closed connection counts as normal. The DefCon checks come after this one, so they
        // show only when isNormal and isConnectionClosed are both false; level 1 outranks level 2.
        if (status.isNormal() || status.isConnectionClosed()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isDefCon1()) {
            return BriefStatus.STATUS_DEFCON_1;
        }
        if (status.isDefCon2()) {
            return BriefStatus.STATUS_DEFCON_2;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Nine values, matching the results of getFcBriefStatus besides UNDEFINED.
     */
    private static Set<BriefStatus> getFcBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_APB_SUSPENDED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Uses the same power, Ntp, tamper, APB and normal steps as getFmBriefStatus, in the same
     * order. It has no WSM, download, maintenance, warning or DefCon steps, and unknown is tested
     * right after disabled. A closed connection again counts as normal.
     */
    private static BriefStatus getFcBriefStatus(FieldControllerStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown() || status.isBatteryDisconnected() || status.isBatteryFailure()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isNtpOffsetError() || status.isNtpServerError()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isTamperBoxAlarm() || status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isApbSuspended()) {
            return BriefStatus.STATUS_APB_SUSPENDED;
        }
        if (status.isNormal() || status.isConnectionClosed()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Ten values. This set is returned unchanged for the SEC codes and extended by
     * getS81BriefStatuses, so editing it changes three legends.
     */
    private static Set<BriefStatus> getIoxBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Auto-exclusion is shown like disabling, and a command error counts as a failure alongside
     * lost communication. Tamper is tested before download and power, so a tampered device that is
     * downloading shows STATUS_DEGRADATED. This mapper also serves getSecBriefStatus and is the
     * fallback of getS81BriefStatus, so a change here alters all three families.
     */
    private static BriefStatus getIoxBriefStatus(IOXStatus status) {
        if (status.isDisabled() || status.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isTamperAlarm() || status.isTamperBoxAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown() || status.isBatteryDisconnected() || status.isBatteryFailure()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Starts from the four S81-only values and adds the whole IOX set, which works because
     * EnumSet.of returns a mutable set. STATUS_DEGRADATED appears in both and is kept once, giving
     * 4 + 10 - 1 = 13 values.
     */
    private static Set<BriefStatus> getS81BriefStatuses() {
        final Set<BriefStatus> set = EnumSet.of(BriefStatus.STATUS_EMERGENCY,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_MAINTENANCE,
                BriefStatus.STATUS_BUFFER_FULL);
        set.addAll(getIoxBriefStatuses());
        return set;
    }

    /**
     * The S81 flags are tested before the whole IOX chain, including its disabled check. An S81 in
     * emergency that is also disabled shows STATUS_EMERGENCY. A generic failure maps to
     * STATUS_DEGRADATED here, not STATUS_FAILURE. Passing the S81Status to getIoxBriefStatus
     * compiles only because S81Status is an IOXStatus subtype.
     */
    private static BriefStatus getS81BriefStatus(S81Status status) {
        if (status.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        }
        if (status.isFailure()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isMaintenance()) {
            return BriefStatus.STATUS_MAINTENANCE;
        }
        if (status.isBufferFull()) {
            return BriefStatus.STATUS_BUFFER_FULL;
        }
        return getIoxBriefStatus(status);
    }

    /**
     * Same set as the IOX family; any change to getIoxBriefStatuses applies here too.
     */
    private static Set<BriefStatus> getSecBriefStatuses() {
        return getIoxBriefStatuses();
    }

    /**
     * No SEC-specific flags are consulted: the IOX rules decide everything, which requires
     * SECStatus to be an IOXStatus subtype.
     */
    private static BriefStatus getSecBriefStatus(SECStatus status) {
        return getIoxBriefStatus(status);
    }

    /**
     * Sixteen values for inputs, including the finer tamper, failure, cut and short-circuit
     * values.
     */
    private static Set<BriefStatus> getInputBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_SENSOR_AUTO_EXCLUDED,
                BriefStatus.STATUS_PARTIAL_DISABLE,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_PRE_ALARM,
                BriefStatus.STATUS_LED_ACTIVE,
                BriefStatus.STATUS_MEMORY_ALARM,
                BriefStatus.STATUS_INPUT_IN_ZONE_PART_DISABL,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_ALARM_TAMPER,
                BriefStatus.STATUS_INPUT_FAILURE,
                BriefStatus.STATUS_INPUT_CUT,
                BriefStatus.STATUS_INPUT_SHORT_CIRCUIT);
    }

    /**
     * Any physical line fault (short, tamper, cut, mask) or a failure is folded into
     * STATUS_DEGRADATED right after the configuration checks. Such a fault therefore outranks
     * auto-exclusion, partial disable and alarm. An input in alarm shows STATUS_ALARM even if its
     * LED is active or an alarm memory remains, since those are tested later. The input's own
     * partial disable is tested before the partial disable of its zone, and normal and
     * sensor-normal both give STATUS_NORMAL.
     */
    private static BriefStatus getInputBriefStatus(InputStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isShortCutAlarm() || status.isTamperAlarm() ||
                status.isCutAlarm() || status.isMaskAlarm() ||
                status.isFailure()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isSensorAutoExcluded()) {
            return BriefStatus.STATUS_SENSOR_AUTO_EXCLUDED;
        }
        if (status.isPartialDisable()) {
            return BriefStatus.STATUS_PARTIAL_DISABLE;
        }
        if (status.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isPreAlarm()) {
            return BriefStatus.STATUS_PRE_ALARM;
        }
        if (status.isLedActive()) {
            return BriefStatus.STATUS_LED_ACTIVE;
        }
        if (status.isMemoryAlarm()) {
            return BriefStatus.STATUS_MEMORY_ALARM;
        }
        if (status.isZonePartialDisable()) {
            return BriefStatus.STATUS_INPUT_IN_ZONE_PART_DISABL;
        }
        if (status.isNormal() || status.isSensorNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isTamperAlarm()) {
            return BriefStatus.STATUS_ALARM_TAMPER;
        }
        if (status.isFailure()) {
            return BriefStatus.STATUS_INPUT_FAILURE;
        }
        if (status.isCutAlarm()) {
            return BriefStatus.STATUS_INPUT_CUT;
        }
        if (status.isShortCutAlarm()) {
            return BriefStatus.STATUS_INPUT_SHORT_CIRCUIT;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Nine values for outputs. Failure appears here as STATUS_HW_FAILURE rather than
     * STATUS_FAILURE.
     */
    private static Set<BriefStatus> getOutputBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_PARTIAL_DISABLE,
                BriefStatus.STATUS_OUTPUT_IN_ZONE_PART_DISABL,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_HW_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Partial disable, of the output itself or of its zone, is tested before unknown. A partially
     * disabled output whose state is unknown still shows the partial-disable icon. An activated
     * output is drawn as STATUS_ALARM, the same as one in alarm. Line faults (cut, short, tamper)
     * come after that step and give STATUS_DEGRADATED.
     */
    private static BriefStatus getOutputBriefStatus(OutputStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isPartialDisable()) {
            return BriefStatus.STATUS_PARTIAL_DISABLE;
        }
        if (status.isZonePartialDisable()) {
            return BriefStatus.STATUS_OUTPUT_IN_ZONE_PART_DISABL;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isFailure()) {
            return BriefStatus.STATUS_HW_FAILURE;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isOutputActivated() || status.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isCutAlarm() || status.isShortCutAlarm() || status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isNormal() || status.isSensorNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Fifteen values for gates, covering both full and one-direction lock and open states.
     */
    private static Set<BriefStatus> getGateBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNLINKED_IO,
                BriefStatus.STATUS_OUT_OF_ORDER,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_LOCK,
                BriefStatus.STATUS_LOCK_PARTIAL,
                BriefStatus.STATUS_OPEN,
                BriefStatus.STATUS_OPEN_PARTIAL,
                BriefStatus.STATUS_EMERGENCY,
                BriefStatus.STATUS_USER_SELECTED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_UNCHECKED_TRANSIT,
                BriefStatus.STATUS_SOFT_WARNING);
    }

    /**
     * A gate that has not been surveyed is grouped with unknown. An unlinked IO is reported before
     * out of order and unconfigured. Forced or not closed both raise STATUS_ALARM ahead of any
     * lock or open state, so a forced gate that is locked shows the alarm. A full lock outranks a
     * lock on entry or exit only, and the same holds for open; locks are tested before opens.
     */
    private static BriefStatus getGateBriefStatus(GateStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown() || status.isNotSurveyed()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnlinkedIo()) {
            return BriefStatus.STATUS_UNLINKED_IO;
        }
        if (status.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isForced() || status.isNotClosed()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isLock()) {
            return BriefStatus.STATUS_LOCK;
        }
        if (status.isLockEntry() || status.isLockExit()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        }
        if (status.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        }
        if (status.isOpenEntry() || status.isOpenExit()) {
            return BriefStatus.STATUS_OPEN_PARTIAL;
        }
        if (status.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        }
        // A presence anomaly is shown as a soft warning, ahead of user selection, so a selected
        // gate with an anomaly shows STATUS_SOFT_WARNING.
        if (status.isPresenceAnomaly()) {
            return BriefStatus.STATUS_SOFT_WARNING;
        }
        if (status.isUserSelected()) {
            return BriefStatus.STATUS_USER_SELECTED;
        }
        // A busy gate counts as normal. Unchecked transit is reported only when the normal and
        // busy flags are both false.
        if (status.isNormal() || status.isBusy()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isUncheckedTransit()) {
            return BriefStatus.STATUS_UNCHECKED_TRANSIT;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Fifteen values for terminals. There is no alarm value, but degraded mode, missing
     * authorization control and both DefCon levels are included.
     */
    private static Set<BriefStatus> getTerminalBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_OUT_OF_ORDER,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_LOCK,
                BriefStatus.STATUS_LOCK_PARTIAL,
                BriefStatus.STATUS_OPEN,
                BriefStatus.STATUS_OPEN_PARTIAL,
                BriefStatus.STATUS_EMERGENCY,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_USER_SELECTED,
                BriefStatus.STATUS_NO_AUTHORIZATION_CONTROL,
                BriefStatus.STATUS_DEFCON_1,
                BriefStatus.STATUS_DEFCON_2,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Follows the gate order for lock and open states, without the alarm step. Emergency, degraded
     * mode, user selection, missing authorization control and the two DefCon levels are all tested
     * before normal. This mapper serves both codes 5 and 72.
     */
    private static BriefStatus getTerminalBriefStatus(TerminalStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isLock()) {
            return BriefStatus.STATUS_LOCK;
        }
        if (status.isLockEntry() || status.isLockExit()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        }
        if (status.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        }
        if (status.isOpenEntry() || status.isOpenExit()) {
            return BriefStatus.STATUS_OPEN_PARTIAL;
        }
        if (status.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        }
        if (status.isDegradatedMode()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isUserSelected()) {
            return BriefStatus.STATUS_USER_SELECTED;
        }
        if (status.isNoAuthorizationControl()) {
            return BriefStatus.STATUS_NO_AUTHORIZATION_CONTROL;
        }
        if (status.isDefCon1()) {
            return BriefStatus.STATUS_DEFCON_1;
        }
        if (status.isDefCon2()) {
            return BriefStatus.STATUS_DEFCON_2;
        }
        // Normal also covers busy and every listed operating mode. A terminal in card-and-PIN
        // operation with no other flag shows STATUS_NORMAL, while a terminal with none of these
        // flags falls through to UNDEFINED.
        if (status.isNormal() || status.isBusy() || status.isAutomaticOperation() ||
                status.isSemiAutomaticOperation() || status.isManualOperation() || status.isCardOperation() ||
                status.isCardCodeOperation() || status.isCardPinOperation() || status.isCardCodePinOperation() ||
                status.isCodeOperation() || status.isCodePinOperation()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Four values, the same shape as the shared load group set.
     */
    private static Set<BriefStatus> getXioReaderBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Runs the plain chain of disabled, unknown, unconfigured, normal; anything else is UNDEFINED.
     */
    private static BriefStatus getXioReaderBriefStatus(XioReaderStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Eleven values. There is no degraded value, because this mapper has no tamper step.
     */
    private static Set<BriefStatus> getXioTerminalBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_DEFCON_1,
                BriefStatus.STATUS_DEFCON_2);
    }

    /**
     * Auto-exclusion counts as disabled, and an invalid configuration is shown as
     * STATUS_UNCONFIGURED. The DefCon levels are tested after normal, unlike in
     * getTerminalBriefStatus, so a terminal flagged normal never shows a DefCon level here.
     */
    private static BriefStatus getXioTerminalBriefStatus(XioTerminalStatus status) {
        if (status.isDisabled() || status.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured() || status.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isDefCon1()) {
            return BriefStatus.STATUS_DEFCON_1;
        }
        if (status.isDefCon2()) {
            return BriefStatus.STATUS_DEFCON_2;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Ten values. There are no partial lock or open values, and security-on has a value of its
     * own.
     */
    private static Set<BriefStatus> getXioGateBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_OUT_OF_ORDER,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_LOCK,
                BriefStatus.STATUS_OPEN,
                BriefStatus.STATUS_EMERGENCY,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_SECURITY_ON);
    }

    /**
     * A forced gate gives STATUS_ALARM before lock and open are considered. Security-on is tested
     * just before normal and is drawn with a green LED.
     */
    private static BriefStatus getXioGateBriefStatus(XioGateStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isForced()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isLock()) {
            return BriefStatus.STATUS_LOCK;
        }
        if (status.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        }
        if (status.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        }
        if (status.isSecurityOn()) {
            return BriefStatus.STATUS_SECURITY_ON;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Ten values. Compared with the display reader set, the only addition is STATUS_DEGRADATED.
     */
    private static Set<BriefStatus> getReaderBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * A line failure joins communication and command errors as STATUS_FAILURE. An invalid
     * configuration counts as unconfigured. Tamper gives STATUS_DEGRADATED and outranks battery,
     * download and debug.
     */
    private static BriefStatus getReaderBriefStatus(ReaderStatus status) {
        if (status.isDisabled() || status.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError() || status.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured() || status.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Nine values: the reader set without STATUS_DEGRADATED.
     */
    private static Set<BriefStatus> getDisplayReaderBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Same sequence as getReaderBriefStatus except that there is no tamper step, so a tamper flag
     * is not consulted for display readers.
     */
    private static BriefStatus getDisplayReaderBriefStatus(DisplayReaderStatus status) {
        if (status.isDisabled() || status.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError() || status.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured() || status.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Eight values: the display reader set without STATUS_DEBUG.
     */
    private static Set<BriefStatus> getParkingDisplayBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Same as getDisplayReaderBriefStatus but without the debug step, so debug flags do not affect
     * parking displays.
     */
    private static BriefStatus getParkingDisplayBriefStatus(ParkingDisplayStatus status) {
        if (status.isDisabled() || status.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError() || status.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured() || status.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Eight values, identical to the parking display and KReader sets.
     */
    private static Set<BriefStatus> getKeyboardBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Like the parking display chain, except that a line failure is not consulted; only
     * communication and command errors give STATUS_FAILURE.
     */
    private static BriefStatus getKeyboardBriefStatus(KeyboardStatus status) {
        if (status.isDisabled() || status.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured() || status.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Eight values, identical to the parking display set.
     */
    private static Set<BriefStatus> getKReaderBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_BATTERY_POWER,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * The same chain as getParkingDisplayBriefStatus, including the line failure check.
     */
    private static BriefStatus getKReaderBriefStatus(KReaderStatus status) {
        if (status.isDisabled() || status.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError() || status.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isUnconfigured() || status.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        }
        if (status.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Nine values. The iso class device set is built on top of this one, so edits here also reach
     * it.
     */
    private static Set<BriefStatus> getLegacyDeviceBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_OUT_OF_ORDER,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Communication and command errors are tested before out of order and unconfigured. A full or
     * nearly full buffer, a data collection anomaly and tamper all collapse to STATUS_DEGRADATED.
     * A needed time sync or paused data collection is shown with the download value. This mapper
     * is also the fallback of getIsoClassDeviceBriefStatus.
     */
    private static BriefStatus getLegacyDeviceBriefStatus(LegacyDeviceStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBufferFull() || status.isBufferQuiteFull()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isDataCollectionAnomaly()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isNeedSyncTime() || status.isPauseDataCollection()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Nine values, identical to the legacy device set.
     */
    private static Set<BriefStatus> getKeyWatcherDeviceBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_OUT_OF_ORDER,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * The legacy device chain, with lost communication to a slave added to the failure step.
     */
    private static BriefStatus getKeyWatcherDeviceBriefStatus(KeyWatcherStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError() || status.isSlaveCommLost()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBufferFull() || status.isBufferQuiteFull()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isDataCollectionAnomaly()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isNeedSyncTime() || status.isPauseDataCollection()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Ten values: the legacy device set plus STATUS_ALARM.
     */
    private static Set<BriefStatus> getLegacyAcStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_OUT_OF_ORDER,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * The legacy device chain with one insertion: a forced device gives STATUS_ALARM between the
     * out-of-order and unconfigured checks.
     */
    private static BriefStatus getLegacyAcStatus(LegacyAcStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        }
        if (status.isForced()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isBufferFull() || status.isBufferQuiteFull()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isDataCollectionAnomaly()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isNeedSyncTime() || status.isPauseDataCollection()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isTransitDenied()) {
            return BriefStatus.UNDEFINED;
        }
        if (status.isTransitGranted()) {
            return BriefStatus.UNDEFINED;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Thirteen values: the legacy AC set plus lock, open and emergency.
     */
    private static Set<BriefStatus> getLegacyAcGateStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_OUT_OF_ORDER,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_LOCK,
                BriefStatus.STATUS_OPEN,
                BriefStatus.STATUS_EMERGENCY,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_DOWNLOAD,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Extends the legacy AC chain. Forced is tested before unconfigured, while not closed, which
     * also gives STATUS_ALARM, comes after it. Lock, open and emergency sit before the buffer,
     * anomaly and tamper steps, so a locked gate with a full buffer shows STATUS_LOCK rather than
     * STATUS_DEGRADATED.
     */
    private static BriefStatus getLegacyAcGateStatus(LegacyAcGateStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        }
        if (status.isForced()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNotClosed()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isLock()) {
            return BriefStatus.STATUS_LOCK;
        }
        if (status.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        }
        if (status.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        }
        if (status.isBufferFull() || status.isBufferQuiteFull()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isDataCollectionAnomaly()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isNeedSyncTime() || status.isPauseDataCollection()) {
            return BriefStatus.STATUS_DOWNLOAD;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isTransitDenied()) {
            return BriefStatus.UNDEFINED;
        }
        if (status.isTransitGranted()) {
            return BriefStatus.UNDEFINED;
        }
        if (status.isBusy()) {
            return BriefStatus.UNDEFINED;
        }
        if (status.isSendingTemplates()) {
            return BriefStatus.UNDEFINED;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Adds alarm and open to a fresh legacy device set. Neither is in that set, so the result has
     * 2 + 9 = 11 values.
     */
    private static Set<BriefStatus> getIsoClassDeviceBriefStatuses() {
        final Set<BriefStatus> set = EnumSet.of(BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_OPEN);
        set.addAll(getLegacyDeviceBriefStatuses());
        return set;
    }

    /**
     * Forced or not closed gives STATUS_ALARM, and open gives STATUS_OPEN, before the legacy chain
     * runs. Even a disabled iso class device that is forced therefore shows STATUS_ALARM. The
     * fallback call compiles because IsoClassDeviceStatus is a LegacyDeviceStatus subtype.
     */
    private static BriefStatus getIsoClassDeviceBriefStatus(IsoClassDeviceStatus status) {
        if (status.isForced() || status.isNotClosed()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        }
        return getLegacyDeviceBriefStatus(status);
    }

    /**
     * Three values; a station has no unknown or undefined state in its legend.
     */
    private static Set<BriefStatus> getStationBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_ONLINE,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * This mapper never returns UNDEFINED: anything neither disabled nor online is STATUS_NORMAL.
     * An online station is drawn with the yellow LED.
     */
    private static BriefStatus getStationBriefStatus(StationStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isOnLine()) {
            return BriefStatus.STATUS_ONLINE;
        }
        return BriefStatus.STATUS_NORMAL;
    }

    /**
     * Seventeen values, the widest set in this class. It includes the zone-specific tampering and
     * failure values with and without partial disable.
     */
    private static Set<BriefStatus> getZoneBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_ZONE_TAMPERING_DISABLED,
                BriefStatus.STATUS_ZONE_FAILURE_DISABLED,
                BriefStatus.STATUS_PARTIAL_DISABLE,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_ZONE_TAMPERING,
                BriefStatus.STATUS_ZONE_FAILURE,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_PRE_ALARM,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_LOCK,
                BriefStatus.STATUS_LOCK_PARTIAL,
                BriefStatus.STATUS_OPEN,
                BriefStatus.STATUS_OPEN_PARTIAL,
                BriefStatus.STATUS_EMERGENCY,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Partial disable is resolved before unconfigured and splits three ways: tampering first, then
     * failure, then plain partial disable. A partially disabled zone is therefore never reported
     * as unconfigured. Outside partial disable, tampering and failure have their own values and
     * outrank alarm.
     */
    private static BriefStatus getZoneBriefStatus(ZoneStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isPartialDisable()) {
            if (status.isTampering()) {
                return BriefStatus.STATUS_ZONE_TAMPERING_DISABLED;
            }
            if (status.isFailure()) {
                return BriefStatus.STATUS_ZONE_FAILURE_DISABLED;
            }
            return BriefStatus.STATUS_PARTIAL_DISABLE;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isTampering()) {
            return BriefStatus.STATUS_ZONE_TAMPERING;
        }
        if (status.isFailure()) {
            return BriefStatus.STATUS_ZONE_FAILURE;
        }
        // Any people-count problem (too many, too few, counter error, impossible control, stay too
        // long) is shown exactly like a zone alarm.
        if (status.isAlarm() || status.isMaxNumPeople() || status.isMinNumPeople() || status.isCounterError() || status.isImpossibleControl() || status.isMaxStayTime()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isPreAlarm()) {
            return BriefStatus.STATUS_PRE_ALARM;
        }
        // A disarmed zone shows STATUS_DEGRADATED before any lock or open state is considered.
        if (status.isDisarmed()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isLock()) {
            return BriefStatus.STATUS_LOCK;
        }
        if (status.isLockEntry() || status.isLockExit()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        }
        if (status.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        }
        if (status.isOpenEntry() || status.isOpenExit()) {
            return BriefStatus.STATUS_OPEN_PARTIAL;
        }
        if (status.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        }
        // Busy counts as normal. A short circuit shows as degraded only when every earlier flag,
        // normal included, is false.
        if (status.isNormal() || status.isBusy()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isShortCutAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Five values for controllable VCRs, with no unconfigured value.
     */
    private static Set<BriefStatus> getVcrControllableBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Debug is tested before normal, so a debugging VCR shows STATUS_DEBUG. The failure step,
     * covering communication, authentication and command errors, is reached only when the normal
     * flag is false.
     */
    private static BriefStatus getVcrControllableBriefStatus(VcrControllableStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isAuthenticationError() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Eight values for controllable cameras.
     */
    private static Set<BriefStatus> getCameraControllableBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_MOTION_DETECTION,
                BriefStatus.STATUS_CAMERA_UNCONFIGURED,
                BriefStatus.STATUS_COMMUNICATION_FAILURE);
    }

    /**
     * Motion detection and recording both count as STATUS_NORMAL but are tested after the failure
     * flags. A recording camera with a command error therefore shows STATUS_FAILURE.
     */
    private static BriefStatus getCameraControllableBriefStatus(CameraControllableStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isMotionDetection() || status.isRecording()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Five values, the same as the controllable VCR set.
     */
    private static Set<BriefStatus> getCameraPresetBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_DEBUG,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * The controllable VCR chain without the authentication error check.
     */
    private static BriefStatus getCameraPresetBriefStatus(CameraPresetStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isDebug() || status.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Six values for the WSM zone counter.
     */
    private static Set<BriefStatus> getWsmZoneCounterBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_WSMZONECOUNTER_OUTOFBOUNDMAX,
                BriefStatus.STATUS_WSMZONECOUNTER_OUTOFBOUNDMIN,
                BriefStatus.STATUS_WSMZONECOUNTER_INVALID);
    }

    /**
     * Normal is tested before the bound checks, so a counter flagged normal shows normal whatever
     * its bounds. The maximum bound (istOutOfBoundMax) outranks the minimum, which outranks
     * invalid.
     */
    private static BriefStatus getWsmZoneCounterBriefStatus(WsmZoneCounterStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.istOutOfBoundMax()) {
            return BriefStatus.STATUS_WSMZONECOUNTER_OUTOFBOUNDMAX;
        }
        if (status.istOutOfBoundMin()) {
            return BriefStatus.STATUS_WSMZONECOUNTER_OUTOFBOUNDMIN;
        }
        if (status.isInvalid()) {
            return BriefStatus.STATUS_WSMZONECOUNTER_INVALID;
        }
        if (status.isDenominatorZero()) {
            return BriefStatus.STATUS_WSMZONECOUNTER_DENMINATOR_ZERO;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Four values, with alarm as the only state beyond the basic chain.
     */
    private static Set<BriefStatus> getScameRuleBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Alarm outranks normal, so a rule flagged both shows STATUS_ALARM.
     */
    private static BriefStatus getScameRuleBriefStatus(ScameRuleStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * A single value, matching a mapper that has no other outcome.
     */
    private static Set<BriefStatus> getMechatroLockStatuses() {
        return EnumSet.of(BriefStatus.STATUS_NORMAL);
    }

    /**
     * The argument is not read, so every status routed here shows STATUS_NORMAL.
     */
    private static BriefStatus getMechatroLockStatus(Status status) {
        return BriefStatus.STATUS_NORMAL;
    }

    /**
     * Six values, shared by the five bus device codes.
     */
    private static Set<BriefStatus> getTecnoalarmBusDeviceBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_LOCK,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * An offline or isolated module is reported as STATUS_UNKNOWN, after the unconfigured check,
     * so it looks like any other unknown device. Tamper, box tamper and cut give
     * STATUS_DEGRADATED. The result is UNDEFINED when no flag matches.
     */
    private static BriefStatus getTecnoalarmBusDeviceBriefStatus(TecnoalarmBusDeviceStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isOffline() || status.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isTamperAlarm() || status.isTamperBoxAlarm() || status.isCutAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        // Only statuses whose runtime class is TecnoalarmCodeReaderStatus (or a subtype) reach the
        // false-code lock test; other bus devices skip straight to the normal check.
        if (status instanceof TecnoalarmCodeReaderStatus) {
            if (((TecnoalarmCodeReaderStatus) status).isLockedOnFalseCode()) {
                return BriefStatus.STATUS_LOCK;
            }
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Seven values, shared by codes 232 and 239.
     */
    private static Set<BriefStatus> getTecnoalarmWirelessDeviceBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Offline or isolated is shown as unknown, a cut as degraded, and an alarm as alarm. A low
     * battery then maps to STATUS_POWER_UNKNOWN. Because the alarm step comes first, a device in
     * alarm with a low battery shows STATUS_ALARM.
     */
    private static BriefStatus getTecnoalarmWirelessDeviceBriefStatus(TecnoalarmWirelessDeviceStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isOffline() || status.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCutAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isBatteryLow()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Seven values for bus sirens.
     */
    private static Set<BriefStatus> getTecnoalarmBusSirenBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Any tamper, including isAntiFoamTamper and isAntiPunctureTamper, a cut, or a horn or light
     * failure gives STATUS_DEGRADATED. A low or flat battery or low power then gives
     * STATUS_POWER_UNKNOWN. Horn or light on gives STATUS_ALARM only after those steps, so a
     * sounding siren with a flat battery shows the power value.
     */
    private static BriefStatus getTecnoalarmBusSirenBriefStatus(TecnoalarmBusSirenStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isOffline() || status.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isTamperAlarm() || status.isTamperBoxAlarm() || status.isCutAlarm() || status.isAntiFoamTamper() || status.isAntiPunctureTamper()
                || status.isSirenHornFailure() || status.isSirenLightFailure()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isBatteryLow() || status.isBatteryFlat() || status.isPowerLow()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        if (status.isSirenHornOn() || status.isSirenLightOn()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Seven values, the same members as the bus siren set.
     */
    private static Set<BriefStatus> getTecnoalarmInExpansionBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_DEGRADATED,
                BriefStatus.STATUS_POWER_UNKNOWN,
                BriefStatus.STATUS_ALARM,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Overload, a missing fuse, isProgramKo and an unavailable network join tamper and cut as
     * STATUS_DEGRADATED. A low battery follows as STATUS_POWER_UNKNOWN.
     */
    private static BriefStatus getTecnoalarmInExpansionBriefStatus(TecnoalarmInExpansionStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isOffline() || status.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isTamperAlarm() || status.isTamperBoxAlarm() || status.isCutAlarm() || status.isOverload() || status.isMissingFuse() || status.isProgramKo()
                || status.isNetworkUnavailable()) {
            return BriefStatus.STATUS_DEGRADATED;
        }
        if (status.isBatteryLow()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        }
        // Any of isOut1, isOut2, isOutSirInt or isOutSirExt being active is shown as STATUS_ALARM.
        if (status.isOut1() || status.isOut2() || status.isOutSirInt() || status.isOutSirExt()) {
            return BriefStatus.STATUS_ALARM;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Seven values. The schedule states reuse the lock, open and partial lock values.
     */
    private static Set<BriefStatus> getTecnoalarmSchedulerBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_LOCK,
                BriefStatus.STATUS_OPEN,
                BriefStatus.STATUS_LOCK_PARTIAL,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * A locked schedule gives STATUS_LOCK, isSchedulePreinsertion gives STATUS_OPEN and an expired
     * schedule gives STATUS_LOCK_PARTIAL. They are tested in that order before normal.
     */
    private static BriefStatus getTecnoalarmSchedulerBriefStatus(TecnoalarmSchedulerStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isScheduleLocked()) {
            return BriefStatus.STATUS_LOCK;
        }
        if (status.isSchedulePreinsertion()) {
            return BriefStatus.STATUS_OPEN;
        }
        if (status.isScheduleExpired()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Four values for programs.
     */
    private static Set<BriefStatus> getTecnoalarmProgramBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Runs the plain chain of disabled, unknown, unconfigured, normal.
     */
    private static BriefStatus getTecnoalarmProgramBriefStatus(TecnoalarmProgramStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Four values. An inactive remote reuses STATUS_DISABLE, so no extra value is needed.
     */
    private static Set<BriefStatus> getTecnoalarmRemoteControlBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Inactivity is tested after unconfigured and gives STATUS_DISABLE, so an inactive remote
     * looks the same as a disabled one.
     */
    private static BriefStatus getTecnoalarmRemoteControlBriefStatus(TecnoalarmRemoteControlStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isInactive()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Five values; this set and the next four face server and face reader sets have the same
     * members.
     */
    private static Set<BriefStatus> getFaceServerAxessStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Normal is tested before the failure flags, so a server flagged normal shows normal. Failure
     * covers lost communication or isFailedLoadLib.
     */
    private static BriefStatus getFaceServerAxessStatus(FaceServerAxessStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isFailedLoadLib()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    private static Set<BriefStatus> getFaceServerHertaStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Same order as the previous face server mapper; failure here covers communication and
     * authentication errors.
     */
    private static BriefStatus getFaceServerHertaStatus(FaceServerHertaStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isAuthenticationError()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    private static Set<BriefStatus> getFaceReaderAxessStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Normal comes before failure. Failure is any of five flags: the reader's own link, the server
     * link, the camera being unavailable locally or on the server, or isFailedLoadDetectionLib.
     */
    private static BriefStatus getFaceReaderAxessStatus(FaceReaderAxessStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isServerCommunicationFailure() ||
                status.isCameraNotAvailable() || status.isCameraNotAvailableServer() || status.isFailedLoadDetectionLib()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    private static Set<BriefStatus> getFaceReaderHertaStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Same order; only the reader's own link and the server link count as failure.
     */
    private static BriefStatus getFaceReaderHertaStatus(FaceReaderHertaStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isServerCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    private static Set<BriefStatus> getEntry365PortalBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Normal comes before failure, and failure here is lost communication alone.
     */
    private static BriefStatus getEntry365PortalBriefStatus(Entry365PortalStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Three values. The analog camera has no failure or unconfigured state.
     */
    private static Set<BriefStatus> getAnalogCameraBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Reports disabled, unknown, normal, and UNDEFINED for anything else.
     */
    private static BriefStatus getAnalogCameraBriefStatus(CameraStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Four values for this VCR type.
     */
    private static Set<BriefStatus> getVcrSpectivaBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_NORMAL);
    }

    /**
     * Communication failure is tested before normal here, so a failing VCR shows STATUS_FAILURE
     * even if its normal flag is set.
     */
    private static BriefStatus getVcrSpectivaBriefStatus(VcrSpectivaStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Five values for the server, with no debug value.
     */
    private static Set<BriefStatus> getVamServerBriefStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE, BriefStatus.STATUS_UNKNOWN,
            BriefStatus.STATUS_UNCONFIGURED, BriefStatus.STATUS_NORMAL, BriefStatus.STATUS_FAILURE);
    }

    /**
     * Normal is tested before communication failure, the reverse of getVcrSpectivaBriefStatus.
     */
    private static BriefStatus getVamServerBriefStatus(VamServerStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Six values: the common five plus STATUS_CONVERSION_TEMPLATE.
     */
    private static Set<BriefStatus> getFaceServerRankOneStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE,
                BriefStatus.STATUS_CONVERSION_TEMPLATE);
    }

    /**
     * An expired licence or isFailedLoadLib counts as failure alongside lost communication.
     * Template conversion is tested only after the failure step, so a converting server that has
     * lost communication shows STATUS_FAILURE.
     */
    private static BriefStatus getFaceServerRankOneStatus(FaceServerRankOneStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isLicenseExpired() || status.isFailedLoadLib()) {
            return BriefStatus.STATUS_FAILURE;
        }
        if (status.isConversionTemplate()) {
            return BriefStatus.STATUS_CONVERSION_TEMPLATE;
        }
        return BriefStatus.UNDEFINED;
    }

    private static Set<BriefStatus> getFaceReaderRankOneStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Uses the same five failure flags as the other face reader mapper with camera checks, again
     * tested after normal.
     */
    private static BriefStatus getFaceReaderRankOneStatus(FaceReaderRankOneStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure() || status.isServerCommunicationFailure() ||
                status.isCameraNotAvailable() || status.isCameraNotAvailableServer() || status.isFailedLoadDetectionLib()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    private static Set<BriefStatus> getIPAxisCameraControllableStatuses() {
        return EnumSet.of(BriefStatus.STATUS_DISABLE,
                BriefStatus.STATUS_UNKNOWN,
                BriefStatus.STATUS_UNCONFIGURED,
                BriefStatus.STATUS_NORMAL,
                BriefStatus.STATUS_FAILURE);
    }

    /**
     * Runs the basic chain, then communication failure after normal.
     */
    private static BriefStatus getIPAxisCameraControllableStatus(IPAxisCameraControllableStatus status) {
        if (status.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        }
        if (status.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        }
        if (status.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        }
        if (status.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        }
        if (status.isCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        }
        return BriefStatus.UNDEFINED;
    }

    /**
     * Each constant fixes an icon file name, an LED colour and a label identifier. Several
     * constants share all three visible traits, for example STATUS_INPUT_IN_ZONE_PART_DISABL and
     * STATUS_OUTPUT_IN_ZONE_PART_DISABL. Inserting or moving a constant shifts the ordinals that
     * toString prints and the iteration order of every EnumSet built above.
     */
    public enum BriefStatus {
        /**
         * UNKNOWN and UNDEFINED share icon and LED and differ only in label. UNKNOWN comes back
         * for type codes with no mapper, UNDEFINED for a null status or a status no rule matched.
         */
        UNKNOWN("whiteQuestion.gif", LED_TR_WHITE, "Status.unknown"),
        UNDEFINED("whiteQuestion.gif", LED_TR_WHITE, "notDefined"),
        /**
         * A null LED here, as for several constants below, is replaced with SvgColor.WHITE by the
         * constructor.
         */
        ERROR("error.gif", null, "error"),
        /**
         * STATUS_NORMAL uses empty.gif and no LED colour, so normal objects get SvgColor.WHITE.
         */
        STATUS_NORMAL("empty.gif", null, "Status.normal"),
        STATUS_UNKNOWN("grayQuestion.gif", LED_GRAY, "Status.unknown"),
        STATUS_DISABLE("cyanCross.gif", LED_CYAN, "Status.disabled"),
        STATUS_ALARM("redMark.gif", LED_RED, "Status.alarm"),
        STATUS_FAILURE("yellowQuestion.gif", LED_YELLOW, "Status.failure"),
        STATUS_DOWNLOAD("blueMark.gif", LED_BLUE, "Status.downloadBrief"),
        STATUS_LOCK("lock.gif", LED_CLOSED, "Status.lock"),
        STATUS_LOCK_PARTIAL("lockPartial.gif", LED_CLOSED, "Status.lockPartial"),
        STATUS_OPEN("open.gif", LED_OPEN, "Status.open"),
        STATUS_OPEN_PARTIAL("openPartial.gif", LED_OPEN, "Status.openPartial"),
        STATUS_UNCONFIGURED("grayMark.gif", LED_GRAY, "Status.unconfigured"),
        STATUS_EMERGENCY("emergency.gif", LED_EVAC, "Status.emergency"),
        STATUS_OUT_OF_ORDER("dont.gif", LED_CLOSED, "Status.outOfOrder"),
        STATUS_ONLINE("online.gif", LED_YELLOW, "Status.onLine"),
        /**
         * STATUS_BATTERY_POWER and STATUS_MAINTENANCE below use the same icon and LED and differ
         * only by label.
         */
        STATUS_BATTERY_POWER("orangeMark.gif", LED_ORANGE, "Status.batteryPower"),
        STATUS_POWER_UNKNOWN("orangeQuestion.gif", LED_ORANGE, "Status.powerUnknown"),
        STATUS_APB_SUSPENDED("cyanMark.gif", LED_CYAN, "Status.apbSuspended"),
        STATUS_DEGRADATED("yellowMark.gif", LED_YELLOW, "Status.degradatedMode"),
        STATUS_DEBUG("whiteMark.gif", null, "Status.debug"),
        STATUS_MAINTENANCE("orangeMark.gif", LED_ORANGE, "Status.maintenance"),
        STATUS_UNCHECKED_TRANSIT("whiteQuestion.gif", LED_TR_WHITE, "Status.uncheckedTransit"),
        STATUS_ZONE_TAMPERING_DISABLED("yellowCross.gif", LED_YELLOW, "Status.partialDisableTampering"),
        STATUS_ZONE_FAILURE_DISABLED("redCross.gif", LED_RED, "Status.partialDisableFailure"),
        STATUS_ZONE_TAMPERING("yellowMark.gif", LED_YELLOW, "Status.tampering"),
        /**
         * Shares the Status.failure label with STATUS_FAILURE, STATUS_HW_FAILURE and
         * STATUS_INPUT_FAILURE, but is drawn with a red mark and red LED.
         */
        STATUS_ZONE_FAILURE("redMark.gif", LED_RED, "Status.failure"),
        STATUS_PARTIAL_DISABLE("greenCross.gif", LED_GREEN, "Status.partialDisable"),
        STATUS_MEMORY_ALARM("icn_red.gif", LED_RED, "Status.memoryAlarm"),
        STATUS_SOFT_WARNING("yellowMark.gif", LED_YELLOW, "Status.softWarning"),
        STATUS_HARD_WARNING("yellowCross.gif", LED_YELLOW, "Status.hardWarning"),
        STATUS_PRE_ALARM("whiteMark.gif", null, "Status.preAlarm"),
        STATUS_SENSOR_AUTO_EXCLUDED("yellowCross.gif", LED_YELLOW, "Status.sensorAutoExcluded"),
        STATUS_INPUT_IN_ZONE_PART_DISABL("icn_cyan.gif", LED_CYAN, "Status.zonePartialDisable"),
        STATUS_LED_ACTIVE("icn_orange.gif", LED_ORANGE, "Status.ledActive"),
        STATUS_USER_SELECTED("userSelected.gif", LED_ORANGE, "Status.userSelected"),
        STATUS_NO_AUTHORIZATION_CONTROL("yellowMark.gif", LED_YELLOW, "Status.noAuthorizationControl"),
        STATUS_OUTPUT_IN_ZONE_PART_DISABL("icn_cyan.gif", LED_CYAN, "Status.zonePartialDisable"),
        STATUS_HW_FAILURE("yellowMark.gif", LED_YELLOW, "Status.failure"),
        STATUS_BUFFER_FULL("grayMark.gif", LED_GRAY, "Status.bufferFull"),
        STATUS_UNLINKED_IO("blueMark.gif", LED_BLUE, "Status.unlinkedIo"),
        STATUS_WSMZONECOUNTER_OUTOFBOUNDMAX("redMark.gif", LED_RED, "Status.wsmZoneCounterOutOfBoundMax"),
        STATUS_WSMZONECOUNTER_OUTOFBOUNDMIN("redMark.gif", LED_RED, "Status.wsmZoneCounterOutOfBoundMin"),
        STATUS_WSMZONECOUNTER_INVALID("redMark.gif", LED_RED, "Status.wsmZoneCounterInvalid"),
        /**
         * The two DefCon constants and the ledYellow16 group reference .png icons, while most
         * others use .gif.
         */
        STATUS_DEFCON_1("red_semaphore.png", LED_RED, "Status.defCon1"),
        STATUS_DEFCON_2("yellow_semaphore.png", LED_YELLOW, "Status.defCon2"),
        STATUS_ALARM_TAMPER("ledYellow16.png", LED_YELLOW, "Status.tamperAlarm"),
        STATUS_INPUT_SHORT_CIRCUIT("ledYellow16.png", LED_YELLOW, "Status.shortCutAlarm"),
        STATUS_INPUT_FAILURE("ledYellow16.png", LED_YELLOW, "Status.failure"),
        STATUS_INPUT_CUT("ledYellow16.png", LED_YELLOW, "Status.cutAlarm"),
        STATUS_LOGICAL_RECALC_DISSEMIN("whiteMark.gif", null, "Status.logicalRecalculationDissemination"),
        STATUS_MOTION_DETECTION("whiteQuestion.gif", null, "Status.motionDetection"),
        STATUS_CAMERA_UNCONFIGURED("whiteQuestion.gif", null, "Status.CameraUnconfigured"),
        STATUS_COMMUNICATION_FAILURE("whiteQuestion.gif", null, "Status.communicationFailure"),
        STATUS_CONVERSION_TEMPLATE("redMark.gif", LED_RED, "Status.conversionTemplate"),
        STATUS_SECURITY_ON("ledGreen16.png", LED_GREEN, "Status.securityOn"),
        STATUS_WSMZONECOUNTER_DENMINATOR_ZERO("redMark.gif", LED_RED, "Status.denominatorZero");

        /**
         * Derived from the constant name, not from the icon: STATUS_LOCK gets "_status_lock".
         */
        private final String fileSuffix;
        private final String iconFile;
        /**
         * Never null, because the constructor substitutes SvgColor.WHITE for a missing colour.
         */
        private final SvgColor led;
        private final String label;

        /**
         * Runs once per constant while the enum initialises. A null icon or label makes Guava's
         * checkNotNull throw NullPointerException, so the enum would fail to load.
         */
        BriefStatus(String iconId, SvgColor ledColor, String labelId) {
            this.iconFile = Preconditions.checkNotNull(iconId);
            this.fileSuffix = '_' + name().toLowerCase(Locale.ENGLISH);
            this.led = ledColor != null ? ledColor : SvgColor.WHITE;
            this.label = Preconditions.checkNotNull(labelId);
        }

        public String getIconFile() {
            return iconFile;
        }

        /**
         * Splits at the last dot so the final extension stays after the suffix. With STATUS_OPEN,
         * "door.svg" becomes "door_status_open.svg", "a.b.svg" becomes "a.b_status_open.svg" and
         * "door" becomes "door_status_open". A name that is only an extension, ".svg", gives
         * "_status_open.svg", and a null baseName throws NullPointerException.
         */
        public String insertFileSuffix(final String baseName) {
            int ix = baseName.lastIndexOf('.');
            if (ix >= 0) {
                return baseName.substring(0, ix) + fileSuffix + baseName.substring(ix);
            }
            return baseName + fileSuffix;
        }

        /**
         * Returns the constructor's colour, or SvgColor.WHITE when the constant passed null, so
         * callers need no null check.
         */
        public SvgColor getLed() {
            return led;
        }

        /**
         * The label identifier exactly as given in the constant, such as "Status.lock".
         */
        public String getLabel() {
            return label;
        }

        /**
         * Prints the name and ordinal only, without the label or icon. STATUS_NORMAL, the fourth
         * constant, prints "STATUS_NORMAL(3)".
         */
        @Override
        public String toString() {
            return name() + '(' + ordinal() + ')';
        }

    }

}
