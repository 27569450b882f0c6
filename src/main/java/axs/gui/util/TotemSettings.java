/*
 * Reads kiosk options from a configuration stored under the TOTEM name: timeouts, logo names,
 * available locales, PDF signature margins, contact-forcing flags and fake-transit lists and
 * switches. Many options take a station id and read a key of the form totem.<id>.<option>. If that
 * key is empty or unset, they fall back to the global <option> key. A station id of zero or less
 * never reaches either key and yields an empty string, absent or false.
 */
package axs.gui.util;

import axs.util.StringUtils;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.Locale;

public class TotemSettings extends ConfigurationSettings 
{
    private static final long serialVersionUID = -4025710246357445768L;

    public static final String TOTEM_SETTINGS_NAME = name("TOTEM");

    public TotemSettings()
    {
        super("TOTEM");
    }

    /**
     * Left empty, so this class installs no intrinsic defaults; unset keys rely on the defaults
     * given at each call.
     */
    @Override
    public void ensureIntrinsicDefaults()
    {
    }

    /**
     * Falls back to 120 when the key is unset; the farewell timeout below falls back to 20.
     */
    public int getOperationTimeout()
    {
        return this.getConfiguration().getProperty("operation.timeout", 120);
    }

    public int getOperationFarewellTimeout()
    {
        return this.getConfiguration().getProperty("operation.farewell.timeout", 20);
    }

    /**
     * An empty stored value is turned into absent, so callers never see a blank logo name.
     */
    public Optional<String> getLogoName()
    {
        return Optional.fromNullable(Strings.emptyToNull(this.getConfiguration().getProperty("logo.name")));
    }

    /**
     * Station 3 reads logo.name.station.id.3; there is no fallback to the general logo.name key.
     */
    public Optional<String> getLogoNameStationId(int stationId) {
        if (stationId > 0) {
            String key = "logo.name.station.id." + String.valueOf(stationId);
            return Optional.fromNullable(Strings.emptyToNull(this.getConfiguration().getProperty(key)));
        } else {
            return Optional.absent();
        }
    }

    /**
     * The key uses Locale.toString, so Locale.ITALY checks locale.it_IT.
     */
    public boolean isLocaleAvailable(Locale locale)
    {
        return this.getConfiguration().getBoolean("locale." + locale);
    }

    public int getPdfSignatureRightMargin()
    {
        return this.getConfiguration().getInt("pdf.signature.margin.right");
    }

    public int getPdfSignatureBottomMargin()
    {
        return this.getConfiguration().getInt("pdf.signature.margin.bottom");
    }

    public int getForceContactRegistrationWithReservationCode()
    {
        return this.getConfiguration().getInt("force.contact.registration.with.reservation.code");
    }

    public int getForceContactRegistrationWithoutReservationCode()
    {
        return this.getConfiguration().getInt("force.contact.registration.without.reservation.code");
    }

    public int getForceContactRegistrationConveyors()
    {
        return this.getConfiguration().getInt("force.contact.registration.conveyors");
    }

    public int getForceContactCheckinWithReservationCode()
    {
        return this.getConfiguration().getInt("force.contact.checkin.with.reservation.code");
    }

    public int getForceContactCheckinWithoutReservationCode()
    {
        return this.getConfiguration().getInt("force.contact.checkin.without.reservation.code");
    }

    public int getForceContactCheckinConveyors()
    {
        return this.getConfiguration().getInt("force.contact.checkin.conveyors");
    }

