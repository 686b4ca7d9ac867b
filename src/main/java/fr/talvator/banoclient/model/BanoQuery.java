/*
 * Holds the search criteria as a mutable data object whose setters return the instance for
 * chaining. It converts to and from JSON through the generated BanoQueryConverter.
 */
package fr.talvator.banoclient.model;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

@DataObject(generateConverter = true)
public class BanoQuery {

	private String query;
	/**
	 * These defaults of 5 and true are the values BanoClientImpl leaves out, so a fresh query with
	 * only its text set sends only q.
	 */
	private int limit = 5;
	private boolean autocomplete = true;
	/**
	 * Boxed so that null can mean "not set", in which case BanoClientImpl omits the parameter.
	 */
	private Double lon;
	private Double lat;
	private String type;
	private String postcode;
	private String citycode;

	public BanoQuery() {
		/* /!\The empty constructor is mandatory /!\ */
	}

	public BanoQuery(JsonObject json) {
		// The field defaults are applied first, and then the converter fills the object from json.
		this();
		BanoQueryConverter.fromJson(json, this);
	}

	/**
	 * Every field is set explicitly, so passing limit 5 and autocomplete true still yields a
	 * request without those two parameters.
	 */
	public BanoQuery(String query, int limit, boolean autocomplete, Double lon, Double lat, String type,
			String postcode, String citycode) {
		this();
		this.query = query;
		this.limit = limit;
		this.autocomplete = autocomplete;
		this.lon = lon;
		this.lat = lat;
		this.type = type;
		this.postcode = postcode;
		this.citycode = citycode;
	}

	public String getQuery() {
		return query;
	}

	public BanoQuery setQuery(String query) {
		this.query = query;
		return this;
	}

	public int getLimit() {
		return limit;
	}

	public BanoQuery setLimit(int limit) {
		this.limit = limit;
		return this;
	}

	public boolean isAutocomplete() {
		return autocomplete;
	}

	public BanoQuery setAutocomplete(boolean autocomplete) {
		this.autocomplete = autocomplete;
		return this;
	}

	public Double getLon() {
		return lon;
	}

	public BanoQuery setLon(Double lon) {
		this.lon = lon;
		return this;
	}

	public Double getLat() {
		return lat;
	}

	public BanoQuery setLat(Double lat) {
		this.lat = lat;
		return this;
	}

	public String getType() {
		return type;
	}

	public BanoQuery setType(String type) {
		this.type = type;
		return this;
	}

	public String getPostcode() {
		return postcode;
	}

	public BanoQuery setPostcode(String postcode) {
		this.postcode = postcode;
		return this;
	}

	public String getCitycode() {
		return citycode;
	}

	public BanoQuery setCitycode(String citycode) {
		this.citycode = citycode;
		return this;
	}

	@Override
	public String toString() {
		// Prints the same pretty JSON that toJson produces.
		return toJson().encodePrettily();
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		BanoQueryConverter.toJson(this, json);
		return json;
	}

}
