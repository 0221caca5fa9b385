/*
 * Holds serialization settings and turns them into a GsonParser. The constructor fixes the
 * defaults, and all fields are final except complexMapKeySerialization and lenient, which can be
 * changed before create is called. create builds one ordered factory list: the registered
 * factories reversed, then the hierarchy factories reversed, then date factories when the date and
 * time styles call for them. It passes that list to the parser together with copies of the
 * instance creators and reflection filters and the remaining settings.
 */
package json.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import adapters.DateAdapterFactory;
import adapters.DateFormatKey;
import adapters.DateFormatSpec;
import adapters.DateTypeFactories;
import adapters.SingleTypeFactory;
import parser.GsonParser;
import support.JavaTimeSupport;

public final class GsonBuilder {
    public final Excluder excluder;
    public final LongSerializationPolicy longSerializationPolicy;
    public final FieldNamingStrategy fieldNamingPolicy;
    public final HashMap instanceCreators;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    /**
     * 2 is the default for both styles. create adds date adapters only when dateStyle and
     * timeStyle both differ from 2.
     */
    public final int dateStyle;
    public final int timeStyle;
    public final boolean serializeNulls;
    /**
     * Not final, so it can be set after construction. Its value is read at the moment create runs.
     */
    public boolean complexMapKeySerialization;
    public boolean lenient;
    public final boolean escapeHtmlChars;
    public final ToNumberStrategy objectToNumberStrategy;
    public final ToNumberStrategy numberToNumberStrategy;
    public final LinkedList reflectionFilters;

    public GsonBuilder() {
        excluder = Excluder.DEFAULT;
        fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        instanceCreators = new HashMap();
        factories = new ArrayList();
        hierarchyFactories = new ArrayList();
        dateStyle = 2;
        timeStyle = 2;
        serializeNulls = true;
        complexMapKeySerialization = false;
        lenient = false;
        escapeHtmlChars = true;
        objectToNumberStrategy = ToNumberPolicy.DOUBLE;
        numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        reflectionFilters = new LinkedList();
        longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    }

    public final GsonParser create() {
        int factoriesSize = factories.size();
        int hierarchySize = hierarchyFactories.size();
        // The extra capacity of 3 leaves room for the date, SQL date and SQL time factories that
        // may be appended below.
        ArrayList allFactories = new ArrayList(hierarchySize + factoriesSize + 3);
        allFactories.addAll(factories);
        // Reversing puts the last-registered factory first. For example, factories [A, B] become
        // [B, A], and hierarchy factories [H1, H2] are appended as [H2, H1], which gives [B, A,
        // H2, H1].
        Collections.reverse(allFactories);
        // The hierarchy list is copied before it is reversed, so the builder's own list keeps its
        // order for any later create call.
        ArrayList hierarchyFactories = new ArrayList(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        allFactories.addAll(hierarchyFactories);
        boolean dateTimeSupport = JavaTimeSupport.SUPPORTED;
        if (dateStyle != 2 && timeStyle != 2) {
            DateFormatKey dateSpec = DateFormatSpec.DEFAULT;
            DateAdapterFactory dateAdapterFactory = new DateAdapterFactory(dateSpec, dateStyle, timeStyle);
            SingleTypeFactory dateTypeFactory = DateTypeFactories.FACTORY;

            Class type = Date.class;
            SingleTypeFactory fctory = new SingleTypeFactory(type, dateAdapterFactory, 0);

            SingleTypeFactory sqlDateFactory;
            Class sqlDateType;
            SingleTypeFactory sqlTimeFactory;
            // The SQL date and SQL time factories are built and appended only when
            // JavaTimeSupport.SUPPORTED is true. Otherwise only the java.util.Date factory is
            // added.
            if (dateTimeSupport) {
                DateFormatSpec sqlDateSpec = JavaTimeSupport.SQL_DATE_SPEC;
                dateAdapterFactory = new DateAdapterFactory(sqlDateSpec, dateStyle, timeStyle);
                sqlDateType = sqlDateSpec.type;
                sqlDateFactory = new SingleTypeFactory(sqlDateType, dateAdapterFactory, 0);

                DateFormatSpec sqlTimeSpec = JavaTimeSupport.SQL_TIME_SPEC;
                DateAdapterFactory sqlTimeDateFactory = new DateAdapterFactory(sqlTimeSpec, dateStyle, timeStyle);
                Class sqlTimeType = sqlTimeSpec.type;
                sqlTimeFactory = new SingleTypeFactory(sqlTimeType, sqlTimeDateFactory, 0);
            } else {
                sqlDateFactory = null;
                sqlTimeFactory = null;
            }

            allFactories.add(fctory);
            if (dateTimeSupport) {
                allFactories.add(sqlDateFactory);
                allFactories.add(sqlTimeFactory);
            }
        }

        // The parser receives new collections, so changes made to the builder's instance creators
        // or reflection filters after create do not reach it through these collections.
        HashMap<String, Object> instanceCreatorsObject = new HashMap(instanceCreators);
        boolean complexMapKey = complexMapKeySerialization;
        boolean lenient = this.lenient;
        new ArrayList(factories);
        new ArrayList(this.hierarchyFactories);
        ArrayList reflectionFilters = new ArrayList(this.reflectionFilters);
        return new GsonParser(
                excluder,
                fieldNamingPolicy,
                instanceCreatorsObject,
                serializeNulls,
                complexMapKey,
                lenient,
                escapeHtmlChars,
                longSerializationPolicy,
                allFactories,
                objectToNumberStrategy,
                numberToNumberStrategy,
                reflectionFilters);
    }
}