    /**
     * Station 7 reads totem.7.terminals.list.fake.transit.checkin.with.reservation.code. When
     * StringUtils reports it empty, the global terminals.list value is returned instead. For an id
     * of zero or less, the result is "".
     */
    public String getTerminalsListFakeTransitCheckinWithReservationCode(int stationId)
    {
        String result = "";
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".terminals.list.fake.transit.checkin.with.reservation.code";
            result = this.getConfiguration().getProperty(key);
            if (StringUtils.isEmptyString(result))
            {
                result = this.getTerminalsListFakeTransitCheckinWithReservationCode();
            }
        }
        return result;
    }

    /**
     * Same station-then-global lookup, for check-in without a reservation code.
     */
    public String getTerminalsListFakeTransitCheckinWithoutReservationCode(int stationId)
    {
        String result = "";
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".terminals.list.fake.transit.checkin.without.reservation.code";
            result = this.getConfiguration().getProperty(key);
            if (StringUtils.isEmptyString(result))
            {
                result = this.getTerminalsListFakeTransitCheckinWithoutReservationCode();
            }
        }
        return result;
    }

    public String getTerminalsListFakeTransitCheckinConveyors(int stationId)
    {
        String result = "";
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".terminals.list.fake.transit.checkin.conveyors";
            result = this.getConfiguration().getProperty(key);
            if (StringUtils.isEmptyString(result))
            {
                result = this.getTerminalsListFakeTransitCheckinConveyors();
            }
        }
        return result;
    }

    public String getTerminalsListFakeTransitCheckinWithContact(int stationId)
    {
        String result = "";
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".terminals.list.fake.transit.checkin.with.contact";
            result = this.getConfiguration().getProperty(key);
            if (StringUtils.isEmptyString(result))
            {
                result = this.getTerminalsListFakeTransitCheckinWithContact();
            }
        }
        return result;
    }

    /**
     * Global fallback for the station-specific lists; it returns whatever the configuration holds,
     * possibly null.
     */
    public String getTerminalsListFakeTransitCheckinWithReservationCode()
    {
        return this.getConfiguration().getProperty("terminals.list.fake.transit.checkin.with.reservation.code");
    }

    public String getTerminalsListFakeTransitCheckinWithoutReservationCode()
    {
        return this.getConfiguration().getProperty("terminals.list.fake.transit.checkin.without.reservation.code");
    }

    public String getTerminalsListFakeTransitCheckinConveyors()
    {
        return this.getConfiguration().getProperty("terminals.list.fake.transit.checkin.conveyors");
    }

    public String getTerminalsListFakeTransitCheckinWithContact()
    {
        return this.getConfiguration().getProperty("terminals.list.fake.transit.checkin.with.contact");
    }

    public boolean isEnableFakeTransitCheckoutWithTransaction()
    {
        return this.getConfiguration().getBoolean("enable.fake.transit.checkout.with.transaction");
    }

    public boolean isEnableFakeTransitCheckoutWithoutReservationCode()
    {
        return this.getConfiguration().getBoolean("enable.fake.transit.checkout.without.reservation.code");
    }

    public boolean isEnableFakeTransitCheckoutConveyors()
    {
        return this.getConfiguration().getBoolean("enable.fake.transit.checkout.conveyors");
    }

    public boolean isEnableFakeTransitCheckoutWithContact()
    {
        return this.getConfiguration().getBoolean("enable.fake.transit.checkout.with.contact");
    }

    /**
     * The global flag is the default for the station key, so a station overrides it only when its
     * key is set. An id of zero or less returns false even when the global flag is true.
     */
    public boolean isEnableFakeTransitCheckoutWithTransaction(int stationId)
    {
        boolean enable = false;
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".enable.fake.transit.checkout.with.transaction";
            enable = this.getConfiguration().getProperty(key, isEnableFakeTransitCheckoutWithTransaction());
        }
        return enable;
    }

    /**
     * Same station-over-global rule, for checkout without a reservation code.
     */
    public boolean isEnableFakeTransitCheckoutWithoutReservationCode(int stationId)
    {
        boolean enable = false;
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".enable.fake.transit.checkout.without.reservation.code";
            enable = this.getConfiguration().getProperty(key, isEnableFakeTransitCheckoutWithoutReservationCode());
        }
        return enable;
    }

    public boolean isEnableFakeTransitCheckoutConveyors(int stationId)
    {
        boolean enable = false;
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".enable.fake.transit.checkout.conveyors";
            enable = this.getConfiguration().getProperty(key, isEnableFakeTransitCheckoutConveyors());
        }
        return enable;
    }

    public boolean isEnableFakeTransitCheckoutWithContact(int stationId)
    {
        boolean enable = false;
        if (stationId > 0) {
            String key = "totem." + String.valueOf(stationId) + ".enable.fake.transit.checkout.with.contact";
            enable = this.getConfiguration().getProperty(key, isEnableFakeTransitCheckoutWithContact());
        }
        return enable;
    }

    public int getSearchConveyorsPolicy()
    {
        return this.getConfiguration().getInt("search.conveyors.policy");
    }

}
