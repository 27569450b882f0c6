/*
 * Converts parsed plate-reader XML messages into badge swipes or status alarms. swipe() first runs
 * isInvalid(), which returns an Alarm. A non-zero code sends the read to onPlateError(), which
 * raises an alarm and yields no swipe. Otherwise the plate becomes a card code, isEntry() resolves
 * its direction, and the BadgeReadFilter built in onBeanChange() drops repeats inside its time
 * window; what survives is packaged with images and the plate as payload. Settings come from the
 * subclass's PlateReaderBean when it returns one, and from properties otherwise.
 */
package axs.field.objects.physical.tattile;

import axs.db.CardFormat;
import axs.db.types.AlarmUtils;
import axs.field.objects.physical.BadgeReadFilter;
import axs.field.objects.physical.GenericReader;
import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.PlateReaderBean;
import axs.object.status.Status;
import axs.threadObjects.reader.MessageReceiverBadgeReader;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.MathUtils;
import axs.util.PlateStringType;
import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.message.SwipeUtils;
import axs.util.parsing.PlateCountry;
import axs.util.parsing.VegaXmlMessage;
import axs.util.properties.IPropertiesGetter;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Subclasses supply the plate-reader bean and feed messages to swipe(). onBeanChange() must have
 * run before any swipe, because it is what creates the filter.
 */
public abstract class VegaXmlBasedReader extends MessageReceiverBadgeReader implements IPropertiesGetter {

    /**
     * Result of plate validation. A zero code means the plate is valid and no alarm is due; plate
     * and trail are still carried so callers can build the card code.
     */
    static class Alarm {

        public final short code;
        /**
         * Status index of the alarm, narrowed to a byte by MathUtils.getByte. Validation passes
         * 28, 30 or 31, or -1 for a wrong country; onPlateError() sends that last value down the
         * pulse path when Status.isValidIndex rejects it.
         */
        public final byte index;
        public final String plate;
        public final boolean trail;

        public Alarm(final short code, final int index, final String plate, final boolean trail) {
            this.code = code;
            this.index = MathUtils.getByte(index);
            this.plate = plate;
            this.trail = trail;
        }

        public Alarm(final String plate, final boolean trail) {
            this((short) 0, 0, plate, trail);
        }

        /**
         * Only the code decides the outcome; the index and plate do not.
         */
        public boolean isError() {
            return this.code != 0;
        }
    }

    /**
     * Null until onBeanChange() runs. A swipe before then throws, and the catch block reports that
     * as a parsing error.
     */
    private BadgeReadFilter filter = null;

    public VegaXmlBasedReader(String name) {
        super(name);
    }

    /**
     * Returns null when the read raised an alarm, the direction could not be resolved, the filter
     * dropped a repeat, or anything threw. Otherwise returns a new swipe carrying the payload.
     */
    protected final Swipe swipe(final VegaXmlMessage message) {
        final boolean validBadge;
        Swipe swipe = null;
        boolean debug = isDebug();
        try {
            // Start time for the elapsed milliseconds shown in the NEW SWIPE debug line; it covers
            // validation through swipe creation.
            long a = System.nanoTime();
            String imageName = message.getImageName();
            // verifica validità plate...
            final Alarm alarm = isInvalid(message);
            if ( alarm.isError()) {
                // onPlateError() always returns null, so an invalid plate never produces a swipe.
                swipe = onPlateError(message, alarm);
            } else {
                final String plate = alarm.plate;
                CardFormat cardFormat = getCardFormat(plate, alarm.trail);
                // The card code is derived from the plate using the cipher count of the plate or
                // trail format picked by getCardFormat().
                String badgeCode = TextUtils.cardCodeFromPlate(plate, cardFormat.getCardCodeCiphers());
                // verifica direzione badge...
                final Boolean entry = isEntry(message);
                // A null from isEntry() means the configuration drops this direction, so no swipe
                // is built.
                if (entry != null) {
                    final boolean entryDirection = entry;
                    final boolean versusRightToLeft = getReaderBean().isVersusRightToLeft(entryDirection);
                    // The flag passed to the filter is true for every entry, and true for exits
                    // only when the drop-versus setting is on.
                    boolean validVersus = entryDirection || getReaderBean().isSwipeFilterDropVersus();

                    // verifica se il badge è già arrivato negli ultimi "newBadgeTime" secondi...
                    validBadge = !filter.contains(badgeCode, validVersus, System.currentTimeMillis());
                    if (validBadge) {
                        // generazione di un nuovo evento di swipe...
                        if (debug) {
                            logger.debug(getName() + " SWIPE BADGE RECEIVED: " + badgeCode + " " + filter);
                        }
                        // generazione del payload immagini/info...
                        HttpRequestReaderSettings httpRequestReaderSettings = getReaderBean().getHttpRequestReaderSettings();
                        ExtDbType[] payload = payload(message, imageName, badgeCode, plate);
                        boolean zeroCard = Swipe.isZero(badgeCode);
                        swipe = new Swipe(badgeCode, entryDirection, versusRightToLeft, cardFormat.getFormatId(),
                                false, null, zeroCard, payload, false, httpRequestReaderSettings);
                        long ticks = System.nanoTime() - a;
                        long ms = TimeUtils.nanosToMillis(ticks);
                        if (debug) {
                            logger.debug( "NEW SWIPE: " + swipe + " (" + ms + " ms)" );
                        }
                    } else if (debug) {
                        logger.debug(getName() + " SWIPE BADGE DROPPED: " + badgeCode + " " + filter);
                    }
                } else {
                    logger.error(getName() + " INVALID VERSUS - BADGE DROPPED: " + badgeCode + " " + filter);
                }
            }
        } catch (Throwable th) {
            // Any failure, including a missing card format or filter, ends up here and leaves
            // swipe null.
            setParsingError(th);
            logger.error(th);
        }
        return swipe;

    }

