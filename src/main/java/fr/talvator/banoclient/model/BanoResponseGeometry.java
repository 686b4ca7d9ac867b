/*
 * A Vert.x data object holding one geometry's coordinate list and type. The converter generated
 * from @DataObject turns it into a JsonObject and back. equals and hashCode both use the two
 * fields, and a null field counts as equal only to null.
 */
package fr.talvator.banoclient.model;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The GeoJSON geometry of a Feature: a Point whose coordinates are longitude then latitude.
 */
@DataObject(generateConverter = true)
public class BanoResponseGeometry {

	/**
	 * Starts as an empty list with room for two values rather than null. setCoordinates stores the
	 * list it is given, or null, so later changes to the caller's list show up here.
	 */
	private List<Double> coordinates = new ArrayList<>(2);
	/**
	 * A geometry made with the empty constructor reports "Point" until setType replaces it.
	 */
	private String type = "Point";

	public BanoResponseGeometry() {
		/* /!\The empty constructor is mandatory /!\ */
	}

	public BanoResponseGeometry(JsonObject json) {
		this();
		// The field initialisers have already run, so the converter writes what it reads from json
		// over those defaults.
		BanoResponseGeometryConverter.fromJson(json, this);
	}

	public List<Double> getCoordinates() {
		return coordinates;
	}

	public BanoResponseGeometry setCoordinates(List<Double> coordinates) {
		this.coordinates = coordinates;
		return this;
	}

	public String getType() {
		return type;
	}

	public BanoResponseGeometry setType(String type) {
		this.type = type;
		return this;
	}

	@Override
	public String toString() {
		return toJson().encodePrettily();
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		BanoResponseGeometryConverter.toJson(this, json);
		return json;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof BanoResponseGeometry))
			return false;

		BanoResponseGeometry that = (BanoResponseGeometry) o;

		if (getCoordinates() != null ? !getCoordinates().equals(that.getCoordinates()) : that.getCoordinates() != null)
			return false;
		return getType() != null ? getType().equals(that.getType()) : that.getType() == null;
	}

	@Override
	public int hashCode() {
		// Matches equals: a null field adds 0, and the coordinates' hash is multiplied by 31
		// before the type's hash is added.
		int result = getCoordinates() != null ? getCoordinates().hashCode() : 0;
		result = 31 * result + (getType() != null ? getType().hashCode() : 0);
		return result;
	}
}
