/*
 * Wraps one Jackson ObjectMapper and turns objects into JSON text or bytes and back, with
 * chainable setters that change how that mapper behaves. Every setter and every read or write
 * locks on the mapper, so all calls on one instance run one at a time and configuration can change
 * between calls. Read failures of any kind reach callers as IOException through
 * Logger.getIOException. Static factories return preset instances: a CBOR one, a JSON-RPC one
 * driven by properties, and a fallback one. Two static helpers convert between JSON text and CBOR
 * bytes token by token.
 */
package axs.util;

import axs.db.TableCodes;
import axs.db.types.Union;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.CoreBean;
import axs.object.beans.ItemBean;
import axs.object.beans.TraxValue;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.DefaultProperties;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IProperties;
import axs.util.time.TimeDelta;
import axs.utilities.stringstore.StringStore;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;
import com.fasterxml.jackson.dataformat.cbor.CBORParser;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 *  json mapper
 */

public class JsonUtils {
    /**
     * Never null, since a null mapper passed in is replaced by a new one; every method uses it as
     * its lock.
     */
    private final ObjectMapper mapper;



    public JsonUtils() { this(new ObjectMapper()); }
    public JsonUtils(final JsonFactory factory) { this(new ObjectMapper(factory)); }

    public JsonUtils(final ObjectMapper mapper) {
        this.mapper = mapper == null ? new ObjectMapper() : mapper;
    }


    /**
     * The mixin's Jackson annotations are applied to the target class as if declared on it, which
     * affects every later read and write; returns this for chaining.
     */
    public JsonUtils addMixInAnnotations(final Class target, final Class mixin) {
        synchronized (mapper) {
            mapper.addMixIn(target, mixin);
        }

        return this;
    }



    /**
     * When false, dates are written through the format set by setDateFormat instead of as epoch
     * numbers.
     */
    public JsonUtils setWriteDatesAsTimestamp(final boolean value) {
        synchronized (mapper) {
            mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, value);
        }