    /**
     * Images are gathered in a fixed order: black and white, colour, then the controllable-camera
     * snapshot. SwipeUtils.translate turns them into payload entries using the size and scaling
     * properties (default 320x240, scaled). The plate string is always appended last.
     */
    private ExtDbType[] payload(final VegaXmlMessage message, final String imageName, final String badgeCode, final String plate) throws IOException {
        final List<byte[]> images = new LinkedList<>();
        SwipeUtils.add(images, message.imageBw());
        SwipeUtils.add(images, message.imageCol());
        SwipeUtils.add(images, SwipeUtils.getCameraControllableSnapshot(logger, getReaderBean().getCameraControllableId()));
        // An empty default is passed when no save directory is configured.
        final String directory = props().get("save.image.directory", "");
        final int width = props().get("image.width", 320);
        final int heigth = props().get("image.heigth", 240);
        final boolean scaled = props().get("image.scaled", true);
        final List<ExtDbType> payload = new LinkedList<>();
        SwipeUtils.translate(logger, images, payload, imageName, badgeCode, directory, width, heigth, scaled);
        payload.add(new PlateStringType(plate));
        return payload.toArray(new ExtDbType[payload.size()]);
    }

    /**
     * Restituisce il formato del badge.
     */
    private CardFormat getCardFormat(final String plate, final boolean trail) {
        // Trail reads use the trail-only format and all other reads the plate-only format; both
        // are looked up against the identifier bean.
        return trail
                ? GenericReader.forTrailOnly(getIdentifierBean(), plate)
                : GenericReader.forPlateOnly(getIdentifierBean(), plate);
    }

    @Override
    protected void onBeanChange() {
        super.onBeanChange();
        // The filter window is configured in seconds and converted to milliseconds, so a setting
        // of 5 gives 5000.
        int newBadgeTime = getReaderBean().getSwipeFilterTime() * 1000;
        boolean incrementVersus = !getReaderBean().isSwipeFilterDropVersus();
        // The filter is rebuilt on every bean change, so badges recorded before the change are
        // forgotten.
        filter = new BadgeReadFilter(newBadgeTime, incrementVersus);
    }

    /**
     * Verifica se un badge è in entrata.
     *
     * @param message the message.
     * @return true for entry, false for exit, null for drop.
     */
    protected final Boolean isEntry(VegaXmlMessage message) {
        PlateReaderBean bean = getPlateReaderBean();
        // An unknown direction is resolved only when a plate-reader bean exists. Its
        // on-direction-unknown value maps 1 to entry and 2 to exit, and any other value drops the
        // read. Without a bean the approach flag below decides.
        if (bean != null && message.isWrongDirection()) {
            byte conv = bean.getOnDirectionUnknown();
            if (conv == 1) {
                return true;
            } else if (conv == 2) {
                return false;
            } else {
                return null;
            }
        }
        boolean entry = message.isApproach();
        // Swipe conversion codes as this method reads them: 1 (monodirectional) and 3
        // (bidirectional) mean approach is entry, and 4 means going away is entry.
        byte conv = getReaderBean().getSwipeConversion();
        if (getReaderBean().isMonodirectional()) {
            // On a monodirectional reader, approaching counts as entry only with conversion 1
            // (conversion 2 gives exit). Going away always returns null and the read is dropped.
            return entry ? conv == 1 : null;
        } else {
            // Bidirectional example: with conversion 3, approach gives true (entry) and going away
            // gives 4 == 3, false (exit). With conversion 4 the two are swapped.
            return entry ? conv == 3 : conv == 4;
        }
    }

