/*
 * Exposes a fixed set of housekeeping options (enable flags, day offsets, a page size, filter
 * names and policy codes) for the configuration section that the constructor names to its
 * superclass. Each public getter pairs one private key string with one fallback value and hands
 * both to the inherited check method. Java picks the check overload from the fallback's type, so a
 * boolean fallback yields a boolean, an int an int and a String a String. The class declares no
 * instance fields of its own, so every result comes through check. Some keys serve several flags,
 * such as a single days offset shared by a delete flag and a disable flag.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

/**
 * Getters up to getRemoveForcedSafetyCheckPresence are final. The visitor-documents, ep/eps and
 * planned-presences getters after it are not final, so a subclass can override only those.
 */
public class ExpiredSettings extends ConfigurationSettings {
    /**
     * Java serialization compares this value when reading a serialized instance back. Changing it
     * makes instances written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 6835385299043753202L;
    /**
     * Derived by the inherited name helper from the same literal the constructor passes to super.
     * If one of the two literals is edited without the other, this public name and the name given
     * to the superclass stop matching.
     */
    public static final String EXPIRED_NAME = name("EXPIRED_CFG");

    /**
     * Meeting-card cleanup has one flag and one day offset, read by the first two getters. The
     * defaults further down are false and 30.
     */
    private static final String EXP_MEETING_CARD_DELETE_ENABLED = "enable.delete.of.card.of.participant.of.expired.meeting";
    private static final String EXP_MEETING_CARD_DELETE_OFFSET = "card.of.participant.of.expired.meeting.days.offset";

    /**
     * The employee, external, participant and vehicle not-swipe groups share one layout: a delete
     * flag, a disable flag and a single days offset. No separate disable offset key exists, so
     * both flags of a group rely on the same number of days.
     */
    private static final String EMPLOYEE_NOT_SWIPE_DELETE_ENABLED = "enable.employee.delete.not.swipe";
    private static final String EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED = "enable.employee.disable.not.swipe";
    private static final String EMPLOYEE_NOT_SWIPE_DAYS_OFFSET = "employee.not.swipe.days.offset";

    private static final String EXTERNAL_NOT_SWIPE_DELETE_ENABLED = "enable.external.delete.not.swipe";
    private static final String EXTERNAL_NOT_SWIPE_DISABLE_ENABLED = "enable.external.disable.not.swipe";
    private static final String EXTERNAL_NOT_SWIPE_DAYS_OFFSET = "external.not.swipe.days.offset";

    private static final String PARTICIPANT_NOT_SWIPE_DELETE_ENABLED = "enable.participant.delete.not.swipe";
    private static final String PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED = "enable.participant.disable.not.swipe";
    private static final String PARTICIPANT_NOT_SWIPE_DAYS_OFFSET = "participant.not.swipe.days.offset";

    private static final String VEHICLE_NOT_SWIPE_DELETE_ENABLED = "enable.vehicle.delete.not.swipe";
    private static final String VEHICLE_NOT_SWIPE_DISABLE_ENABLED = "enable.vehicle.disable.not.swipe";
    private static final String VEHICLE_NOT_SWIPE_DAYS_OFFSET = "vehicle.not.swipe.days.offset";

    /**
     * The operator group follows the same three-key layout, but its keys use no.login where the
     * other groups use not.swipe.
     */
    private static final String OPERATOR_NOT_LOGGING_DELETE_ENABLED = "enable.operator.delete.no.login";
    private static final String OPERATOR_NOT_LOGGING_DISABLE_ENABLED = "enable.operator.disable.no.login";
    private static final String OPERATOR_NOT_LOGGING_DAYS_OFFSET = "operator.no.login.days.offset";

    /**
     * Card deletion when a cardholder is deleted. This is one of only three boolean options whose
     * default below is true.
     */
    private static final String ENABLE_CARD_DELETE = "enable.card.delete.on.cardholder.delete";
    private static final String VISITOR_NOT_SWIPE_DELETE_ENABLED = "enable.visitor.delete.not.swipe";
    private static final String VISITOR_NOT_SWIPE_DISABLE_ENABLED = "enable.visitor.disable.not.swipe";
    /**
     * Visitors have a second rule, deletion for not visiting, with its own offset key. Changing
     * the not-swipe offset does not move this one.
     */
    private static final String VISITOR_NOT_VISIT_DELETE_ENABLED = "enable.visitor.delete.not.visit";
    private static final String VISITOR_NOT_SWIPE_DAYS_OFFSET = "visitor.not.swipe.days.offset";
    private static final String VISITOR_NOT_VISIT_DAYS_OFFSET = "visitor.not.visit.days.offset";

    /**
     * Card deletion on visitor delete is a separate key from ENABLE_CARD_DELETE and defaults to
     * false, so enabling one leaves the other as it was.
     */
    private static final String ENABLE_CARD_VISITOR_DELETE = "enable.card.delete.on.visitor.delete";
    /**
     * The four per-category not-assigned-card delete flags all share the single offset key
     * NOT_ASSIGNED_CARD_DELETE_OFFSET.
     */
    private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE = "enable.delete.not.assigned.card.employee";
    private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL = "enable.delete.not.assigned.card.external";
    private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE = "enable.delete.not.assigned.card.vehicle";
    private static final String ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT = "enable.delete.not.assigned.card.participant";
    private static final String NOT_ASSIGNED_CARD_DELETE_OFFSET = "delete.not.assigned.card.offset";
    /**
     * Deassign and card-disable flags exist here only for employee, external and vehicle; this set
     * has no participant variant.
     */
    private static final String CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE = "enable.card.deassign.for.expired.employee";
    private static final String CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE = "enable.card.deassign.for.expired.external";
    private static final String CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE = "enable.card.deassign.for.expired.vehicle";
    private static final String DISABLED_CARD_EXIPIRED_FOR_EMPLOY = "enable.disabling.expired.internal.user.card";
    private static final String DISABLED_CARD_EXIPIRED_FOR_EXTERNAL = "enable.disabling.expired.external.user.card";
    private static final String DISABLED_CARD_EXIPIRED_FOR_VEHICLE = "enable.disabling.expired.vehicle.card";
    /**
     * This key has no named default constant; its getter passes a literal 0 instead.
     */
    private static final String EXPIRE_CARD_DAYS_OFFSET = "expired.card.days.offset";
    /**
     * The deassign delay is read as an int through a getter whose name begins with getEnable. Its
     * default below is 0.
     */
    private static final String CARD_DEASSIGN_DAYS_DELAY = "card.deassign.days.delay";

