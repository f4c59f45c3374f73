/*
 * Converts the sync payload Changes to and from JSON. The constructor asks Moshi for one adapter
 * per key, building parameterized types such as UuidDiffData<KnowledgeBase> so that item lists are
 * read by each item's own adapter. fromJson fills eleven locals while walking the keys in any
 * order, checks the four required diffs and calls the Changes constructor with the values in
 * options order. toJson writes all eleven keys in that same order.
 */
package de.miritra.melitta.sync;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.diagnosis.Diagnosis;
import de.miritra.melitta.knowledgebase.KnowledgeBase;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;
import de.miritra.melitta.manual.Manual;
import de.miritra.melitta.service.ExportContact;
import de.miritra.melitta.service.ServiceContact;
import de.miritra.melitta.staticcontent.StaticContent;
import de.miritra.melitta.tutorial.Tutorial;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.collections.SetsKt;

/**
 * Reads and writes Changes. The diffs "coffeeMachines", "knowledgeBase", "knowledgeBaseCategory"
 * and "staticContents" are required; the other diffs and the single objects may be null or
 * missing. A missing "timestamp" reads as 0 and a missing "full" as null. Unknown keys are skipped.
 */
public final class ChangesJsonAdapter extends JsonAdapter<Changes> {
    /**
     * Maps each known key to its index; selectName returns that index, or -1 for any other key.
     */
    private final JsonReader.Options options;

    /**
     * One adapter per diff field, because each instance is bound to its own item type and cannot
     * be shared.
     */
    private final JsonAdapter<UuidDiffData<CoffeeMachine>> coffeeMachinesAdapter;

    private final JsonAdapter<Diagnosis> diagnosisAdapter;

    private final JsonAdapter<UuidDiffData<ExportContact>> exportContactsAdapter;

    private final JsonAdapter<UuidDiffData<KnowledgeBase>> knowledgeBaseAdapter;

    private final JsonAdapter<UuidDiffData<KnowledgeBaseCategory>> knowledgeBaseCategoryAdapter;

    private final JsonAdapter<Manual> manualAdapter;

    private final JsonAdapter<ServiceContact> serviceContactAdapter;

    /**
     * StringDiffData is used because StaticContent is keyed by a String id, while the other diffs
     * hold UUID-keyed items.
     */
    private final JsonAdapter<StringDiffData<StaticContent>> staticContentsAdapter;

    private final JsonAdapter<UuidDiffData<Tutorial>> tutorialsAdapter;

    /**
     * Resolved for long.class. fromJson unboxes its result into a primitive, so a null from it
     * must be caught first.
     */
    private final JsonAdapter<Long> longAdapter;

    /**
     * Boolean.class keeps null possible, so full can stay unset.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public ChangesJsonAdapter(Moshi moshi) {
        // The order fixes the indices selectName returns: 0 coffeeMachines … 8 tutorials,
        // 9 timestamp, 10 full.
        this.options = JsonReader.Options.of("coffeeMachines", "diagnosis", "exportContacts", "knowledgeBase",
                "knowledgeBaseCategory", "manual", "serviceContact", "staticContents", "tutorials", "timestamp", "full");
        // The last argument names the field in error messages; the empty set means no qualifier
        // annotations.
        this.coffeeMachinesAdapter = moshi.adapter(uuidDiff(CoffeeMachine.class), SetsKt.emptySet(), "coffeeMachines");
        this.diagnosisAdapter = moshi.adapter(Diagnosis.class, SetsKt.emptySet(), "diagnosis");
        this.exportContactsAdapter = moshi.adapter(uuidDiff(ExportContact.class), SetsKt.emptySet(), "exportContacts");
        this.knowledgeBaseAdapter = moshi.adapter(uuidDiff(KnowledgeBase.class), SetsKt.emptySet(), "knowledgeBase");
        this.knowledgeBaseCategoryAdapter = moshi.adapter(uuidDiff(KnowledgeBaseCategory.class), SetsKt.emptySet(), "knowledgeBaseCategory");
        this.manualAdapter = moshi.adapter(Manual.class, SetsKt.emptySet(), "manual");
        this.serviceContactAdapter = moshi.adapter(ServiceContact.class, SetsKt.emptySet(), "serviceContact");
        this.staticContentsAdapter = moshi.adapter(Types.newParameterizedType(StringDiffData.class, StaticContent.class), SetsKt.emptySet(), "staticContents");
        this.tutorialsAdapter = moshi.adapter(uuidDiff(Tutorial.class), SetsKt.emptySet(), "tutorials");
        this.longAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "timestamp");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "full");
    }

    /**
     * Builds the type UuidDiffData<itemClass>, e.g. uuidDiff(Tutorial.class) gives
     * UuidDiffData<Tutorial>. The type argument reaches the diff's adapter, which a raw
     * UuidDiffData.class would lose.
     */
    private static Type uuidDiff(Class<?> itemClass) {
        return Types.newParameterizedType(UuidDiffData.class, itemClass);
    }