        return this;
    }



    public JsonUtils setDateFormat(final DateFormat format) {
        synchronized (mapper) {
            mapper.setDateFormat(format);
        }

        return this;
    }





    /// value inclusion
    public JsonUtils discardDefaultValues() {
        // The discard methods all set the same single inclusion rule, so the last one called wins.
        // With NON_DEFAULT an int property holding 0 or an empty string is left out of the output.
        synchronized (mapper) {
            mapper.setSerializationInclusion(JsonInclude.Include.NON_DEFAULT);
        }

        return this;
    }

    /**
     * NON_ABSENT leaves out nulls and empty Optional-style references, but keeps empty
     * collections.
     */
    public JsonUtils discardAbsentValues() {
        synchronized (mapper) {
            mapper.setSerializationInclusion(JsonInclude.Include.NON_ABSENT);
        }

        return this;
    }

    public JsonUtils discardNullValues() {
        synchronized (mapper) {
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        }

        return this;
    }

    /**
     * NON_EMPTY also leaves out empty strings, collections and maps.
     */
    public JsonUtils discardEmptyValues() {
        synchronized (mapper) {
            mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        }

        return this;
    }





    /// JAXB introspector
    public JsonUtils setJaxbAnnotationIntrospector() {
        // Replaces the mapper's introspector rather than adding to it, so annotation handling
        // afterwards follows JAXB annotations.
        synchronized (mapper) {
            mapper.setAnnotationIntrospector(new JaxbAnnotationIntrospector(mapper.getTypeFactory()));
        }

        return this;
    }



    /**
     * When false, JSON fields with no matching property are skipped instead of failing the read.
     */
    public JsonUtils setFailOnUnknownProperties(final boolean value) {
        synchronized (mapper) {
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, value);
        }

        return this;
    }



    public JsonUtils setFailOnEmptyBeans(final boolean value) {
        synchronized (mapper) {
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, value);
        }

        return this;
    }





    /// case insensitivity
    public JsonUtils setCaseInsensitive(final boolean value) {
        synchronized (mapper) {
            mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, value);
        }

        return this;
    }





    /**
     * Enums are written as their lowercased constant name and read by uppercasing the incoming
     * text. For example, RED is written "red", and "Red" is read back as RED.
     */
    public JsonUtils enumLowerCase() {
        synchronized (mapper) {
            final SimpleModule module = new SimpleModule();

            // The modifier runs for every enum type and ignores the deserializer Jackson would
            // have used, returning its own instead.
            module.setDeserializerModifier(new BeanDeserializerModifier() {

                @Override
                public JsonDeserializer<Enum> modifyEnumDeserializer(
                                              final DeserializationConfig config, final JavaType type, final BeanDescription description, final JsonDeserializer<?> deserializer) {

                    return new JsonDeserializer<Enum>() {

                        @Override
                        public Enum deserialize(final JsonParser jp, final DeserializationContext ctxt)
                               throws IOException {

                            // Enum.valueOf throws for text that names no constant, and that error
                            // surfaces from the read methods as IOException.
                            return Enum.valueOf((Class) type.getRawClass(), jp.getValueAsString ().toUpperCase());
                        }
                    };

                }
            });


            // A serializer registered for Enum.class applies to every enum subtype.
            module.addSerializer(Enum.class, new StdSerializer<Enum>(Enum.class) {
                private static final long serialVersionUID = -7941461395360729275L;

                public void serialize(
                       final Enum value, final JsonGenerator jgen, final SerializerProvider provider)
                       throws IOException {

                    jgen.writeString(value.name().toLowerCase());
                }
            });


            mapper.registerModule(module);
        }

        return this;
    }





    /**
     * Reading matches enumLowerCase by uppercasing the text. Writing lowercases the constant name
     * and passes it through TextUtils.firstCapitalize.
     */
    public JsonUtils enumFirstCapitalize() {
        synchronized (mapper) {
            final SimpleModule module = new SimpleModule();

            module.setDeserializerModifier(new BeanDeserializerModifier() {

                @Override
                public JsonDeserializer<Enum> modifyEnumDeserializer(
                                              final DeserializationConfig config, final JavaType type, final BeanDescription description, final JsonDeserializer<?> deserializer) {

                    return new JsonDeserializer<Enum>() {

                        @Override
                        public Enum deserialize(final JsonParser jp, final DeserializationContext ctxt)
                               throws IOException {

                            return Enum.valueOf((Class) type.getRawClass(), jp.getValueAsString().toUpperCase());
                        }
                    };

                }
            });


            module.addSerializer(Enum.class, new StdSerializer<Enum>(Enum.class) {
                private static final long serialVersionUID = -7941461395360729275L;

                public void serialize(
                       final Enum value, final JsonGenerator jgen, final SerializerProvider provider)
                       throws IOException {

                    jgen.writeString(TextUtils.firstCapitalize(value.name().toLowerCase()));
                }
            });


            mapper.registerModule(module);
        }

        return this;
    }





    /**
     * Reading passes the text through TextUtils.addSeparatorFromCapitalized with "_" and then
     * uppercases it. Writing splits the constant name on "_", lowercases each piece, runs each
     * through TextUtils.firstCapitalize and joins them with no separator.
     */
    public JsonUtils enumUpperCaseWithUnderscore() {
        synchronized (mapper) {
            final SimpleModule module = new SimpleModule();

            module.setDeserializerModifier(new BeanDeserializerModifier() {

                private String toUpperCaseWithUnderscore(final String string) {

                    return TextUtils.addSeparatorFromCapitalized(string, "_").toUpperCase();
                }


                @Override
                public JsonDeserializer<Enum> modifyEnumDeserializer(
                                              final DeserializationConfig config, final JavaType type, final BeanDescription description, final JsonDeserializer<?> deserializer) {

                    return new JsonDeserializer<Enum>() {

                        @Override
                        public Enum deserialize(final JsonParser jp, final DeserializationContext ctxt)
                               throws IOException {

                            return Enum.valueOf((Class) type.getRawClass(), toUpperCaseWithUnderscore(jp.getValueAsString ()));
                        }
                    };

                }
            });


            module.addSerializer(Enum.class, new StdSerializer<Enum>(Enum.class) {
                private static final long serialVersionUID = -7941461395360729275L;

                private String firstCapitalizeWithoutUnderscore(final String string) {

                    // For DARK_RED the pieces are "DARK" and "RED", each lowercased before
                    // capitalizing.
                    final String[] strings = TextUtils.toStrings(string, "_");
                    final StringBuilder builder = new StringBuilder();

                    for (final String s : strings)
                        builder.append(TextUtils.firstCapitalize(s.toLowerCase()));

                    return builder.toString();
                }


                public void serialize(
                       final Enum value, final JsonGenerator jgen, final SerializerProvider provider)
                       throws IOException {

                    jgen.writeString(firstCapitalizeWithoutUnderscore(value.name()));
                }
            });


            mapper.registerModule(module);
        }

        return this;
    }





    /**
     * Catching Throwable means even Errors raised while parsing reach the caller as an
     * IOException.
     */
    public final <T> T fromByteArray(final byte[] byteArray, final Class<T> type)
           throws IOException {

        try {
            synchronized (mapper) {
                return mapper.readValue(byteArray, type);
            }
        }
        catch (Throwable e) {

            throw Logger.getIOException(e);
        }
    }





    public final <T> T fromInputStream(final InputStream inputStream, final Class<T> type)
           throws IOException {

        try {
            synchronized (mapper) {
                return mapper.readValue(inputStream, type);
            }
        }
        catch (Throwable e) {

            throw Logger.getIOException(e);
        }
    }





    public final <T> T fromFile(final File file, final Class<T> type)
           throws IOException {

        try {
            synchronized (mapper) {
                return mapper.readValue(file, type);
            }
        }
        catch (Throwable e) {

            throw Logger.getIOException(e);
        }
    }





    /**
     * Unlike toString, there is no null check here, and write errors propagate unwrapped.
     */
    public final byte[] toByteArray(final Object object)
           throws IOException {

        synchronized (mapper) {
            return mapper.writeValueAsBytes(object);
        }
    }





    /**
     * A null string gives null without consulting the mapper.
     */
    public final <T> T fromString(final String object, final Class<T> type)
           throws IOException {

        if (object == null)
            return null;

        try {
            synchronized (mapper) {
                return mapper.readValue(object, type);
            }
        }
        catch (Throwable e) {

            throw Logger.getIOException(e);
        }
    }





    /**
     * A null object gives null, not the text "null".
     */
    public final String toString(final Object object)
           throws IOException {

        if (object == null)
            return null;


        synchronized (mapper) {
            return mapper.writeValueAsString(object);
        }
    }





    /**
     * Converts by writing the object to JSON text and reading that text as the target type. Only
     * properties the current mixins and inclusion rule let through reach the result. The nested
     * calls lock the same mapper again, which Java allows.
     */
    public final Object toObject(final Object object, final Class type)
           throws IOException {

        if (object == null)
            return null;

        synchronized (mapper) {
            return fromString(toString(object), type);
        }
    }





    /**
     * A null collection gives null and an empty one gives an empty list. Each element is converted
     * separately through toObject, and the LinkedList keeps the iteration order.
     */
    public final List toList(final Collection objects, final Class type)
           throws IOException {

        if (objects == null)
            return null;

        final List list = new LinkedList();

        for (final Object object : objects)
            list.add(toObject(object, type));

        return list;
    }





    public final List toList(final byte[] byteArray, final Class type)
           throws IOException {

        synchronized (mapper) {
            try {
                // Building a List<type> JavaType makes the elements come out as the given class
                // instead of as generic maps.
                final CollectionType collectionType = mapper.getTypeFactory().constructCollectionType(
                                                                             List.class, type);

                return mapper.readValue(byteArray, collectionType);
            }
            catch (Throwable e) {

                throw Logger.getIOException(e);
            }
        }
    }





    /**
     * Elements come out as Jackson's default shapes: maps, lists, strings, numbers, booleans or
     * null.
     */
    public final Object[] toArray(final byte[] byteArray)
           throws IOException {

        synchronized (mapper) {
            try { return mapper.readValue(byteArray, Object[].class); }
            catch (Throwable e) { throw Logger.getIOException(e); }
        }
    }





    public final List toList(final String object, final Class type)
           throws IOException {

        synchronized (mapper) {
            try {
                final CollectionType collectionType = mapper.getTypeFactory().constructCollectionType(
                                                                             List.class, type);

                return mapper.readValue(object, collectionType);
            }
            catch (Throwable e) {

                throw Logger.getIOException(e);
            }
        }
    }





    /**
     * The result is a TreeMap, so keys iterate in sorted order. Each value must be readable as a
     * string.
     */
    public final Map<String, String> toMap(final byte[] object)
           throws IOException {

        synchronized (mapper) {
            try {

                final TypeReference typeReference = new TypeReference<TreeMap<String, String>>() { };

                return (Map) mapper.readValue(object, typeReference);
            }
            catch (Throwable e) {

                throw Logger.getIOException(e);
            }
        }
    }





    /**
     * Like toMap, but values keep their default shapes: nested maps, lists, numbers and so on.
     */
    public final Map<String, Object> map(final byte[] object)
           throws IOException {

        synchronized (mapper) {
            try {

                final TypeReference typeReference = new TypeReference<TreeMap<String, Object>>() { };

                return (Map) mapper.readValue(object, typeReference);
            }
            catch (Throwable e) {

                throw Logger.getIOException(e);
            }
        }
    }



    /**
     * Copies each parsed JSON token straight into a CBOR generator, with no object tree in
     * between. The flush is needed before reading the buffer, or buffered bytes would be missing.
     */
    public static byte[] jsonToCbor(final String json) throws IOException {
        final JsonFactory inFactory = new JsonFactory();
        final JsonParser parser = inFactory.createParser(json);

        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final CBORFactory cborFactory = new CBORFactory();
        final CBORGenerator generator = cborFactory.createGenerator(out);

        while (parser.nextToken() != null) { generator.copyCurrentEvent(parser); }

        generator.flush();

        return out.toByteArray();
    }



    /**
     * Mirror of jsonToCbor. The flush pushes buffered text into the writer before it is read.
     */
    public static String cborToJson(final byte[] cbor) throws IOException {
        final CBORFactory cborFactory = new CBORFactory();
        final CBORParser parser = cborFactory.createParser(cbor);

        final JsonFactory outputFactory = new JsonFactory();

        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = outputFactory.createGenerator(writer);

        while (parser.nextToken() != null) { generator.copyCurrentEvent(parser); }

        generator.flush();

        return writer.toString();
    }



    /**
     * Same API, but byte input and output are CBOR instead of JSON text.
     */
    public static JsonUtils forCBOR() { return new JsonUtils(new CBORFactory()); }



    /**
     * Only written to the debug log by forJsonRpc.
     */
    private static final String VERSION = "2.03c";

    public static JsonUtils forJsonRpc(final Debugger debugger) {
        return forJsonRpc(debugger, new DefaultProperties());
    }


    public static JsonUtils forJsonRpc(final Debugger debugger, final IObfuscatedProperties properties) {
        abstract class CoreBeanMixIn {
            @JsonIgnore abstract ByteStore getByteStore();
            @JsonIgnore abstract ByteStore getExtendedByteStore();
        }

        abstract class AxsBeanMixIn extends CoreBeanMixIn {
            @JsonIgnore abstract int getParentId();
        }

        abstract class BiometricTemplateBeanMixIn extends CoreBeanMixIn {
            @JsonIgnore abstract ByteStore getTemplate();
        }

        abstract class ExternalizableDbTypeMixIn {

            @JsonIgnore
            abstract ByteStore getByteStore();
        }

        abstract class ItemBeanMixIn extends CoreBeanMixIn {

            @JsonIgnore
            abstract int getEnquiryId();
        }

        abstract class StringStoreMixIn {
            @JsonIgnore abstract String getString();
            @JsonIgnore abstract byte getByte();
            @JsonIgnore abstract int getInt();
        }

        abstract class TraxValueMixIn {

            @JsonIgnore
            abstract int getNumber();
        }

        abstract class UnionMixIn extends ExternalizableDbTypeMixIn {

            @JsonIgnore
            abstract ByteStore getBuffer();
        }

        debugger.debug((JsonUtils.class.getSimpleName() + ".forJsonRpc version is: " + VERSION));

        JsonUtils jsonUtils = new JsonUtils()
               .addMixInAnnotations(ExternalizableDbType.class, ExternalizableDbTypeMixIn.class)
               .addMixInAnnotations(Union.class, UnionMixIn.class)
               .addMixInAnnotations(CoreBean.class, CoreBeanMixIn.class)
               .addMixInAnnotations(TraxValue.class, TraxValueMixIn.class)
               .addMixInAnnotations(AxsBean.class, AxsBeanMixIn.class)
               .addMixInAnnotations(StringStore.class, StringStoreMixIn.class)
               .addMixInAnnotations(ItemBean.class, ItemBeanMixIn.class)
               .addMixInAnnotations(BiometricTemplateBean.class, BiometricTemplateBeanMixIn.class);

        // The format key defaults to "ISO8601", so ISO 8601 dates apply unless another value is
        // configured. Any other value leaves the mapper's default date handling.
        if (StringUtils.equalsIgnoreCase("ISO8601", properties.get("json.rpc.date.format", "ISO8601")))
            jsonUtils = jsonUtils.setDateFormat(ISO8601.iso8601withoutMicro(debugger,
                                                properties.get("json.rpc.date.parser.fail.on.undetect", false)));

        jsonUtils = jsonUtils.setFailOnEmptyBeans(properties.get("json.rpc.fail.on.empty.bean", false));

        // At most one of the four branches can match. DEFAULT is used when the key is missing, and
        // an unrecognized value keeps Jackson's default of including everything.
        final String discardValues = properties.get("json.rpc.discard.values", "DEFAULT");

        if (StringUtils.equalsIgnoreCase(discardValues, "DEFAULT"))
            jsonUtils = jsonUtils.discardDefaultValues();

        if (StringUtils.equalsIgnoreCase(discardValues, "ABSENT"))
            jsonUtils = jsonUtils.discardAbsentValues();

        if (StringUtils.equalsIgnoreCase(discardValues, "EMPTY"))
            jsonUtils = jsonUtils.discardEmptyValues();

        if (StringUtils.equalsIgnoreCase(discardValues, "NULL"))
            jsonUtils = jsonUtils.discardNullValues();

        return jsonUtils;
    }



    /**
     * Fixed fallback setup: unknown properties are accepted, empty beans fail, ISO 8601 dates are
     * used and default values are discarded. Only the three fail flags come from properties.
     */
    public static JsonUtils onFallback(final Debugger debugger, final IObfuscatedProperties properties) {
        final Debugger d = ProxyDebugger.instance(debugger);
        final IProperties p = DefaultProperties.orDefault(properties);
        final boolean failOnUnknownProperties = p.get("json.fail.on.unknown.properties", false);
        final boolean failOnEmptyBeans = p.get("json.fail.on.empty.beans", true);
        final boolean failOnUndetected = p.get("json.fail.on.undetected", false);

        return new JsonUtils()
               .setFailOnUnknownProperties(failOnUnknownProperties)
               .setFailOnEmptyBeans(failOnEmptyBeans)
               .setDateFormat(ISO8601.iso8601withoutMicro(d, failOnUndetected))
               .discardDefaultValues();
    }



    /**
     * Creates one instance of each table class and logs its forJsonRpc JSON with a "[i/n]"
     * counter, then logs the total run time.
     */
    public static void main(final String[] strings) throws Throwable {
        final long t0 = System.nanoTime();

        Log4j.loadDefaults();

        final Debugger debugger = new OutDebugger();
        final JsonUtils u = JsonUtils.forJsonRpc(debugger);
        final int n = TableCodes.tables.length;

        for (int i = 0; i < n; ++ i) {
            // Needs an accessible no-argument constructor on each table class. Any failure ends
            // main with that exception.
            final Object o = TableCodes.tables[i].getTableClass().newInstance();

            debugger.debug(
                "[" + TextUtils.dec(i + 1) + "/" + n + "] " + o.getClass().getName()
                    + " " + u.toString(o));
        }


        final long t1 = System.nanoTime();

        debugger.debug("Done: " + TimeDelta.fromNanos(t1 - t0));
    }
}
