/*
 * Models the decoded search reply as a mutable data object whose defaults describe an empty
 * FeatureCollection. It converts to and from JSON through the generated BanoResponseConverter.
 * Equality and hashing cover all seven fields, and the feature lists are compared element by
 * element through BanoResponseFeature.equals.
 */
package fr.talvator.banoclient.model;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The GeoJSON response is composed as follows :
 * <ul>
 * <li>attribution (string) : the data attribution
 * <li>licence (string) : the data licence
 * <li>query (string) : the searched query
 * <li>limit (int) : the maximum number of returned features
 * <li>type (string) : type of the GeoJSON, defaults to FeatureCollection
 * <li>version (string) : version of the GeoJSON
 * <li>features (array) : an array of Features
 * </ul>
 */
@DataObject(generateConverter = true)
public class BanoResponse {

	private int limit = 5;
	private String attribution = "BAN";
	private String licence = "ODbL 1.0";
	private String query;
	private String type = "FeatureCollection";
	private String version = "draft";
	/**
	 * limit's initial value of 5 only sets the starting capacity. The list starts empty, and
	 * changing limit later does not affect it.
	 */
	private List<BanoResponseFeature> features = new ArrayList<>(limit);
	
	public BanoResponse() {
		/* /!\The empty constructor is mandatory /!\ */
	}

	public BanoResponse(JsonObject json) {
		// The defaults are applied first, so they remain for any field the converter leaves unset.
		this();
		BanoResponseConverter.fromJson(json, this);
	}

	public BanoResponse(int limit, String attribution, String licence, String query, String type, String version,
			List<BanoResponseFeature> features) {
		// Calling super() instead of this() changes nothing here, because field initializers run
		// either way before these assignments.
		super();
		this.limit = limit;
		this.attribution = attribution;
		this.licence = licence;
		this.query = query;
		this.type = type;
		this.version = version;
		// Stores the caller's list itself, so later changes to that list show through getFeatures.
		// setFeatures does the same.
		this.features = features;
	}

	public String getAttribution() {
		return attribution;
	}

	public BanoResponse setAttribution(String attribution) {
		this.attribution = attribution;
		return this;
	}

	public String getLicence() {
		return licence;
	}

	public BanoResponse setLicence(String licence) {
		this.licence = licence;
		return this;
	}

	public String getQuery() {
		return query;
	}

	public BanoResponse setQuery(String query) {
		this.query = query;
		return this;
	}

	public String getType() {
		return type;
	}

	public BanoResponse setType(String type) {
		this.type = type;
		return this;
	}

	public String getVersion() {
		return version;
	}

	public BanoResponse setVersion(String version) {
		this.version = version;
		return this;
	}

	public List<BanoResponseFeature> getFeatures() {
		return features;
	}

	public BanoResponse setFeatures(List<BanoResponseFeature> features) {
		this.features = features;
		return this;
	}

	public int getLimit() {
		return limit;
	}

	public BanoResponse setLimit(int limit) {
		this.limit = limit;
		return this;
	}

	@Override
	public String toString() {
		return toJson().encodePrettily();
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		BanoResponseConverter.toJson(this, json);
		return json;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Because this uses instanceof, an instance of a subclass can compare equal to a plain
		// BanoResponse.
		if (!(o instanceof BanoResponse))
			return false;

		BanoResponse that = (BanoResponse) o;

		if (getLimit() != that.getLimit())
			return false;
		// equals and hashCode call methods directly on attribution, licence, type, version and
		// features, so all five are expected to be non-null.
		if (!getAttribution().equals(that.getAttribution()))
			return false;
		if (!getLicence().equals(that.getLicence()))
			return false;
		// Query is the only field compared null-safely, so two responses with null queries match
		// on it.
		if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null)
			return false;
		if (!getType().equals(that.getType()))
			return false;
		if (!getVersion().equals(that.getVersion()))
			return false;
		return getFeatures().equals(that.getFeatures());
	}

	@Override
	public int hashCode() {
		// Starts from limit and folds in each field as result = 31 * result + hash. For example,
		// limit 5 with a null query gives 31 * (31 * (31 * 5 + h1) + h2) + 0 after three steps,
		// where h1 and h2 are the attribution and licence hashes. A null query contributes 0,
		// mirroring equals.
		int result = getLimit();
		result = 31 * result + getAttribution().hashCode();
		result = 31 * result + getLicence().hashCode();
		result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
		result = 31 * result + getType().hashCode();
		result = 31 * result + getVersion().hashCode();
		result = 31 * result + getFeatures().hashCode();
		return result;
	}
}
