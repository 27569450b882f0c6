package axs.field.bridge.onvif;

import axs.db.AuthorizationGroup;
import axs.db.CardCode;
import axs.db.OnvifAccessProfile;
import axs.db.OnvifCredential;
import axs.db.OnvifSchedule;
import axs.db.OnvifUser;
import axs.db.TimeModel;
import axs.db.User;
import axs.db.types.CardKey;
import axs.db.types.TimeEnabled;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.field.bridge.onvif.ws.accesscontrol.CredentialAccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.util.AxsCalendar;
import axs.util.AxsDay;
import axs.util.logger.Logger;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Conversions of the ONVIF bridge: records of the plant to the ONVIF types (kept as JSON in the
 * ONVIF tables), between the local types and those of the ports (same element names), tokens.
 */
public class OnvifDbUtils {

    /** Name of the id data that holds the card number. */
    public static final String CARD_NR = "CardNr";

    /** Reads and writes the ONVIF types by their XML names (dates as ISO text); unknown names are skipped. */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JaxbAnnotationModule())
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private OnvifDbUtils() {
    }

    /**
     * Each element as an object of clazz: kept when it already is one, else converted by its
     * properties. A null list gives an empty one.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(List<?> list, Class<T> clazz) {
        List<T> result = new LinkedList<T>();
        if (list != null) {
            for (Object o : list) {
                result.add((T) toObject(o, clazz));
            }
        }
        return result;
    }

    /**
     * The object as one of clazz (null for null).
     */
    public static Object toObject(Object o, Class clazz) {
        // Objects already of clazz pass through unchanged; others, such as the maps read by
        // JsonConnectionImpl, are converted property by property.
        if (o == null || clazz.isInstance(o)) {
            return o;
        }
        // Names unknown to clazz are dropped, and null members are left out.
        return MAPPER.convertValue(o, clazz);
    }

    /** The JSON text of an ONVIF object. */
    public static String toJson(Object o) throws IOException {
        return MAPPER.writeValueAsString(o);
    }

    /** The ONVIF object of clazz read from its JSON text. */
    public static <T> T fromJson(String json, Class<T> clazz) throws IOException {
        return MAPPER.readValue(json, clazz);
    }

    public static String toString(DoorState ds) {
        return ds == null ? "null" : "[mode=" + ds.getDoorMode() + ",alarm=" + ds.getAlarm() + "]";
    }

    public static String toString(IdData id) {
        return id == null ? "null" : "[" + id.getName() + "=" + id.getValue() + "]";
    }

    public static String toString(axs.field.bridge.onvif.ws.user.User u) {
        return u == null ? "null" : "[token=" + u.getToken() + ",name=" + u.getName() + "]";
    }

    public static String toString(AccessProfile ap) {
        return ap == null ? "null"
                : "[token=" + ap.getToken() + ",name=" + ap.getName() + ",description=" + ap.getDescription() + "]";
    }

    /* tokens */

    public static String getUserToken(Integer userId) {
        return "User." + userId;
    }

    public static String getScheduleToken(Integer timeModelId) {
        return "Schedule." + timeModelId;
    }

    public static String getAccessProfileToken(Integer authorizationGroupId) {
        return "AccessProfile." + authorizationGroupId;
    }

    /** The credential token of a card: format id and code. */
    public static String getToken(CardKey key) {
        // Format 2 and code "0042" give "Credential.2.0042", and getCardKey reads that back.
        return key == null ? null : "Credential." + key.getFormatId() + "." + key.getCode();
    }

    /** The card of a credential token made by getToken; null for another token. */
    public static CardKey getCardKey(String token) {
        if (token == null || !token.startsWith("Credential.")) {
            return null;
        }
        // The first dot after the prefix ends the format id, and any later dots stay in the code.
        int dot = token.indexOf('.', "Credential.".length());
        if (dot < 0) {
            return null;
        }
        try {
            // The format id must fit a byte (-128 to 127); anything else, or an empty one, gives
            // null.
            byte formatId = Byte.parseByte(token.substring("Credential.".length(), dot));
            return new CardKey(token.substring(dot + 1), formatId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The token this bridge gives to the entry (or exit) access point of the device. */
    public static String getAccessPointToken(int deviceId, boolean isEntry) {
        // Device 5 gets "AccessPoint.5.in" and "AccessPoint.5.out"; FetchedEventProcessor counts
        // events at the exit token as exits.
        return "AccessPoint." + deviceId + (isEntry ? ".in" : ".out");
    }

    /** The schedule tokens of the time models (none for null). */
    public static List<String> getTimeModels(Integer[] timeModelIds) {
        List<String> result = new LinkedList<String>();
        if (timeModelIds != null) {
            for (Integer id : timeModelIds) {
                // Null ids are skipped, so the list may be shorter than the array.
                if (id != null) {
                    result.add(getScheduleToken(id));
                }
            }
        }
        return result;
    }

    /**
     * The id factors of an authentication mode: its names joined by '+' ("CardNr+PIN"), each as
     * a {"Name": name} object.
     */
    public static List<Map<String, String>> getIdFactor(String mode) {
        List<Map<String, String>> result = new LinkedList<Map<String, String>>();
        if (mode != null) {
            // "CardNr+PIN" gives [{"Name":"CardNr"},{"Name":"PIN"}]; names are trimmed and blank
            // parts such as in "CardNr++" are dropped.
            for (String name : mode.split("\\+")) {
                if (name.trim().length() > 0) {
                    Map<String, String> m = new LinkedHashMap<String, String>();
                    m.put("Name", name.trim());
                    result.add(m);
                }
            }
        }
        return result;
    }

    /** The card number of the credential; null when it has none. */
    public static IdData getCardNr(Credential credential) {
        if (credential == null) {
            return null;
        }
        // The first id data named CardNr wins.
        for (IdData id : credential.getIdData()) {
            if (id != null && CARD_NR.equals(id.getName())) {
                return id;
            }
        }
        return null;
    }

    /* records */

    /** The access profile of an authorization group. */
    public static OnvifAccessProfile from(AuthorizationGroup ag) throws IOException {
        AccessProfile ap = new AccessProfile();
        ap.setToken(getAccessProfileToken(ag.getId()));
        ap.setName("AuthorizationGroup." + ag.getId());
        ap.setDescription(ag.toString());
        OnvifAccessProfile r = new OnvifAccessProfile();
        r.setId(ag.getId());
        r.setJson(toJson(ap));
        return r;
    }

    /**
     * The credential of a card: its number, validity and access profiles (default and
     * alternative authorization group), owned by the user (none when null).
     */
    public static OnvifCredential from(CardCode cc, User user) throws IOException {
        Credential c = new Credential();
        c.setToken(getToken(cc.getKey()));
        if (user != null) {
            c.setUserToken(getUserToken(user.getUserId()));
        }
        TimeEnabled v = cc.getValidity();
        // Enabled only when the card is enabled and so is its validity, if it has one.
        c.setEnabled(Boolean.valueOf(cc.isEnabled() && (v == null || v.isEnabled())));
        if (v != null) {
            // A start or expiration that is unset gives no date at all (see xml).
            c.setValidFrom(xml(v.getTsStart()));
            c.setValidTo(xml(v.getTsExpiration()));
        }
        IdData id = new IdData();
        id.setName(CARD_NR);
        id.setValue(cc.getCardCode());
        c.getIdData().add(id);
        // The default group has no validity of its own, so its profile carries no dates.
        addProfile(c, cc.getDefaultId(), null);
        addProfile(c, cc.getAlternativeId(), cc.getAlternativeValidity());
        OnvifCredential r = new OnvifCredential();
        r.setJson(toJson(c));
        return r;
    }

    private static void addProfile(Credential c, int groupId, TimeEnabled validity) {
        // Group id 0 means no group, and then no profile is added.
        if (groupId == 0) {
            return;
        }
        CredentialAccessProfile cap = new CredentialAccessProfile();
        cap.setAccessProfile(getAccessProfileToken(groupId));
        if (validity != null) {
            // A disabled alternative validity drops the profile rather than sending it with dates.
            if (!validity.isEnabled()) {
                return;
            }
            cap.setValidFrom(xml(validity.getTsStart()));
            cap.setValidTo(xml(validity.getTsExpiration()));
        }
        c.getCredentialAccessProfile().add(cap);
    }

    /** The ONVIF user of a user of the plant, with its validity. */
    public static OnvifUser from(User user) throws IOException {
        axs.field.bridge.onvif.ws.user.User u = new axs.field.bridge.onvif.ws.user.User();
        u.setToken(getUserToken(user.getUserId()));
        u.setName(user.getShortName());
        OnvifUser r = new OnvifUser();
        r.setId(user.getUserId());
        // The validity goes to the record, beside the JSON, and not into the ONVIF user.
        r.getTimeEnabled().setEnabled(user.isEnabled());
        r.getTimeEnabled().setTsStart(user.getTsStart());
        r.getTimeEnabled().setTsExpiration(user.getTsExpiration());
        r.setJson(toJson(u));
        return r;
    }

    /**
     * The schedule of a time model, in iCalendar form: one weekly event for each time period,
     * on the week days whose day type it enables; the holidays and special days of the calendar
     * are taken out of (or added to) each event by their own day type.
     */
    public static OnvifSchedule from(TimeModel tm, AxsCalendar calendar) throws IOException {
        Schedule s = new Schedule();
        s.setToken(getScheduleToken(tm.getId()));
        s.setName("TimeModel." + tm.getId());
        s.setDescription(tm.toString());
        s.setScheduleDefinition(iCalendar(tm, calendar));
        OnvifSchedule r = new OnvifSchedule();
        r.setId(tm.getId());
        r.setJson(toJson(s));
        return r;
    }

    /**
     * Sunday first, matching how the week day types are indexed below.
     */
    private static final String[] BYDAY = { "SU", "MO", "TU", "WE", "TH", "FR", "SA" };

    private static String iCalendar(TimeModel tm, AxsCalendar calendar) {
        // Without a calendar, week day d has day type d; with one, getWeekdayTypes must give seven
        // entries, Sunday first.
        int[] types = calendar == null ? new int[] { 0, 1, 2, 3, 4, 5, 6 } : calendar.getWeekdayTypes();
        List<AxsDay> days = calendar == null ? new ArrayList<AxsDay>() : new ArrayList<AxsDay>(calendar.getDays());
        // Every line ends with CRLF, as iCalendar requires.
        StringBuilder sb = new StringBuilder("BEGIN:VCALENDAR\r\n");
        // At most 24 time periods; rows absent from the model add no event.
        for (int row = 0; row < 24; row++) {
            if (!tm.isTimePeriodPresent(row)) {
                continue;
            }
            StringBuilder byDay = new StringBuilder();
            for (int d = 0; d < 7; d++) {
                if (tm.isEnabled(row, types[d])) {
                    byDay.append(byDay.length() == 0 ? "" : ",").append(BYDAY[d]);
                }
            }
            StringBuilder ex = new StringBuilder();
            StringBuilder add = new StringBuilder();
            for (AxsDay day : days) {
                // Special days use day type -1 and holidays -2; each date goes to RDATE when its
                // type enables the period, else to EXDATE.
                boolean on = tm.isEnabled(row, day.isSpecial() ? -1 : -2);
                String date = new SimpleDateFormat("yyyyMMdd").format(new Date(day.getDate()));
                StringBuilder target = on ? add : ex;
                // Each date carries the period's start time, "yyyyMMdd" then "T083000", so it
                // matches an occurrence of the rule.
                target.append(target.length() == 0 ? "" : ",").append(date).append('T').append(hhmm(tm.getStartHour(row), tm.getStartMin(row)));
            }
            // A period on no week day and with no added date would never occur, so it is left out.
            if (byDay.length() == 0 && add.length() == 0) {
                continue;
            }
            sb.append("BEGIN:VEVENT\r\n");
            // Time model 5, row 3 gives UID "5.3", one per period.
            sb.append("UID:").append(tm.getId()).append('.').append(row).append("\r\n");
            // Anchored on the epoch day with no zone, so it is floating local time; only the time
            // of day matters, and the rule repeats it.
            sb.append("DTSTART:19700101T").append(hhmm(tm.getStartHour(row), tm.getStartMin(row))).append("\r\n");
            sb.append("DTEND:19700101T").append(hhmm(tm.getEndHour(row), tm.getEndMin(row))).append("\r\n");
            if (byDay.length() > 0) {
                sb.append("RRULE:FREQ=WEEKLY;BYDAY=").append(byDay).append("\r\n");
            }
            if (ex.length() > 0) {
                sb.append("EXDATE:").append(ex).append("\r\n");
            }
            if (add.length() > 0) {
                sb.append("RDATE:").append(add).append("\r\n");
            }
            sb.append("END:VEVENT\r\n");
        }
        return sb.append("END:VCALENDAR\r\n").toString();
    }

    private static String hhmm(byte h, byte m) {
        // 24:00 closes a period at midnight: the last second of the day.
        if (h >= 24) {
            return "235959";
        }
        // 8 and 30 give "083000"; the seconds are always zero.
        return String.format("%02d%02d00", h, m);
    }

    private static XMLGregorianCalendar xml(long millis) {
        // 0 or less and Long.MAX_VALUE mean no limit and give null, which the mapper leaves out of
        // the JSON.
        if (millis <= 0 || millis == Long.MAX_VALUE) {
            return null;
        }
        try {
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTimeInMillis(millis);
            // Set in the JVM's default time zone, as the GregorianCalendar is.
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
        } catch (DatatypeConfigurationException e) {
            throw Logger.getRuntimeException(e);
        }
    }
}