    /**
     * May return null; the settings getters below fall back to properties in that case.
     */
    protected abstract PlateReaderBean getPlateReaderBean();

    /**
     * Restituisce l'acronimo nell'impianto del lettore di targa.
     *
     * @return the acronimo nell'impianto del lettore di targa.
     */
    public final String acronym() {
        return getPlateReaderBean().getAcronym();
    }

    /**
     * Tells if swipes with an ADR plate present must be dropped.
     *
     * @return true if swipes with an ADR plate present must be dropped.
     */
    protected final boolean isNoAdr() {
        // Without a bean, ADR plates are allowed unless the on.adr.drop.swipe property is true.
        PlateReaderBean bean = getPlateReaderBean();
        if (bean == null) {
            return props().get("on.adr.drop.swipe", false);
        } else {
            return bean.isOnAdrDropSwipe();
        }
    }

    protected final boolean isTrailPlateEnabled() {
        PlateReaderBean bean = getPlateReaderBean();
        if (bean == null) {
            return props().get("trail.plate.enabled", true);
        } else {
            // With a bean, trail handling is on only when a second card format id is configured
            // (greater than zero).
            return bean.getSecondFormatId() > 0;
        }
    }

    /**
     * Tells if trail plate swipes must be dropped when trail plates are present.
     *
     * @return true if swipes with trail plate present must be dropped.
     */
    protected final boolean isOnTrailDropPlate() {
        PlateReaderBean bean = getPlateReaderBean();
        if (bean == null) {
            return props().get("trail.plate.drop", false);
        } else {
            return bean.isOnTrailDropPlate();
        }
    }

