/*
 * Copies a feature's three fields between JSON and the object. On the way in, nested properties
 * and geometry are built through their own JsonObject constructors. On the way out, they are
 * written with their toJson methods.
 */
package fr.talvator.banoclient.model;

import io.vertx.core.json.JsonObject;

/**
 * Converter and Codegen for the {@link fr.talvator.banoclient.model.BanoResponseFeature} original class using Vert.x codegen.
 */
public class BanoResponseFeatureConverter {

    public static void fromJson(JsonObject json, BanoResponseFeature obj) {
        // Each instanceof check skips a key that is missing, null or of the wrong kind, leaving
        // the object's current value in place. For example, a number under type is ignored.
        if (json.getValue("geometry") instanceof JsonObject) {
            obj.setGeometry(new BanoResponseGeometry((JsonObject)json.getValue("geometry")));
        }
        if (json.getValue("properties") instanceof JsonObject) {
            obj.setProperties(new BanoResponseProperties((JsonObject)json.getValue("properties")));
        }
        if (json.getValue("type") instanceof String) {
            obj.setType((String)json.getValue("type"));
        }
    }

    public static void toJson(BanoResponseFeature obj, JsonObject json) {
        // Null fields are left out of the JSON entirely rather than written as null.
        if (obj.getGeometry() != null) {
            json.put("geometry", obj.getGeometry().toJson());
        }
        if (obj.getProperties() != null) {
            json.put("properties", obj.getProperties().toJson());
        }
        if (obj.getType() != null) {
            json.put("type", obj.getType());
        }
    }
}
