/*
 * Green pass whose holder data and validity come from the text printed by the PHP SDK rather than
 * from the QR code. setFromResult must run before person, valid or isOk: person throws IOException
 * until then, and valid needs the field to be set.
 */
package axs.util.dcc.sdk.php;

import axs.util.dcc.GreenPassImpl;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Person;

import java.io.IOException;
import java.util.Scanner;

public class PhpGreenPassImpl extends GreenPassImpl implements PhpGreenPass {

    private FromResult person = null;

    public static class FromResult implements Person {

        private String status;
        private String gn;
        private String fn;
        private String fnt;
        private String gnt;
        private String dob;

        public FromResult(String result) {
            super();
            // Each line is split by PhpSdkUtils.key and val, and only four keys are matched,
            // ignoring case. Other lines are skipped, and a repeated key keeps its last value.
            try (Scanner s = new Scanner(result)) {
                while (s.hasNextLine()) {
                    String line = s.nextLine();
                    String key = PhpSdkUtils.key(line);
                    if ("CertificateStatus".equalsIgnoreCase(key)) {
                        status = PhpSdkUtils.val(line);
                    } else if ("Surname".equalsIgnoreCase(key)) {
                        fn = PhpSdkUtils.val(line);
                    } else if ("Name".equalsIgnoreCase(key)) {
                        gn = PhpSdkUtils.val(line);
                    } else if ("DateOfBirth".equalsIgnoreCase(key)) {
                        dob = PhpSdkUtils.val(line);
                    }
                }
            }
        }

        /**
         * Example: status 'Valid' gives 'true', 'PARTIAL' gives 'partial', and 'REVOKED' is
         * returned unchanged; with no CertificateStatus line the result is null.
         */
        public String valid() {
            if ("VALID".equalsIgnoreCase(status())) return "true";
            if ("PARTIAL".equalsIgnoreCase(status())) return "partial";
            return status();
        }

        public String  status() {
            return status;
        }

        @Override
        public String getGn() {
            return gn;
        }

        @Override
        public String getFn() {
            return fn;
        }

        @Override
        public String getFnt() {
            // Computed from the surname on first call and then cached; toString shows null here
            // until then.
            if (fnt == null) fnt = GreenPassUtils.toIcao9303(fn);
            return fnt;
        }

        @Override
        public String getGnt() {
            // Same lazy caching as getFnt, built from the given name.
            if (gnt == null) gnt = GreenPassUtils.toIcao9303(gn);
            return gnt;
        }

        @Override
        public String dob() {
            return dob;
        }

        @Override
        public String toString() {
            return "[valid=" + valid() + ", status=" + status + ", gn=" + gn + ", fn=" + fn + ", fnt=" + fnt + ", gnt=" + gnt + ", dob=" + dob + "]";
        }

    }

    public PhpGreenPassImpl(String qr) throws Throwable {
        super(qr);
    }

    private void setPerson(FromResult person) {
        this.person = person;
    }

    @Override
    public Person person() throws IOException {
        if (person == null) throw new IOException("No 'person' is present!");
        return person;
    }

    @Override
    public void setFromResult(String result) {
        setPerson(new FromResult(result));
    }

    @Override
    public String valid() {
        FromResult p = person;
        return p.valid();
    }

    @Override
    public boolean isOk() {
        // The mapped string from valid, not the raw status, decides the result.
        return GreenPassUtils.isOk(valid());
    }

}