    /**
     * Method starts plate management.
     *
     * @return an alarm with a non-zero code if the plate is not valid.
     */
    private Alarm isInvalid(final VegaXmlMessage message) {
        // Controllo sulla lettura del messaggio...
        if (!message.isRead()) {
            // Each check below returns at its first failure, with a code read from properties and
            // a default of 511 to 514.
            logger.error("*** PLATE WAS NOT READ! ***");
            short code = MathUtils.getShort(props().get("alarm.on.not.read", 511));
            return new Alarm(code, 28, "", false);
        }
        // Dall'intero messaggio ricaviamo l'array di targhe lette, se presenti, con le relative caratteristiche...
        final PlateCountry[] array = message.toPlateCountry();
        // Controllo sulla validità dell'array...
        if (array.length <= 0) {
            logger.error("*** NO PLATE-COUNTRY ARRAY! ***");
            short code = MathUtils.getShort(props().get("alarm.on.country.empty", 511));
            return new Alarm(code, 28, "", false);
        }
        // Deduciamo l'indice dell'array in cui è posizionata tipicamente la targa da utilizzare...
        final String wantedCountry = props().get("plate.country", "");
        // A result of -1 means none of the countries read matched the plate.country setting.
        final int idx = message.getPlateCountryIndex(array, wantedCountry);
        // Se il codice nazione/tipo targa non è tra quelli previsti lascio perdere...
        if (idx == -1) {
            logger.error("*** WRONG PLATE COUNTRY: " + ArrayUtils.toString(message.getPlateCountries(array), false, false) + " NOT IN [" + wantedCountry + "] ***");
            short code = MathUtils.getShort(props().get("alarm.on.country.wrong", 512));
            // Index -1 is outside the status range, so onPlateError() raises this alarm as a
            // pulse.
            return new Alarm(code, -1, "", false);
        }
        // Identifichiamo la nazione associata alla targa, tra quelle presenti nell'array...
        final String country = message.getPlateCountry(array, idx);
        logger.debug("Selected country is [" + country + "]");
        // Associazione di convenienza tra la targa alla nazione individuata...
        final String plate = message.getPlate(array, country);
        // Verifica se il veicolo è un trail usando la nazione associata alla targa...
        final boolean trail = message.isTrail(country);
        // Digeribilità trail/targa...
        logger.debug("Selected plate is [" + plate + "] " + message.getPlateType(country));
        // Controllo sulla presenza/lunghezza della stringa della targa...
        if (TextUtils.isEmpty(plate)) {
            logger.error("*** PLATE IS EMPTY! ***");
            short code = MathUtils.getShort(props().get("alarm.on.plate.empty", 511));
            return new Alarm(code, 28, plate, trail);
        }
        // Controllo sulla direzione del veicolo in caso di lettore monodirezionale.
        if (getReaderBean().isMonodirectional() && message.isGoAway()) {
            // Only conversions 1 and 2 reject a going-away read here; with any other conversion
            // the read continues, and isEntry() later returns null for it.
            if (getReaderBean().getSwipeConversion() == 1) {
                logger.error("*** WRONG DIRECTION: [" + message.getDirection() + "] EXIT IS DROPPED ***"); // scarta l'uscita
                short code = MathUtils.getShort(props().get("alarm.on.plate.wrong.direction.exit", 513));
                return new Alarm(code, 30, plate, trail);
            } else if (getReaderBean().getSwipeConversion() == 2) {
                logger.error("*** WRONG DIRECTION: [" + message.getDirection() + "] ENTRY IS DROPPED ***"); // scarta l'ingresso
                short code = MathUtils.getShort(props().get("alarm.on.plate.wrong.direction.entry", 513));
                return new Alarm(code, 30, plate, trail);
            }
        }
        // The ADR check runs after the direction check, so a wrong-direction alarm takes
        // precedence over an ADR alarm.
        if (isNoAdr()) {
            // Verifica se esiste una targa ADR, e nel caso, considera la lettura non valida...
            if (!TextUtils.isEmpty(message.getAdrPlate(array))) {
                logger.error("*** ADR PLATE IS PRESENT ***");
                short code = MathUtils.getShort(props().get("alarm.on.adr.plate.present", 511));
                return new Alarm(code, 28, plate, trail);
            } else {
                logger.debug("NO ADR PLATE IS PRESENT.");
            }
        }
        // Direzione non conosciuta...
        if (message.isWrongDirection()) {
            // The unknown-direction branch returns before any trail handling, so no trail message
            // is generated for such reads.
            return onWrongDirection(message, plate, trail);
        } else if (trail) {
            // (digeribilità trail/targa è stata già eseguita con le funzioni preliminari)...
            logger.debug("THIS IS A 'PURE' TRAIL SWIPE.");
        } else if (isTrailPlateEnabled()) {
            // Verifica se è usata la doppia-lettura...
            final String trail_plate = message.getTrailPlate(array);
            // A second trail plate read together with a vehicle plate is handled as a separate,
            // synthetic read.
            if (TextUtils.isEmpty(trail_plate)) {
                logger.debug("NO TRAIL PLATE IS PRESENT.");
            } else {
                logger.debug("*** TRAIL PLATE IS PRESENT ***");
                CardFormat format = GenericReader.forTrailOnly(getIdentifierBean(), trail_plate);
                if (format == null) {
                    logger.error("*** NO TRAIL FORMAT IS PRESENT ***");
                } else {
                    // Generazione e posting del messaggio emulando una lettura della targa del trail...
                    VegaXmlMessage msg = VegaXmlMessage.trail(trail_plate, message.getDirection());
                    logger.error("GENERATING TRAIL MESSAGE: " + msg);
                    // The trail message is queued before the drop check, so the trail swipe is
                    // still processed even when this plate read is rejected just below.
                    enque(new Message(0, msg));
                    if (isOnTrailDropPlate()) {
                        logger.error("*** TRAIL IS PRESENT AND PLATE DROP IS REQUESTED ***");
                        short code = MathUtils.getShort(props().get("alarm.on.trail.plate.present", 511));
                        return new Alarm(code, 28, plate, trail);
                    }
                }
            }
        } else {
            logger.debug("DOUBLE SWIPE TRAIL PLATE MANAGEMENT IS NOT ACTIVE.");
        }
        // targa valida => allarme nullo...
        return new Alarm(plate, trail);
    }