    /**
     * Disposable-card deletion is one flag and one offset, and the flag defaults to true.
     */
    private static final String ENABLE_DISPOSABLE_CARD_DELETE = "enable.delete.disposable.card";
    private static final String DISPOSABLE_CARD_DELETE_OFFSET = "delete.disposable.card.offset";

    /**
     * Closing old open visits is a flag plus an offset; the offset defaults to 180 days.
     */
    private static final String ENABLE_CLOSE_OLD_VISIT_OPENED = "enable.close.old.visit.opened";
    private static final String CLOSE_OLD_VISIT_OPENED_OFFSET = "close.old.visit.opened.offset";

    /**
     * Old-reservation deletion is enabled by default with a 7-day offset. The keys say
     * reservation, while the constant names say BOOKING.
     */
    private static final String ENABLE_DELETE_OLD_BOOKING = "enable.delete.old.reservation";
    private static final String DELETE_OLD_BOOKING_OFFSET = "delete.old.reservation.offset";

    /**
     * The enable flag and the identified flag are read by separate getters and share one day
     * offset. Nothing in this class makes one flag depend on the other.
     */
    private static final String DELETE_STATION_UNUSED_ENABLE = "enable.delete.station.unused";
    private static final String DELETE_STATION_UNUSED_IDENTIFIED = "enable.delete.station.identified";
    private static final String DELETE_STATION_UNUSED_OFFSET = "station.delete.day.offset";

    private static final String DELETE_TRANSACTION = "enable.delete.online.transaction";
    private static final String DELETE_TRANSACTION_OFFSET = "delete.online.transaction.day.offset";
    /**
     * Filter name and page size for transaction deletion. The filter has no named default; its
     * getter passes an empty string.
     */
    private static final String DELETE_TRANSACTION_FILTER= "delete.online.transaction.filter.name";
    private static final String DELETE_TRANSACTION_PAGESIZE= "delete.online.transaction.pagesize";

    /**
     * These keys end in .card, which makes them distinct from the similar
     * CARD_DEASSIGN_FOR_EXPIRED_* keys above. Each look-alike pair is read through its own getter,
     * so editing one string does not change the other.
     */
    private static final String CARD_DEASSIGN_FOR_EXPIRED_USER_CARD="enable.card.deassign.for.expired.employee.card";
    private static final String CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD="enable.card.deassign.for.expired.external.card";
    
    private static final String CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD="enable.card.deassign.for.expired.vehicle.card";
    
    /**
     * Disabling of expired holders covers four categories, including participant, unlike the
     * card-disable flags above.
     */
    private static final String ENABLE_DISABLING_EXPIRED_INTERNAL_USER="enable.disabling.expired.internal.user";
    private static final String ENABLE_DISABLING_EXPIRED_EXTERNAL_USER="enable.disabling.expired.external.user";
    private static final String ENABLE_DISABLING_EXPIRED_PARTICIPANT="enable.disabling.expired.participant";
    private static final String ENABLE_DISABLING_EXPIRED_VEHICLE="enable.disabling.expired.vehicle";
    
    /**
     * Removal of expired holders uses the same four categories as the disabling flags.
     */
    private static final String ENABLE_REMOVE_EXPIRED_INTERNAL_USER="enable.remove.expired.internal.user";
    private static final String ENABLE_REMOVE_EXPIRED_EXTERNAL_USER="enable.remove.expired.external.user";
    private static final String ENABLE_REMOVE_EXPIRED_PARTICIPANT="enable.remove.expired.participant";
    private static final String ENABLE_REMOVE_EXPIRED_VEHICLE="enable.remove.expired.vehicle";
    
    /**
     * Each expired-holder category has its own day offset. All four default to 10 below.
     */
    private static final String EXPIRED_INTERNAL_USER_OFFSET="expired.internal.user.days.offset";
    private static final String EXPIRED_EXTERNAL_USER_OFFSET="expired.external.user.days.offset";
    private static final String EXPIRED_PARTICIPANT_OFFSET="expired.participant.days.offset";
    private static final String EXPIRED_VEHICLE_OFFSET="expired.vehicle.days.offset";
    
    /**
     * Each photo-removal flag is paired with a filter-name key. The filter names have no named
     * default, so their getters pass an empty string.
     */
    private static final String ENABLE_REMOVE_PHOTO_INTERNAL_USER="enable.remove.photo.internal.user";
    private static final String ENABLE_REMOVE_PHOTO_INTERNAL_USER_FILTER_N="enable.remove.photo.internal.user.filter.name";
    private static final String ENABLE_REMOVE_PHOTO_EXTERNAL_USER="enable.remove.photo.external.user";
    private static final String ENABLE_REMOVE_PHOTO_EXTERNAL_USER_FILTER_N="enable.remove.photo.external.user.filter.name";
    private static final String ENABLE_REMOVE_PHOTO_VEHICLE_USER="enable.remove.photo.vehicle.user";
    private static final String ENABLE_REMOVE_PHOTO_VEHICLE_USER_FILTER_N="enable.remove.photo.vehicle.user.filter.name";
    private static final String ENABLE_REMOVE_PHOTO_VISITOR_USER="enable.remove.photo.visitor.user";
    private static final String ENABLE_REMOVE_PHOTO_VISITOR_USER_FILTER_N="enable.remove.photo.visitor.user.filter.name";
    private static final String ENABLE_REMOVE_EXPIRED_ALT_AUTH="enable.remove.expired.alternative.authorization";
    
    /**
     * The forced-safety removal flag is paired with an int policy key. The getter for that key is
     * meant to be compared with the REMOVE_FORCED_SAFETY_POLICY_* codes below.
     */
    private static final String ENABLE_REMOVE_FORCED_SAFETY="enable.remove.forced.safety";
    private static final String REMOVE_FORCED_SAFETY_CHECK_PRESENCE="remove.forced.safety.check.presence";
    
