/*
 * Models one GeoJSON feature, pairing properties and geometry with a type string that defaults to
 * Feature. It converts to and from JSON through BanoResponseFeatureConverter, and equality and
 * hashing cover all three fields.
 */
package fr.talvator.banoclient.model;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

@DataObject(generateConverter = true)
public class BanoResponseFeature {

	/**
	 * These non-null defaults mean that a feature built empty, or from JSON lacking these keys,
	 * holds empty properties and geometry rather than null.
	 */
	private BanoResponseProperties properties = new BanoResponseProperties();
	private BanoResponseGeometry geometry = new BanoResponseGeometry();
	private String type = "Feature";
	
	public BanoResponseFeature() {
		/* /!\The empty constructor is mandatory /!\ */
	}

	public BanoResponseFeature(JsonObject json) {
		this();
		BanoResponseFeatureConverter.fromJson(json, this);
	}

	public BanoResponseFeature(BanoResponseProperties properties, BanoResponseGeometry geometry, String type) {
		// Builds the defaults and then overwrites them, so a null argument replaces its default
		// with null.
		this();
		this.properties = properties;
		this.geometry = geometry;
		this.type = type;
	}

	public BanoResponseProperties getProperties() {
		return properties;
	}

	public BanoResponseFeature setProperties(BanoResponseProperties properties) {
		this.properties = properties;
		return this;
	}

	public BanoResponseGeometry getGeometry() {
		return geometry;
	}

	public BanoResponseFeature setGeometry(BanoResponseGeometry geometry) {
		this.geometry = geometry;
		return this;
	}

	public String getType() {
		return type;
	}

	public BanoResponseFeature setType(String type) {
		this.type = type;
		return this;
	}

	@Override
	public String toString() {
		return toJson().encodePrettily();
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		BanoResponseFeatureConverter.toJson(this, json);
		return json;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof BanoResponseFeature))
			return false;

		BanoResponseFeature that = (BanoResponseFeature) o;

		// How two features compare depends on the equals methods of BanoResponseProperties and
		// BanoResponseGeometry.
		if (!getProperties().equals(that.getProperties()))
			return false;
		if (!getGeometry().equals(that.getGeometry()))
			return false;
		return getType().equals(that.getType());
	}

	@Override
	public int hashCode() {
		// Uses the same 31-multiplier fold as BanoResponse, in the field order properties,
		// geometry, type.
		int result = getProperties().hashCode();
		result = 31 * result + getGeometry().hashCode();
		result = 31 * result + getType().hashCode();
		return result;
	}
}
