/*
 * Checks a decoded certificate pass against time windows and returns a result string: "true" or
 * another text that GreenPassUtils.isOk accepts means valid, and any other string states why the
 * pass was rejected. validate first applies the forced outcomes and the optional CWT date check.
 * It then judges the DCC by the first entry kind it finds, in a fixed order: recovery, then test
 * (only for standard passes), then vaccine, then exemption. Day and hour limits, enabled types,
 * midnight rounding and recovery OIDs all come from abstract hooks that subclasses supply.
 * toAlarmCode turns the result string into an access code.
 */
package axs.util.dcc.sdk.axs;

import axs.db.types.ControlUtils;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.GreenPassControl;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Validator;

import java.util.Date;
import java.util.List;

abstract class ExpiredValidator implements Validator {
    protected static final String GENERIC = "GENERIC";

    @Override
    public String version() {
        return "1.1";
    }

    @Override
    public String toString() {
        return TextUtils.getName(this);
    }

    
    @Override
    public GreenPassControl[] controls() {
        return GreenPassControl.rules();
    }

    /**
     * Logs only under deep debug, showing the date together with the day count from
     * GreenPassUtils.daysFrom.
     */
    private void printDate(Debugger dbg, Date last) {
        if (dbg.isDeepDebug()) {
            dbg.debug("Last date: "+last+" / Days: "+GreenPassUtils.daysFrom(last));
        }
    }

    /**
     * Logs the last entry of every list present in the DCC, not just the one being validated, and
     * only under deep debug.
     */
    private void print(Debugger dbg, String type, Dcc dcc) {
        if (dbg.isDeepDebug()) {
            dbg.debug("VALIDATING "+type);
            if (AxsSdkUtils.isRecovery(dcc)) {
                dbg.debug("Last recovery: "+MapUtils.last(dcc.getR()));
            }
            if (AxsSdkUtils.isTest(dcc)) {
                dbg.debug("Last test: "+MapUtils.last(dcc.getT()));
            }
            if (AxsSdkUtils.isVaccine(dcc)) {
                dbg.debug("Last vaccine: "+MapUtils.last(dcc.getV()));
            }
            if (AxsSdkUtils.isExemption(dcc)) {
                dbg.debug("Last exemption: "+MapUtils.last(dcc.getE()));
            }
        }
    }