    /**
     * The visitor-documents policy key is read as an int, not a boolean, even though the key
     * begins with enable.
     */
    private static final String ENABLE_REMOVE_VISITOR_DOCUMENTS_POLICY="enable.remove.visitor.documents.policy";
    private static final String REMOVE_VISITOR_DOCUMENTS_DAYS_OFFSET="remove.visitor.documents.days.offset";
    
    /**
     * Ep and eps removal flags exist for five categories. All five share one ep offset key and one
     * eps offset key.
     */
    private static final String ENABLE_REMOVE_EP_INTERNAL_USER_EXPIRED = "enable.remove.internalUser.ep.expired";
    private static final String ENABLE_REMOVE_EPS_INTERNAL_USER_EXPIRED = "enable.remove.internalUser.eps.expired";
    private static final String ENABLE_REMOVE_EP_EXTERNAL_USER_EXPIRED = "enable.remove.externalUser.ep.expired";
    private static final String ENABLE_REMOVE_EPS_EXTERNAL_USER_EXPIRED = "enable.remove.externalUser.eps.expired";
    private static final String ENABLE_REMOVE_EP_VISITOR_EXPIRED = "enable.remove.visitor.ep.expired";
    private static final String ENABLE_REMOVE_EPS_VISITOR_EXPIRED = "enable.remove.visitor.eps.expired";
    private static final String ENABLE_REMOVE_EP_VEHICLE_EXPIRED = "enable.remove.vehicle.ep.expired";
    private static final String ENABLE_REMOVE_EPS_VEHICLE_EXPIRED = "enable.remove.vehicle.eps.expired";
    private static final String ENABLE_REMOVE_EP_PARTICIPANT_EXPIRED = "enable.remove.participant.ep.expired";
    private static final String ENABLE_REMOVE_EPS_PARTICIPANT_EXPIRED = "enable.remove.participant.eps.expired";
    private static final String REMOVE_EP_EXPIRED_DAYS_OFFSET = "remove.ep.expired.days.offset";
    private static final String REMOVE_EPS_EXPIRED_DAYS_OFFSET = "remove.eps.expired.days.offset";
    
    /**
     * Planned-presence removal is one flag and one offset, with defaults false and 7.
     */
    private static final String ENABLE_REMOVE_PLANNED_PRESENCES_EXPIRED = "enable.remove.planned.presences.expired";
    private static final String REMOVE_PLANNED_PRESENCES_EXPIRED_DAYS_OFFSET = "remove.planned.presences.expired.days.offset";
    
    /**
     * Fallback values passed to check together with their keys. Every boolean fallback in this
     * block is false, except card delete on cardholder delete, disposable-card delete and
     * old-reservation delete, which are true.
     */
    private static final boolean DEF_EXP_MEETING_CARD_DELETE_ENABLED = false;
    private static final int DEF_EXP_MEETING_CARD_DELETE_OFFSET = 30;

    private static final boolean DEF_EMPLOYEE_NOT_SWIPE_DELETE_ENABLED = false;
    private static final boolean DEF_EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED = false;
    /**
     * 365 days is the common offset for the not-swipe, not-login, not-visit, not-assigned-card,
     * station and transaction rules.
     */
    private static final int DEF_EMPLOYEE_NOT_SWIPE_DAYS_OFFSET = 365;

    private static final boolean DEF_EXTERNAL_NOT_SWIPE_DELETE_ENABLED = false;
    private static final boolean DEF_EXTERNAL_NOT_SWIPE_DISABLE_ENABLED = false;
    private static final int DEF_EXTERNAL_NOT_SWIPE_DAYS_OFFSET = 365;

    private static final boolean DEF_PARTICIPANT_NOT_SWIPE_DELETE_ENABLED = false;
    private static final boolean DEF_PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED = false;
    private static final int DEF_PARTICIPANT_NOT_SWIPE_DAYS_OFFSET = 365;

    private static final boolean DEF_VEHICLE_NOT_SWIPE_DELETE_ENABLED = false;
    private static final boolean DEF_VEHICLE_NOT_SWIPE_DISABLE_ENABLED = false;
    private static final int DEF_VEHICLE_NOT_SWIPE_DAYS_OFFSET = 365;

    private static final boolean DEF_OPERATOR_NOT_LOGGING_DELETE_ENABLED = false;
    private static final boolean DEF_OPERATOR_NOT_LOGGING_DISABLE_ENABLED = false;
    private static final int DEF_OPERATOR_NOT_LOGGING_DAYS_OFFSET = 365;

    private static final boolean DEF_ENABLE_CARD_DELETE = true;
    private static final boolean DEF_VISITOR_NOT_SWIPE_DELETE_ENABLED = false;
    private static final boolean DEF_VISITOR_NOT_SWIPE_DISABLE_ENABLED = false;
    private static final boolean DEF_VISITOR_NOT_VISIT_DELETE_ENABLED = false;
    private static final int DEF_VISITOR_NOT_SWIPE_DAYS_OFFSET = 365;
    private static final int DEF_VISITOR_NOT_VISIT_DAYS_OFFSET = 365;

    private static final boolean DEF_ENABLE_CARD_VISITOR_DELETE = false;
    private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE = false;
    private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL = false;
    private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE = false;
    private static final boolean DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT = false;
    private static final int DEF_NOT_ASSIGNED_CARD_DELETE_OFFSET = 365;
    private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE = false;
    private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE = false;
    private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE = false;
    private static final boolean DEF_DISABLED_CARD_EXIPIRED_FOR_EMPLOY = false;
    private static final boolean DEF_DISABLED_CARD_EXIPIRED_FOR_EXTERNAL = false;
    private static final boolean DEF_DISABLED_CARD_EXIPIRED_FOR_VEHICLE = false;
    /**
     * A zero default for the deassign delay, read as a plain int.
     */
    private static final int DEF_CARD_DEASSIGN_DAYS_DELAY = 0;

