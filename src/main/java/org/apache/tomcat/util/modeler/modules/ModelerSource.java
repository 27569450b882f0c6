/*
 * Base for loaders that turn a descriptor source into a list of MBean object names. Subclasses
 * implement the three-argument loadDescriptors, and the deprecated four-argument form forwards to
 * it and drops the location. getInputStream opens the shared source field according to its runtime
 * type and records where it came from in location, so a subclass must set source before calling
 * it.
 */
package org.apache.tomcat.util.modeler.modules;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.management.ObjectName;

import org.apache.tomcat.util.modeler.Registry;
import org.apache.tomcat.util.res.StringManager;

public abstract class ModelerSource {
    /**
     * Message lookups use the bundle for Registry's package, not this one.
     */
    protected static final StringManager sm = StringManager.getManager(Registry.class);

    @Deprecated
    protected String location;
    protected Object source;

    /**
     * @deprecated Use {@link #loadDescriptors(Registry, String, Object)}.
     */
    @Deprecated
    public List<ObjectName> loadDescriptors(Registry registry, String location,
        String type, Object source) throws Exception {
        return loadDescriptors(registry, type, source);
    }

    public abstract List<ObjectName> loadDescriptors(Registry registry, String type,
            Object source) throws Exception;

    @Deprecated
    public void updateField( ObjectName oname, String field, Object value ) {
    }

    @Deprecated
    public void store() {
    }

    /**
     * Opens the source as a stream, recording its location where known.
     */
    @Deprecated
    protected InputStream getInputStream() throws IOException {

        // URL, File and String sources open a new stream that the caller must close. A String is
        // read as a file path, not as a URL.
        if (source instanceof URL) {
            URL url = (URL) source;
            location = url.toString();
            return url.openStream();
        }
        if (source instanceof File) {
            location = ((File) source).getAbsolutePath();
            return new FileInputStream((File) source);
        }
        if (source instanceof String) {
            location = (String) source;
            return new FileInputStream((String) source);
        }
        // An InputStream source is returned as is and location keeps its old value. Any other
        // type, such as a byte array, yields null, which callers must check.
        if (source instanceof InputStream) {
            return (InputStream) source;
        }
        return null;
    }

}
