/*
 * Copies a geometry's coordinate list and its type string between JSON and the object.
 */
package fr.talvator.banoclient.model;

import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.util.ArrayList;

/**
 * Converter and Codegen for the {@link fr.talvator.banoclient.model.BanoResponseGeometry} original class using Vert.x codegen.
 */
public class BanoResponseGeometryConverter {

    public static void fromJson(JsonObject json, BanoResponseGeometry obj) {
        if (json.getValue("coordinates") instanceof JsonArray) {
            ArrayList<Double> list =  new ArrayList<>();
            // Entries that are not numbers are dropped, and every Number becomes a Double. For
            // example, [2, "x", 48.8] gives [2.0, 48.8].
            json.getJsonArray("coordinates").forEach( item -> {
                if (item instanceof Number)
                    list.add(((Number)item).doubleValue());
            });
            // A present array always replaces the coordinates, even when it is empty or yields no
            // numbers.
            obj.setCoordinates(list);
        }
        if (json.getValue("type") instanceof String) {
            obj.setType((String)json.getValue("type"));
        }
    }

    public static void toJson(BanoResponseGeometry obj, JsonObject json) {
        if (obj.getCoordinates() != null) {
            JsonArray array = new JsonArray();
            // Writes the coordinates in list order, so their sequence survives a round trip.
            obj.getCoordinates().forEach(item -> array.add(item));
            json.put("coordinates", array);
        }
        if (obj.getType() != null) {
            json.put("type", obj.getType());
        }
    }
}