    private static final boolean DEF_ENABLE_DISPOSABLE_CARD_DELETE = true;
    /**
     * Disposable cards and old reservations both default to enabled with a 7-day offset.
     */
    private static final int DEF_DISPOSABLE_CARD_DELETE_OFFSET = 7;

    private static final boolean DEF_ENABLE_CLOSE_OLD_VISIT_OPENED = false;
    private static final int DEF_CLOSE_OLD_VISIT_OPENED_OFFSET = 180;

    private static final boolean DEF_ENABLE_DELETE_OLD_BOOKING = true;
    private static final int DEF_DELETE_OLD_BOOKING_OFFSET = 7;

    private static final boolean DEF_DELETE_STATION_UNUSED_ENABLE = false;
    private static final boolean DEF_DELETE_STATION_UNUSED_IDENTIFIED = false;
    private static final int DEF_DELETE_STATION_UNUSED_OFFSET = 365;

    private static final boolean DEF_DELETE_TRANSACTION = false;
    private static final int DEF_DELETE_TRANSACTION_OFFSET = 365;
    /**
     * The default page size for transaction deletion is 500. This class applies no bounds to the
     * value check returns.
     */
    private static final int DEF_DELETE_TRANSACTION_PAGESIZE = 500;
    
    private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_USER_CARD = false;
    private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD = false;
    
    private static final boolean DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD = false;
    
    private static final boolean DEF_ENABLE_DISABLING_EXPIRED_INTERNAL_USER = false;
    private static final boolean DEF_ENABLE_DISABLING_EXPIRED_EXTERNAL_USER = false;
    private static final boolean DEF_ENABLE_DISABLING_EXPIRED_PARTICIPANT = false;
    private static final boolean DEF_ENABLE_DISABLING_EXPIRED_VEHICLE = false;
    
    private static final boolean DEF_ENABLE_REMOVE_EXPIRED_INTERNAL_USER = false;
    private static final boolean DEF_ENABLE_REMOVE_EXPIRED_EXTERNAL_USER = false;
    private static final boolean DEF_ENABLE_REMOVE_EXPIRED_PARTICIPANT = false;
    private static final boolean DEF_ENABLE_REMOVE_EXPIRED_VEHICLE = false;
    
    /**
     * All four expired-holder offsets default to 10 days, much shorter than the 365-day not-swipe
     * offsets.
     */
    private static final int DEF_EXPIRED_INTERNAL_USER_OFFSET = 10;
    private static final int DEF_EXPIRED_EXTERNAL_USER_OFFSET = 10;
    private static final int DEF_EXPIRED_PARTICIPANT_OFFSET = 10;
    private static final int DEF_EXPIRED_VEHICLE_OFFSET = 10;
    
    private static final boolean DEF_ENABLE_REMOVE_PHOTO_INTERNAL_USER = false;
    private static final boolean DEF_ENABLE_REMOVE_PHOTO_EXTERNAL_USER = false;
    /**
     * Named without PHOTO, but this is the default that isEnableRemovePhotoVehicle pairs with the
     * vehicle photo key.
     */
    private static final boolean DEF_ENABLE_REMOVE_VEHICLE_USER = false;
    private static final boolean DEF_ENABLE_REMOVE_PHOTO_VISITOR_USER = false;
    private static final boolean DEF_ENABLE_REMOVE_EXPIRED_ALT_AUTH = false;
    
    private static final boolean DEF_ENABLE_REMOVE_FORCED_SAFETY = false;
    
    /**
     * Policy codes 0 to 4 for getRemoveForcedSafetyCheckPresence. This class does no range check
     * on the returned int, so a caller matching these constants must decide what to do with any
     * other number.
     */
    public static final int REMOVE_FORCED_SAFETY_POLICY_NO_CONTROL = 0;
    public static final int REMOVE_FORCED_SAFETY_POLICY_ABSENT = 1;
    public static final int REMOVE_FORCED_SAFETY_POLICY_ABSENT_AND_UNKNOW_ZONE = 2;
    public static final int REMOVE_FORCED_SAFETY_POLICY_PRESENT = 3;
    public static final int REMOVE_FORCED_SAFETY_POLICY_PRESENT_AND_UNKNOW_ZONE = 4;
    
    /**
     * The default policy is code 0, the no-control value.
     */
    private static final int DEF_REMOVE_FORCED_SAFETY_CHECK_PRESENCE = REMOVE_FORCED_SAFETY_POLICY_NO_CONTROL;
    
    /**
     * The visitor-documents policy defaults to a plain 0 and has no named codes here, unlike the
     * forced-safety policy. Its day offset defaults to 180, the same as the close-old-visit
     * offset.
     */
    private static final int DEF_ENABLE_REMOVE_VISITOR_DOCUMENTS_POLICY = 0;
    private static final int DEF_REMOVE_VISITOR_DOCUMENTS_DAYS_OFFSET = 180;
    
    private static final boolean DEF_ENABLE_REMOVE_EP_INTERNAL_USER_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EPS_INTERNAL_USER_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EP_EXTERNAL_USER_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EPS_EXTERNAL_USER_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EP_VISITOR_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EPS_VISITOR_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EP_VEHICLE_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EPS_VEHICLE_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EP_PARTICIPANT_EXPIRED = false;
    private static final boolean DEF_ENABLE_REMOVE_EPS_PARTICIPANT_EXPIRED = false;
    /**
     * The ep and eps offsets both default to 7 days and are separate keys, so each can be changed
     * on its own.
     */
    private static final int DEF_REMOVE_EP_EXPIRED_DAYS_OFFSET = 7;
    private static final int DEF_REMOVE_EPS_EXPIRED_DAYS_OFFSET = 7;
    
    private static final boolean DEF_ENABLE_REMOVE_PLANNED_PRESENCES_EXPIRED = false;
    private static final int DEF_REMOVE_PLANNED_PRESENCES_EXPIRED_DAYS_OFFSET = 7;

    /**
     * Passes the same literal from which EXPIRED_NAME is derived. There is no other setup, so
     * every getter result depends on what the superclass holds behind check.
     */
    public ExpiredSettings() {
        super("EXPIRED_CFG");
    }