    @Override
    public final String validate(Debugger dbg,GreenPass pass) {
        // Any Throwable is logged and its toString returned as the result, so validate never
        // throws. This includes a ClassCastException raised when pass is not an AxsGreenPass.
        try {
            // Force success is tested first, so it wins when both flags are set.
            if (isForceSuccess()) {
                return "true";
            } else if (isForceFailed()) {
                return "FORCED FAILED RESULT";
            }
            final AxsGreenPass axspass = (AxsGreenPass) pass;
            if (isCheckCwtDateValidity()) {
                // A null return means the CWT time is acceptable; any other text is appended to
                // the rejection.
                final String cwtTimeValidity = axspass.isExpiredOrNotYetValid();
                if (cwtTimeValidity != null)
                    return "CWT DATE/TIME IS INVALID: "+cwtTimeValidity;
            }
            final Dcc dcc = axspass.toDcc();
            // Recovery is checked first, so a DCC that holds a recovery entry is judged on that
            // entry alone.
            if (AxsSdkUtils.isRecovery(dcc)) {
                print(dbg,"RECOVERY",dcc);
                if (!isEnabled(CertType.RECOVERY)) {
                    return "TYPE_DISABLED";
                }
                final RecoveryEntry e = MapUtils.last(dcc.getR());
                boolean midnight = useMidnight("recovery",true);
                // In this mode the certificate's own df to du range is used instead of configured
                // day counts. The start is not midnight-rounded, while the end follows
                // useMidnight.
                if (isCheckRecoveryValidity()) {
                    final Date start = GreenPassUtils.toDate(e.getDf(),false);
                    if (!GreenPassUtils.isExpired(start,false))
                        return "INVALID RECOVERY: TOO EARLY ("+start+")";
                    final Date end = GreenPassUtils.toDate(e.getDu(),midnight);
                    if (GreenPassUtils.isExpired(end,true))
                        return "INVALID RECOVERY: EXPIRED ("+end+")";
                    return "true";
                }
                
                // In this mode both windows count days from df. For example, if the hooks return
                // 11 and 180, the pass is too early before day 11 and expired after day 180, with
                // boundaries set by the flag passed to isExpiredDays.
                final Date last = GreenPassUtils.toDate(e.getDf(),midnight);
                printDate(dbg,last);
                final String co = e.getCo();
                // bis selects the alternative day range when the signing key's extended key usage
                // carries one of this country's recovery OIDs.
                final boolean bis = isRecoveryBis(dbg,co,pass);
                if (bis && dbg.isDeepDebug())
                    dbg.debug("<RECOVERY.BIS>");
                int start = getRecoveryEntryDaysStart(bis,co);
                if (!GreenPassUtils.isExpiredDays(last,start,false)) {
                    return "INVALID RECOVERY: TOO EARLY (DAYS:"+getRecoveryEntryDaysStart(bis,co)+")";
                }
                int end = getRecoveryEntryDaysEnd(bis,co);
                if (!GreenPassUtils.isExpiredDays(last,end,true)) {
                    if (dbg.isDeepDebug())
                        dbg.debug("RECOVERY DAYS INTERVAL IS OK: ["+start+","+end+"]");
                    return "true";
                }
                return "INVALID RECOVERY: EXPIRED (DAYS:"+getRecoveryEntryDaysEnd(bis,co)+")";
            }
            // Test entries count only for standard passes without a forced vaccine check.
            // Otherwise a test-only DCC falls through and ends at "INVALID GREEN PASS". The same
            // flag also picks the country used for vaccine limits.
            boolean standard = pass.isStandard() && !isVaccineCheckForced(pass);
            if (AxsSdkUtils.isTest(dcc) && standard) {
                print(dbg,"TEST",dcc);
                if (!isEnabled(CertType.TEST)) {
                    return "TYPE_DISABLED";
                }
                final TestEntry e = MapUtils.last(dcc.getT());
                // A detected result is rejected before any time check.
                if (AxsSdkUtils.isDetected(e)) {
                    return "TEST ENTRY IS DETECTED";
                }
                // sc is already a Date, so no midnight rounding applies. The hour windows depend
                // on test type and country.
                final Date last = e.getSc();
                printDate(dbg,last);
                final String tt = e.getTt();
                final String co = e.getCo();
                int start = getTestEntryHoursStartValidity(tt,co);
                if (!GreenPassUtils.isExpiredHours(last,start,false)) {
                    return "INVALID TEST: TOO EARLY (HOURS:"+getTestEntryHoursStartValidity(tt,co)+")";
                }
                int end = getTestEntryHoursEndValidity(tt,co);
                if (!GreenPassUtils.isExpiredHours(last,end,true)) {
                    return "true";
                }
                return "INVALID TEST (HOURS:"+getTestEntryHoursEndValidity(tt,co)+")";
            }
            if (AxsSdkUtils.isVaccine(dcc)) {
                print(dbg,"VACCINE",dcc);
                if (!isEnabled(CertType.VACCINE)) {
                    return "TYPE_DISABLED";
                }
                final VaccinationEntry e = MapUtils.last(dcc.getV());
               
                final String co = e.getCo();
                final String mp = e.getMp();
                // Sputnik-V is accepted only when the issuing country is SM.
                if (MedicinalProduct.is(mp,"Sputnik-V")&&!Country.is(co, "SM")) {
                    return "INVALID VACCINE TYPE";
                }
                
                boolean midnight = useMidnight("vaccine",true);
                final Date last = GreenPassUtils.toDate(e.getDt(),midnight);
                printDate(dbg,last);
                final int dn = e.getDn();
                final int sd = e.getSd();
                // For non-standard passes, day limits are looked up as for "IT" whatever the
                // issuing country.
                final String country = standard ? e.getCo() : "IT";
                // This is the fallback when sd is zero or less, when dn is zero or less, or when
                // the end window has passed.
                String ret = "INVALID VACCINE ("+dn+"/"+sd+")";
                if (sd > 0) {
                    // For example, 2/2 and 3/2 both count as complete, while 1/2 takes the partial
                    // branch.
                    if (dn >= sd) { //complete
                        int start = getVaccinationEntryDaysValidityStart(mp,dn,sd,country);
                        if (!GreenPassUtils.isExpiredDays(last,start,false)) {
                            return "INVALID VACCINE: TOO EARLY (DAYS:"+start+","+dn+"/"+sd+")";
                        }
                        // This is checked only after the too-early test. On a booster pass, a
                        // complete cycle below the minimum dose count yields "test needed" instead
                        // of "true".
                        if (pass.isBooster() && dn<getBoosterMinDoses(mp)) {
                            return "test needed";
                        }
                        int end = getVaccinationEntryDaysValidityEndComplete(mp,country);
                        if (dbg.isDeepDebug())
                            dbg.debug("Days complete: "+end);
                        if (!GreenPassUtils.isExpiredDays(last,end,true)) {
                            return "true";
                        }
                    } else if (dn > 0) { //partial complete
                        int start = getVaccinationEntryDaysValidityStart(mp,dn,sd,country);
                        if (!GreenPassUtils.isExpiredDays(last,start,false)) {
                            return "INVALID VACCINE: TOO EARLY (DAYS:"+start+","+dn+"/"+sd+")";
                        }
                        int end = getVaccinationEntryDaysValidityEndPartial(mp,country);
                        if (dbg.isDeepDebug())
                            dbg.debug("Days partial: "+end);
                        // On a booster pass a partial cycle is always rejected, after end has been
                        // looked up and logged.
                        if (pass.isBooster()) {
                            return "INVALID GREEN PASS ON BOOSTER";
                        }
                        if (!GreenPassUtils.isExpiredDays(last,end,true)) {
                            // A valid partial cycle returns "partial", not "true"; toAlarmCode
                            // grants access only if GreenPassUtils.isOk accepts it.
                            return "partial";
                        }
                    }
                }
                return ret;
            }
            if (AxsSdkUtils.isExemption(dcc)) {
                print(dbg,"EXEMPTION",dcc);
                if (!isEnabled(CertType.EXEMPTION)) {
                    return "TYPE_DISABLED";
                }
                final ExemptionEntry e = MapUtils.last(dcc.getE());
                // As in the recovery range check, the start is not midnight-rounded and the end
                // follows useMidnight.
                final Date start = GreenPassUtils.toDate(e.getDf(),false);
                if (!GreenPassUtils.isExpired(start,false)) {
                    return "INVALID EXEMPTION: TOO EARLY ("+start+")";
                }
                
                final boolean midnight = useMidnight("exemption",true);
                final Date end = GreenPassUtils.toDate(e.getDu(),midnight);
                if (GreenPassUtils.isExpired(end,true)) {
                    return "INVALID EXEMPTION: EXPIRED ("+end+")";
                }
                // A valid exemption still yields "test needed" on a booster pass.
                return pass.isBooster() ? "test needed" : "true";
            }
            
            return "INVALID GREEN PASS";
        } catch (Throwable t) {
            dbg.error(t);
            return t.toString();
        }
    }

    
    /**
     * Returns true as soon as any OID configured for the country appears in the pass's extended
     * key usage. It returns false when either list is empty.
     */
    private boolean isRecoveryBis(Debugger dbg,String co,GreenPass pass) {
        List<String> ext = pass.getExtendedKeyUsage();
        if (ext.isEmpty()) {
            return false;
        }
        if (dbg.isDeepDebug() && !ext.isEmpty()) {
            dbg.debug("EXTENDED.KEY.USAGE: "+ext);
        }
        String[] oids = getRecoveryOids(co);
        if (ArrayUtils.isEmpty(oids)) {
            return false;
        }
        for (String s:oids) {
            if (ext.contains(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final short toAlarmCode(String result) {
        // Every result that GreenPassUtils.isOk rejects maps to the same alarm code, 641.
        return GreenPassUtils.isOk(result) ? ControlUtils.ACCESS_GRANTED : (short) 641;
    }

    protected abstract boolean isForceFailed();

    protected abstract boolean isForceSuccess();

    protected abstract boolean isCheckCwtDateValidity();

    protected abstract boolean isCheckRecoveryValidity();

    protected abstract boolean isEnabled(CertType type);

    protected abstract boolean isVaccineCheckForced(GreenPass pass);

    protected abstract int getTestEntryHoursStartValidity(String tt,String co);

    protected abstract int getTestEntryHoursEndValidity(String tt,String co);

    protected abstract int getRecoveryEntryDaysStart(boolean bis,String co);

    protected abstract int getRecoveryEntryDaysEnd(boolean bis,String co);

    protected abstract int getVaccinationEntryDaysValidityStart(String mp, int dn, int sd, String country);

    protected abstract int getVaccinationEntryDaysValidityEndComplete(String mp, String country);

    protected abstract int getVaccinationEntryDaysValidityEndPartial(String mp, String country);

    protected abstract int getVaccinationEntryDaysValidityStartBooster(String mp, String country);

    protected abstract int getVaccinationEntryDaysValidityEndBooster(String mp, String country);

    protected abstract int getBoosterMinDoses(String mp);

    protected abstract boolean useMidnight(String comp,boolean start);

    protected abstract String[] getRecoveryOids(String co);

    /**
     * Passed to isEnabled so that each branch of validate can be switched off on its own, which
     * returns "TYPE_DISABLED".
     */
    public static enum CertType {RECOVERY,TEST,VACCINE,EXEMPTION};
}
