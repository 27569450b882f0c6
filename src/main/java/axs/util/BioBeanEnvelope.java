/*
 * Carries one BiometricTemplateBean as a typed payload. Its size, writing and reading all go to
 * the bean's own getBeanSize, marshal and unmarshal methods.
 */
package axs.util;

import axs.object.beans.BiometricTemplateBean;

/**
 * A biometric template (its bean) carried in a payload, e.g. the one of an enrollment.
 */
public class BioBeanEnvelope extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private BiometricTemplateBean bean = new BiometricTemplateBean();

    /**
     * Keeps the given bean itself, not a copy, so later changes to that bean show in the payload.
     */
    public static BioBeanEnvelope get(final BiometricTemplateBean bean) {
        final BioBeanEnvelope e = new BioBeanEnvelope();
        e.bean = bean;
        return e;
    }

    @Override
    public byte getUID() { return 114; }

    @Override
    public int getSize() { return bean.getBeanSize(); }

    @Override
    public void copyTo(final ByteStore store) { bean.marshal(store); }

    @Override
    public void set(final ByteStore store) { bean.unmarshal(store); }

    @Override
    public String toString() { return "BioBeanEnvelope[" + bean + "]"; }
}