    /**
     * Read together with getExpiredMeetingCardDeleteOffset. Both go through check, with false and
     * 30 as the fallbacks.
     */
    public final boolean getExpiredMeetingCardDeleteEnabled() {
        return check(EXP_MEETING_CARD_DELETE_ENABLED, DEF_EXP_MEETING_CARD_DELETE_ENABLED);
    }

    public final int getExpiredMeetingCardDeleteOffset() {
        return check(EXP_MEETING_CARD_DELETE_OFFSET, DEF_EXP_MEETING_CARD_DELETE_OFFSET);
    }

    /**
     * The employee not-swipe delete and disable flags are read from separate keys, and both
     * default to false.
     */
    public final boolean getEmployeeNotSwipeDeleteEnabled() {
        return check(EMPLOYEE_NOT_SWIPE_DELETE_ENABLED, DEF_EMPLOYEE_NOT_SWIPE_DELETE_ENABLED);
    }

    public final boolean getEmployeeNotSwipeDisableEnabled() {
        return check(EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED, DEF_EMPLOYEE_NOT_SWIPE_DISABLE_ENABLED);
    }

    /**
     * Despite the Delete in its name, this returns the group's only days offset, the same value
     * that goes with the disable flag.
     */
    public final int getEmployeeNotSwipeDeleteOffset() {
        return check(EMPLOYEE_NOT_SWIPE_DAYS_OFFSET, DEF_EMPLOYEE_NOT_SWIPE_DAYS_OFFSET);
    }

    /**
     * The external group mirrors the employee group key for key.
     */
    public final boolean getExternalNotSwipeDeleteEnabled() {
        return check(EXTERNAL_NOT_SWIPE_DELETE_ENABLED, DEF_EXTERNAL_NOT_SWIPE_DELETE_ENABLED);
    }

    public final boolean getExternalNotSwipeDisableEnabled() {
        return check(EXTERNAL_NOT_SWIPE_DISABLE_ENABLED, DEF_EXTERNAL_NOT_SWIPE_DISABLE_ENABLED);
    }

    /**
     * The one shared offset for the external delete and disable flags; default 365.
     */
    public final int getExternalNotSwipeDeleteOffset() {
        return check(EXTERNAL_NOT_SWIPE_DAYS_OFFSET, DEF_EXTERNAL_NOT_SWIPE_DAYS_OFFSET);
    }

    /**
     * The participant not-swipe flags use their own keys, unrelated to the participant expiry
     * flags further down.
     */
    public final boolean getParticipantNotSwipeDeleteEnabled() {
        return check(PARTICIPANT_NOT_SWIPE_DELETE_ENABLED, DEF_PARTICIPANT_NOT_SWIPE_DELETE_ENABLED);
    }

    public final boolean getParticipantNotSwipeDisableEnabled() {
        return check(PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED, DEF_PARTICIPANT_NOT_SWIPE_DISABLE_ENABLED);
    }

    /**
     * The one shared offset for the participant not-swipe flags.
     */
    public final int getParticipantNotSwipeDeleteOffset() {
        return check(PARTICIPANT_NOT_SWIPE_DAYS_OFFSET, DEF_PARTICIPANT_NOT_SWIPE_DAYS_OFFSET);
    }

    /**
     * The vehicle not-swipe flags and their offset follow the same pattern.
     */
    public final boolean getVehicleNotSwipeDeleteEnabled() {
        return check(VEHICLE_NOT_SWIPE_DELETE_ENABLED, DEF_VEHICLE_NOT_SWIPE_DELETE_ENABLED);
    }

    public final boolean getVehicleNotSwipeDisableEnabled() {
        return check(VEHICLE_NOT_SWIPE_DISABLE_ENABLED, DEF_VEHICLE_NOT_SWIPE_DISABLE_ENABLED);
    }

    /**
     * The one shared offset for the vehicle delete and disable flags; default 365.
     */
    public final int getVehicleNotSwipeDeleteOffset() {
        return check(VEHICLE_NOT_SWIPE_DAYS_OFFSET, DEF_VEHICLE_NOT_SWIPE_DAYS_OFFSET);
    }

    /**
     * The visitor group has three flags: delete and disable for not swiping, plus delete for not
     * visiting.
     */
    public final boolean getVisitorNotSwipeDeleteEnabled() {
        return check(VISITOR_NOT_SWIPE_DELETE_ENABLED, DEF_VISITOR_NOT_SWIPE_DELETE_ENABLED);
    }

    public final boolean getVisitorNotSwipeDisableEnabled() {
        return check(VISITOR_NOT_SWIPE_DISABLE_ENABLED, DEF_VISITOR_NOT_SWIPE_DISABLE_ENABLED);
    }

    public final boolean getVisitorNotVisitDeleteEnabled() {
        return check(VISITOR_NOT_VISIT_DELETE_ENABLED, DEF_VISITOR_NOT_VISIT_DELETE_ENABLED);
    }

    /**
     * Returns the not-swipe offset only. The not-visit rule reads its own key through
     * getVisitorNotVisitDeleteOffset.
     */
    public final int getVisitorNotSwipeDeleteOffset() {
        return check(VISITOR_NOT_SWIPE_DAYS_OFFSET, DEF_VISITOR_NOT_SWIPE_DAYS_OFFSET);
    }

    public final int getVisitorNotVisitDeleteOffset() {
        return check(VISITOR_NOT_VISIT_DAYS_OFFSET, DEF_VISITOR_NOT_VISIT_DAYS_OFFSET);
    }

    /**
     * This visitor flag and getEnableCardDelete read different keys with different defaults (false
     * and true), so the two can differ at the same time.
     */
    public final boolean getEnableCardVisitorDelete() {
        return check(ENABLE_CARD_VISITOR_DELETE, DEF_ENABLE_CARD_VISITOR_DELETE);
    }

    public final boolean getEnableCardDelete() {
        return check(ENABLE_CARD_DELETE, DEF_ENABLE_CARD_DELETE);
    }

    /**
     * The operator no-login flags are read from the no.login keys.
     */
    public final boolean getOperatorNotLoggingDeleteEnabled() {
        return check(OPERATOR_NOT_LOGGING_DELETE_ENABLED, DEF_OPERATOR_NOT_LOGGING_DELETE_ENABLED);
    }