    @Override
    public Changes fromJson(JsonReader reader) throws IOException {
        UuidDiffData<CoffeeMachine> coffeeMachines = null;
        Diagnosis diagnosis = null;
        UuidDiffData<ExportContact> exportContacts = null;
        UuidDiffData<KnowledgeBase> knowledgeBase = null;
        UuidDiffData<KnowledgeBaseCategory> knowledgeBaseCategory = null;
        Manual manual = null;
        ServiceContact serviceContact = null;
        StringDiffData<StaticContent> staticContents = null;
        UuidDiffData<Tutorial> tutorials = null;
        // A primitive has no value that means absent, so the end-of-object checks below cannot
        // cover timestamp.
        long timestamp = 0L;
        Boolean full = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key replaces the earlier value.
            switch (reader.selectName(options)) {
                // Unknown key, such as a section this adapter does not list: the key and its
                // entire value are skipped, so extra keys do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    coffeeMachines = coffeeMachinesAdapter.fromJson(reader);
                    // A required diff that is present but null fails here at once, with its path,
                    // before the rest of the object is read.
                    if (coffeeMachines == null) {
                        throw Util.unexpectedNull("coffeeMachines", "coffeeMachines", reader);
                    }
                    break;
                case 1:
                    // Optional: an explicit null clears any diagnosis read earlier.
                    diagnosis = diagnosisAdapter.fromJson(reader);
                    break;
                case 2:
                    exportContacts = exportContactsAdapter.fromJson(reader);
                    break;
                case 3:
                    knowledgeBase = knowledgeBaseAdapter.fromJson(reader);
                    if (knowledgeBase == null) {
                        throw Util.unexpectedNull("knowledgeBase", "knowledgeBase", reader);
                    }
                    break;
                case 4:
                    knowledgeBaseCategory = knowledgeBaseCategoryAdapter.fromJson(reader);
                    if (knowledgeBaseCategory == null) {
                        throw Util.unexpectedNull("knowledgeBaseCategory", "knowledgeBaseCategory", reader);
                    }
                    break;
                case 5:
                    manual = manualAdapter.fromJson(reader);
                    break;
                case 6:
                    serviceContact = serviceContactAdapter.fromJson(reader);
                    break;
                case 7:
                    staticContents = staticContentsAdapter.fromJson(reader);
                    if (staticContents == null) {
                        throw Util.unexpectedNull("staticContents", "staticContents", reader);
                    }
                    break;
                case 8:
                    // tutorials is a UuidDiffData like the required diffs, but it has no null
                    // check here, so it may end up null.
                    tutorials = tutorialsAdapter.fromJson(reader);
                    break;
                case 9:
                    final Long value = longAdapter.fromJson(reader);
                    // "timestamp": null fails here. Without this check, unboxing into the
                    // primitive would throw a bare NullPointerException.
                    if (value == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader);
                    }
                    timestamp = value;
                    break;
                case 10:
                    // May be true, false or null; it is also null when the key is absent.
                    full = nullableBooleanAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Only the four required diffs are checked. diagnosis, exportContacts, manual,
        // serviceContact, tutorials and full may stay null.
        if (coffeeMachines == null) {
            throw Util.missingProperty("coffeeMachines", "coffeeMachines", reader);
        }
        if (knowledgeBase == null) {
            throw Util.missingProperty("knowledgeBase", "knowledgeBase", reader);
        }
        if (knowledgeBaseCategory == null) {
            throw Util.missingProperty("knowledgeBaseCategory", "knowledgeBaseCategory", reader);
        }
        if (staticContents == null) {
            throw Util.missingProperty("staticContents", "staticContents", reader);
        }
        // timestamp is passed as a primitive long and full as a Boolean that may be null.
        return new Changes(coffeeMachines, diagnosis, exportContacts, knowledgeBase, knowledgeBaseCategory, manual,
                serviceContact, staticContents, tutorials, timestamp, full);
    }

    @Override
    public void toJson(JsonWriter writer, Changes value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("coffeeMachines");
        // Every key is named in options order, whether or not its value is null.
        coffeeMachinesAdapter.toJson(writer, value_.getCoffeeMachines());
        writer.name("diagnosis");
        diagnosisAdapter.toJson(writer, value_.getDiagnosis());
        writer.name("exportContacts");
        exportContactsAdapter.toJson(writer, value_.getExportContacts());
        writer.name("knowledgeBase");
        knowledgeBaseAdapter.toJson(writer, value_.getKnowledgeBase());
        writer.name("knowledgeBaseCategory");
        knowledgeBaseCategoryAdapter.toJson(writer, value_.getKnowledgeBaseCategory());
        writer.name("manual");
        manualAdapter.toJson(writer, value_.getManual());
        writer.name("serviceContact");
        serviceContactAdapter.toJson(writer, value_.getServiceContact());
        writer.name("staticContents");
        staticContentsAdapter.toJson(writer, value_.getStaticContents());
        writer.name("tutorials");
        tutorialsAdapter.toJson(writer, value_.getTutorials());
        writer.name("timestamp");
        longAdapter.toJson(writer, value_.getTimestamp());
        writer.name("full");
        nullableBooleanAdapter.toJson(writer, value_.getFull());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Changes)";
    }
}