    /**
     * Fallback alarm for an unknown direction: default code 514, status index 31.
     */
    private final Alarm onWrongDirectionByProps(final VegaXmlMessage message, final String plate, final boolean trail) {
        logger.error("*** UNKNOWN DIRECTION: [" + message.getDirection() + "] ***");
        short code = MathUtils.getShort(props().get("alarm.on.plate.wrong.direction", 514));
        return new Alarm(code, 31, plate, trail);
    }

    protected final Alarm onWrongDirection(final VegaXmlMessage message, final String plate, final boolean trail) {
        PlateReaderBean bean = getPlateReaderBean();
        if (bean == null) {
            return onWrongDirectionByProps(message, plate, trail);
        } else {
            byte conv = bean.getOnDirectionUnknown();
            // A setting of 0 keeps the alarm. Any other value accepts the plate; the actual
            // direction is resolved afterwards by isEntry() from the same setting.
            if (conv == 0) {
                return onWrongDirectionByProps(message, plate, trail);
            } else {
                String direction = conv == 1 ? "ENTRY" : "EXIT";
                logger.debug("WRONG DIRECTION -> " + direction);
                return new Alarm(plate, trail);
            }
        }
    }

    protected final void onDebug(final String log4jPackageName, final boolean debug) {
        super.onDebug(debug);
        // The log4j level is changed only when debug is switched on; switching it off leaves the
        // package level as it was.
        if (debug) {
            Log4j.changeLevel(log4jPackageName, debug);
        }
    }

    /**
     * Gives the best plate string for an error report: the validated plate if present, otherwise
     * the first plate-only value in the message, otherwise an empty string. Any failure also
     * yields an empty string.
     */
    private String getPlate(final VegaXmlMessage message, final Alarm alarm) {
        try {
            if (!TextUtils.isEmpty(alarm.plate)) {
                return alarm.plate;
            }
            // estratto l'array di targhe...
            PlateCountry[] array = message.toPlateCountry();
            if (array.length <= 0) {
                return "";
            } else {
                return array[0].plateOnly;
            }
        } catch (Throwable th) {
            logger.error(th);
            return "";
        }
    }

    private Swipe onPlateError(VegaXmlMessage message, Alarm alarm) {
        try {
            boolean debug = isDebug();
            String plate = getPlate(message, alarm);
            String badgeCode = TextUtils.cardCodeFromPlate(plate, getCardFormat(plate, alarm.trail).getCardCodeCiphers());
            final Boolean entry = isEntry(message);
            // Passes the direction to the filter only when it is known and drop-versus is off;
            // otherwise null, so that errors for the same plate are filtered regardless of
            // direction.
            Boolean versus = entry != null && !getReaderBean().isSwipeFilterDropVersus() ? entry : null;
            // Repeated errors for the same card code within the filter window raise no further
            // alarm.
            boolean validBadge = !filter.contains(badgeCode, versus, System.currentTimeMillis());
            if (validBadge) {
                String imageName = message.getImageName();
                String tempPlate = TextUtils.isEmpty(plate) ? "PLATE_NOT_READ" : plate;
                String tempDir = TextUtils.isEmpty(message.getDirection()) ? "UNKNOWN" : message.getDirection();
                // The text used for the badge code becomes plate and direction; for example, an
                // unread plate with no direction gives "PLATE_NOT_READ UNKNOWN".
                ExtDbType[] payload = payload(message, imageName, tempPlate.trim() + " " + tempDir.trim(), tempPlate);
                // Pulse codes and out-of-range indexes (such as -1 for a wrong country) raise a
                // one-shot pulse alarm; all others set the status index and then clear it.
                if (AlarmUtils.isPulse(alarm.code) || !Status.isValidIndex(alarm.index)) {
                    getStatusNotifier().notifyPulseAlarm(alarm.code, payload);
                } else {
                    getStatusNotifier().genericSetter(alarm.index, true, alarm.code, payload);
                    // A short pause between setting and clearing the status bit.
                    ThreadUtils.suspend(1);
                    getStatusNotifier().genericSetter(alarm.index, false, alarm.code);
                }
            } else if (debug) {
                logger.debug(getName() + " ERROR BADGE DROPPED: " + badgeCode + " " + filter);
            }
        } catch (Throwable th) {
            logger.error(th);
        }
        // Always null: an error read never becomes a swipe, even when no alarm was raised because
        // the filter dropped it.
        return null;
    }
}