    public final boolean getOperatorNotLoggingDisableEnabled() {
        return check(OPERATOR_NOT_LOGGING_DISABLE_ENABLED, DEF_OPERATOR_NOT_LOGGING_DISABLE_ENABLED);
    }

    /**
     * The one shared offset for both operator flags.
     */
    public final int getOperatorNotLoggingDeleteOffset() {
        return check(OPERATOR_NOT_LOGGING_DAYS_OFFSET, DEF_OPERATOR_NOT_LOGGING_DAYS_OFFSET);
    }

    /**
     * One flag per category for not-assigned-card deletion.
     */
    public final boolean getDeleteNotAssignedCardEmployee() {
        return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EMPLOYEE);
    }

    public final boolean getDeleteNotAssignedCardExternal() {
        return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_EXTERNAL);
    }

    public final boolean getDeleteNotAssignedCardVehicle() {
        return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_VEHICLE);
    }

    public final boolean getDeleteNotAssignedCardParticipant() {
        return check(ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT, DEF_ENABLE_NOT_ASSIGNED_CARD_DELETE_PARTICIPANT);
    }

    /**
     * A single offset applies to all four not-assigned-card flags; there is no per-category value.
     */
    public final int getNotAssignedCardDeleteOffset() {
        return check(NOT_ASSIGNED_CARD_DELETE_OFFSET, DEF_NOT_ASSIGNED_CARD_DELETE_OFFSET);
    }

    /**
     * Reads the keys without the .card suffix. The is...Card getters further down read the
     * separate .card keys.
     */
    public final boolean getEnableCardDeassignForExpiredEmployee() {
        return check(CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE, DEF_CARD_DEASSIGN_FOR_EXPIRED_EMPLOYEE_ENABLE);
    }

    public final boolean getEnableCardDeassignForExpiredExternal() {
        return check(CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE, DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_ENABLE);
    }

    public final boolean getEnableCardDeassignForExpiredVehicle() {
        return check(CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE, DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_ENABLE);
    }

    /**
     * Card-disable flags for expired holders, for employee, external and vehicle only.
     */
    public final boolean getDisabledCardExpiredForEmploy() {
        return check(DISABLED_CARD_EXIPIRED_FOR_EMPLOY, DEF_DISABLED_CARD_EXIPIRED_FOR_EMPLOY);
    }

    public final boolean getDisabledCardExpiredForExternal() {
        return check(DISABLED_CARD_EXIPIRED_FOR_EXTERNAL, DEF_DISABLED_CARD_EXIPIRED_FOR_EXTERNAL);
    }

    public final boolean getDisabledCardExpiredForVehicle() {
        return check(DISABLED_CARD_EXIPIRED_FOR_VEHICLE, DEF_DISABLED_CARD_EXIPIRED_FOR_VEHICLE);
    }
    
    /**
     * The int overload is chosen because of the literal 0. For example, with no stored value
     * resolved by check, the caller receives 0 days.
     */
    public final int getExpireCardDaysOffset() {
        return check(EXPIRE_CARD_DAYS_OFFSET, 0);
    }

    /**
     * Returns an int day delay, not a boolean, despite the getEnable prefix.
     */
    public final int getEnableCardDeassignDaysDelay() {
        return check(CARD_DEASSIGN_DAYS_DELAY, DEF_CARD_DEASSIGN_DAYS_DELAY);
    }

    /**
     * The disposable-card flag defaults to true, so it is on unless check resolves a stored false.
     */
    public final boolean getDeleteDisposableCard() {
        return check(ENABLE_DISPOSABLE_CARD_DELETE, DEF_ENABLE_DISPOSABLE_CARD_DELETE);
    }

    public final int getDisposableCardDeleteOffset() {
        return check(DISPOSABLE_CARD_DELETE_OFFSET, DEF_DISPOSABLE_CARD_DELETE_OFFSET);
    }

    /**
     * Uses the is prefix, unlike the get-prefixed flag getters above; the lookup is the same.
     */
    public final boolean isEnableCloseOldVisitOpened() {
        return check(ENABLE_CLOSE_OLD_VISIT_OPENED, DEF_ENABLE_CLOSE_OLD_VISIT_OPENED);
    }

    public final int getCloseOldVisitOpenedOffset() {
        return check(CLOSE_OLD_VISIT_OPENED_OFFSET, DEF_CLOSE_OLD_VISIT_OPENED_OFFSET);
    }

    /**
     * Old-reservation deletion defaults to enabled with a 7-day offset.
     */
    public final boolean isEnableDeleteOldReservation() {
        return check(ENABLE_DELETE_OLD_BOOKING, DEF_ENABLE_DELETE_OLD_BOOKING);
    }

    public final int getDeleteOldReservationOffset() {
        return check(DELETE_OLD_BOOKING_OFFSET, DEF_DELETE_OLD_BOOKING_OFFSET);
    }

    /**
     * The station flags are read independently, and both default to false.
     */
    public final boolean isDeleteStationUnusedEnable() {
        return check(DELETE_STATION_UNUSED_ENABLE, DEF_DELETE_STATION_UNUSED_ENABLE);
    }

    public final boolean isDeleteStationUnusedIndefied() {
        return check(DELETE_STATION_UNUSED_IDENTIFIED, DEF_DELETE_STATION_UNUSED_IDENTIFIED);
    }

    /**
     * The one offset shared by both station flags; default 365.
     */
    public final int getDeleteStationUnusedOffet() {
        return check(DELETE_STATION_UNUSED_OFFSET, DEF_DELETE_STATION_UNUSED_OFFSET);
    }

    /**
     * The transaction-deletion flag defaults to false. Its offset, filter and page size are
     * separate keys.
     */
    public final boolean isDeleteTransaction() {
        return check(DELETE_TRANSACTION, DEF_DELETE_TRANSACTION);
    }

    public final int getDeleteTransactionOffset() {
        return check(DELETE_TRANSACTION_OFFSET, DEF_DELETE_TRANSACTION_OFFSET);
    }

    /**
     * The String overload is chosen by the empty-string literal; there is no named default for
     * this key.
     */
    public final String getDeleteTransactionFilter() {
        return check(DELETE_TRANSACTION_FILTER, "");
    }

    /**
     * The batch size for transaction deletion. The default is 500, and it is passed through
     * without bounds here.
     */
    public final int getDeleteTransactionPageSize() {
        return check(DELETE_TRANSACTION_PAGESIZE, DEF_DELETE_TRANSACTION_PAGESIZE);
    }

    /**
     * These three read the .card keys, distinct from the getEnableCardDeassignForExpired...
     * getters above.
     */
    public final boolean isEnableCardDeassignForExpiredUserCard() {
        return check(CARD_DEASSIGN_FOR_EXPIRED_USER_CARD, DEF_CARD_DEASSIGN_FOR_EXPIRED_USER_CARD);
    }
    
    public final boolean isEnableCardDeassignForExpiredExternalCard() {
        return check(CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD, DEF_CARD_DEASSIGN_FOR_EXPIRED_EXTERNAL_CARD);
    }
    
    public final boolean isEnableCardDeassignForExpiredVehicleCard() {
        return check(CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD, DEF_CARD_DEASSIGN_FOR_EXPIRED_VEHICLE_CARD);
    }
    
    /**
     * Flags for disabling expired holders, one per category, each defaulting to false.
     */
    public final boolean isEnableDisablingExpiredInternalUser() {
        return check(ENABLE_DISABLING_EXPIRED_INTERNAL_USER, DEF_ENABLE_DISABLING_EXPIRED_INTERNAL_USER);
    }
    
    public final boolean isEnableDisablingExpiredExternalUser() {
        return check(ENABLE_DISABLING_EXPIRED_EXTERNAL_USER, DEF_ENABLE_DISABLING_EXPIRED_EXTERNAL_USER);
    }
    
    public final boolean isEnableDisablingExpiredParticipant() {
        return check(ENABLE_DISABLING_EXPIRED_PARTICIPANT, DEF_ENABLE_DISABLING_EXPIRED_PARTICIPANT);
    }
    
    public final boolean isEnableDisablingExpiredVehicle() {
        return check(ENABLE_DISABLING_EXPIRED_VEHICLE, DEF_ENABLE_DISABLING_EXPIRED_VEHICLE);
    }
    
    /**
     * Removal flags for expired holders, one per category.
     */
    public final boolean isEnableRemoveExpiredInternalUser() {
        return check(ENABLE_REMOVE_EXPIRED_INTERNAL_USER, DEF_ENABLE_REMOVE_EXPIRED_INTERNAL_USER);
    }
    
    public final boolean isEnableRemoveExpiredExternalUser() {
        return check(ENABLE_REMOVE_EXPIRED_EXTERNAL_USER, DEF_ENABLE_REMOVE_EXPIRED_EXTERNAL_USER);
    }
    
    public final boolean isEnableRemoveExpiredParticipant() {
        return check(ENABLE_REMOVE_EXPIRED_PARTICIPANT, DEF_ENABLE_REMOVE_EXPIRED_PARTICIPANT);
    }
    
    public final boolean isEnableRemoveExpiredVehicle() {
        return check(ENABLE_REMOVE_EXPIRED_VEHICLE, DEF_ENABLE_REMOVE_EXPIRED_VEHICLE);
    }
    
    /**
     * Per-category expired offsets, each defaulting to 10.
     */
    public final int getExpiredInternalUserOffset() {
        return check(EXPIRED_INTERNAL_USER_OFFSET, DEF_EXPIRED_INTERNAL_USER_OFFSET);
    }
    
    public final int getExpiredExternalUserOffset() {
        return check(EXPIRED_EXTERNAL_USER_OFFSET, DEF_EXPIRED_EXTERNAL_USER_OFFSET);
    }
    
    public final int getExpiredParticipantOffset() {
        return check(EXPIRED_PARTICIPANT_OFFSET, DEF_EXPIRED_PARTICIPANT_OFFSET);
    }
    
    /**
     * Reads the vehicle expired offset, EXPIRED_VEHICLE_OFFSET.
     */
    public final int getExpiredVheicleOffset() {
        return check(EXPIRED_VEHICLE_OFFSET, DEF_EXPIRED_VEHICLE_OFFSET);
    }
    
    /**
     * Photo removal for internal users; its filter name is read by the next getter.
     */
    public final boolean isEnableRemovePhotoInternalUser() {
        return check(ENABLE_REMOVE_PHOTO_INTERNAL_USER, DEF_ENABLE_REMOVE_PHOTO_INTERNAL_USER);
    }
    
    /**
     * The String overload is chosen by the empty-string literal; there is no named default.
     */
    public final String getEnableRemovePhotoInternalUserFilterN() {
        return check(ENABLE_REMOVE_PHOTO_INTERNAL_USER_FILTER_N, "");
    }
    
    /**
     * External-user photo flag and filter, the same pairing as for internal users.
     */
    public final boolean isEnableRemovePhotoExternalUser() {
        return check(ENABLE_REMOVE_PHOTO_EXTERNAL_USER, DEF_ENABLE_REMOVE_PHOTO_EXTERNAL_USER);
    }
    
    public final String getEnableRemovePhotoExternalUserFilterN() {
        return check(ENABLE_REMOVE_PHOTO_EXTERNAL_USER_FILTER_N, "");
    }
    
    /**
     * Pairs the vehicle photo key with DEF_ENABLE_REMOVE_VEHICLE_USER, which is false.
     */
    public final boolean isEnableRemovePhotoVehicle() {
        return check(ENABLE_REMOVE_PHOTO_VEHICLE_USER, DEF_ENABLE_REMOVE_VEHICLE_USER);
    }
    
    public final String getEnableRemovePhotoVehicleFilterN() {
        return check(ENABLE_REMOVE_PHOTO_VEHICLE_USER_FILTER_N, "");
    }
    
    /**
     * Visitor photo flag and filter name, following the same pattern.
     */
    public final boolean isEnableRemovePhotoVisitor() {
        return check(ENABLE_REMOVE_PHOTO_VISITOR_USER, DEF_ENABLE_REMOVE_PHOTO_VISITOR_USER);
    }
    
    public final String getEnableRemovePhotoVisitorFilterN() {
        return check(ENABLE_REMOVE_PHOTO_VISITOR_USER_FILTER_N, "");
    }
    
    /**
     * Removal of expired alternative authorizations; default false.
     */
    public final boolean isEnableRemoveExpiredAlernativeAuthorization() {
        return check(ENABLE_REMOVE_EXPIRED_ALT_AUTH, DEF_ENABLE_REMOVE_EXPIRED_ALT_AUTH);
    }
    
    /**
     * The forced-safety removal flag; getRemoveForcedSafetyCheckPresence supplies its int policy.
     */
    public final boolean isEnableRemoveForcedSafety() {
        return check(ENABLE_REMOVE_FORCED_SAFETY, DEF_ENABLE_REMOVE_FORCED_SAFETY);
    }
    
    /**
     * Returns the policy as an int. It is meant to be compared with the
     * REMOVE_FORCED_SAFETY_POLICY_* constants; default 0.
     */
    public final int getRemoveForcedSafetyCheckPresence() {
        return check(REMOVE_FORCED_SAFETY_CHECK_PRESENCE, DEF_REMOVE_FORCED_SAFETY_CHECK_PRESENCE);
    }
    
    /**
     * From here on the getters are not final. The visitor-documents policy is an int that defaults
     * to 0.
     */
    public int getEnableRemoveVisitorDocumentsPolicy() {
        return check(ENABLE_REMOVE_VISITOR_DOCUMENTS_POLICY, DEF_ENABLE_REMOVE_VISITOR_DOCUMENTS_POLICY);
    }
    
    /**
     * Visitor documents day offset; default 180.
     */
    public int getRemoveVisitorDocumentsDaysOffset() {
        return check(REMOVE_VISITOR_DOCUMENTS_DAYS_OFFSET, DEF_REMOVE_VISITOR_DOCUMENTS_DAYS_OFFSET);
    }

    /**
     * Ep and eps flags for internal users are separate keys, so either can be on alone.
     */
    public boolean isRemoveEpInternalUserExpired() {
        return check(ENABLE_REMOVE_EP_INTERNAL_USER_EXPIRED, DEF_ENABLE_REMOVE_EP_INTERNAL_USER_EXPIRED);
    }

    public boolean isRemoveEpsInternalUserExpired() {
        return check(ENABLE_REMOVE_EPS_INTERNAL_USER_EXPIRED, DEF_ENABLE_REMOVE_EPS_INTERNAL_USER_EXPIRED);
    }

    /**
     * External-user ep and eps flags.
     */
    public boolean isRemoveEpExternalUserExpired() {
        return check(ENABLE_REMOVE_EP_EXTERNAL_USER_EXPIRED, DEF_ENABLE_REMOVE_EP_EXTERNAL_USER_EXPIRED);
    }

    public boolean isRemoveEpsExternalUserExpired() {
        return check(ENABLE_REMOVE_EPS_EXTERNAL_USER_EXPIRED, DEF_ENABLE_REMOVE_EPS_EXTERNAL_USER_EXPIRED);
    }

    /**
     * Visitor ep and eps flags.
     */
    public boolean isRemoveEpVisitorExpired() {
        return check(ENABLE_REMOVE_EP_VISITOR_EXPIRED, DEF_ENABLE_REMOVE_EP_VISITOR_EXPIRED);
    }

    public boolean isRemoveEpsVisitorExpired() {
        return check(ENABLE_REMOVE_EPS_VISITOR_EXPIRED, DEF_ENABLE_REMOVE_EPS_VISITOR_EXPIRED);
    }

    /**
     * Vehicle ep and eps flags.
     */
    public boolean isRemoveEpVehicleExpired() {
        return check(ENABLE_REMOVE_EP_VEHICLE_EXPIRED, DEF_ENABLE_REMOVE_EP_VEHICLE_EXPIRED);
    }

    public boolean isRemoveEpsVehicleExpired() {
        return check(ENABLE_REMOVE_EPS_VEHICLE_EXPIRED, DEF_ENABLE_REMOVE_EPS_VEHICLE_EXPIRED);
    }

    /**
     * Participant ep and eps flags.
     */
    public boolean isRemoveEpParticipantExpired() {
        return check(ENABLE_REMOVE_EP_PARTICIPANT_EXPIRED, DEF_ENABLE_REMOVE_EP_PARTICIPANT_EXPIRED);
    }

    public boolean isRemoveEpsParticipantExpired() {
        return check(ENABLE_REMOVE_EPS_PARTICIPANT_EXPIRED, DEF_ENABLE_REMOVE_EPS_PARTICIPANT_EXPIRED);
    }

    /**
     * One ep offset serves all five categories; default 7.
     */
    public int getRemoveEpExpiredDayOffsett() {
        return check(REMOVE_EP_EXPIRED_DAYS_OFFSET, DEF_REMOVE_EP_EXPIRED_DAYS_OFFSET);
    }

    /**
     * One eps offset serves all five categories; default 7, separate from the ep offset.
     */
    public int getRemoveEpsExpiredDayOffsett() {
        return check(REMOVE_EPS_EXPIRED_DAYS_OFFSET, DEF_REMOVE_EPS_EXPIRED_DAYS_OFFSET);
    }

    /**
     * Planned-presence removal flag, default false; its offset is read by the next getter.
     */
    public boolean isRemovePlannedPresencesExpired() {
        return check(ENABLE_REMOVE_PLANNED_PRESENCES_EXPIRED, DEF_ENABLE_REMOVE_PLANNED_PRESENCES_EXPIRED);
    }

    /**
     * The planned-presence offset defaults to 7 days, like the ep and eps offsets.
     */
    public int getRemovePlannedPresencesExpiredDayOffsett() {
        return check(REMOVE_PLANNED_PRESENCES_EXPIRED_DAYS_OFFSET, DEF_REMOVE_PLANNED_PRESENCES_EXPIRED_DAYS_OFFSET);
    }
}
