/*
 * A Vert.x data object with sixteen nullable fields describing one search result. The generated
 * BanoResponsePropertiesConverter fills it from a JsonObject and writes it back. Every setter
 * returns this, so objects are built by chaining. equals and hashCode cover all sixteen fields, so
 * two instances are equal only when each field matches, with null equal only to null.
 */
package fr.talvator.banoclient.model;

import io.vertx.codegen.annotations.DataObject;
import io.vertx.core.json.JsonObject;

/**
 * The properties of a Feature. The service sends only the keys that apply to the result's type, so
 * any field may stay null.
 */
@DataObject(generateConverter = true)
public class BanoResponseProperties {
	private String city;
	private String citycode;
	private String context;
	private String housenumber;
	private String id;
	/**
	 * Boxed Float, unlike score, which is a Double. Boxed values of different types never compare
	 * equal, so a Double stored through another path would not match a Float here.
	 */
	private Float importance;
	private String label;
	private String municipality;
	private String name;
	private String place;
	private String postcode;
	private Double score;
	private String street;
	private String type;
	/**
	 * x and y are Floats like importance, so they carry fewer significant digits than score.
	 */
	private Float x;
	private Float y;

	public BanoResponseProperties() {
		/* /!\The empty constructor is mandatory /!\ */
	}

	public BanoResponseProperties(JsonObject json) {
		this();
		// Every field starts null; the converter then sets the ones it reads from json.
		BanoResponsePropertiesConverter.fromJson(json, this);
	}

	public String getCity() {
		return city;
	}

	/**
	 * Each setter stores the value as given, with no check, and returns this. For example, new
	 * BanoResponseProperties().setCity("Amiens").setPostcode("80000") yields an object with only
	 * those two fields set.
	 */
	public BanoResponseProperties setCity(String city) {
		this.city = city;
		return this;
	}

	public String getCitycode() {
		return citycode;
	}

	public BanoResponseProperties setCitycode(String citycode) {
		this.citycode = citycode;
		return this;
	}

	public String getContext() {
		return context;
	}

	public BanoResponseProperties setContext(String context) {
		this.context = context;
		return this;
	}

	public String getHousenumber() {
		return housenumber;
	}

	public BanoResponseProperties setHousenumber(String housenumber) {
		this.housenumber = housenumber;
		return this;
	}

	public String getId() {
		return id;
	}

	public BanoResponseProperties setId(String id) {
		this.id = id;
		return this;
	}

	public Float getImportance() {
		return importance;
	}

	public BanoResponseProperties setImportance(Float importance) {
		this.importance = importance;
		return this;
	}

	public String getLabel() {
		return label;
	}

	public BanoResponseProperties setLabel(String label) {
		this.label = label;
		return this;
	}

	public String getMunicipality() {
		return municipality;
	}

	public BanoResponseProperties setMunicipality(String municipality) {
		this.municipality = municipality;
		return this;
	}

	public String getName() {
		return name;
	}

	public BanoResponseProperties setName(String name) {
		this.name = name;
		return this;
	}

	public String getPlace() {
		return place;
	}

	public BanoResponseProperties setPlace(String place) {
		this.place = place;
		return this;
	}

	public String getPostcode() {
		return postcode;
	}

	public BanoResponseProperties setPostcode(String postcode) {
		this.postcode = postcode;
		return this;
	}

	public Double getScore() {
		return score;
	}

	public BanoResponseProperties setScore(Double score) {
		this.score = score;
		return this;
	}

	public String getStreet() {
		return street;
	}

	public BanoResponseProperties setStreet(String street) {
		this.street = street;
		return this;
	}

	public String getType() {
		return type;
	}

	public BanoResponseProperties setType(String type) {
		this.type = type;
		return this;
	}

	public Float getX() {
		return x;
	}

	public BanoResponseProperties setX(Float x) {
		this.x = x;
		return this;
	}

	public Float getY() {
		return y;
	}

	public BanoResponseProperties setY(Float y) {
		this.y = y;
		return this;
	}

	@Override
	public String toString() {
		// Pretty-printed JSON, so the text shows exactly what the converter writes for the current
		// fields.
		return toJson().encodePrettily();
	}

	public JsonObject toJson() {
		// A new JsonObject is built on each call, so adding keys to the result does not change
		// this object.
		JsonObject json = new JsonObject();
		BanoResponsePropertiesConverter.toJson(this, json);
		return json;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof BanoResponseProperties))
			return false;

		BanoResponseProperties that = (BanoResponseProperties) o;

		// Checks run field by field and return false at the first mismatch. A null on one side
		// matches only a null on the other.
		if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null)
			return false;
		if (getCitycode() != null ? !getCitycode().equals(that.getCitycode()) : that.getCitycode() != null)
			return false;
		if (getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null)
			return false;
		if (getHousenumber() != null ? !getHousenumber().equals(that.getHousenumber()) : that.getHousenumber() != null)
			return false;
		if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null)
			return false;
		// Float.equals compares bit patterns, so 0.0f and -0.0f differ while two NaN values are
		// equal. Double.equals does the same for score.
		if (getImportance() != null ? !getImportance().equals(that.getImportance()) : that.getImportance() != null)
			return false;
		if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null)
			return false;
		if (getMunicipality() != null ? !getMunicipality().equals(that.getMunicipality()) : that.getMunicipality() != null)
			return false;
		if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
			return false;
		if (getPlace() != null ? !getPlace().equals(that.getPlace()) : that.getPlace() != null)
			return false;
		if (getPostcode() != null ? !getPostcode().equals(that.getPostcode()) : that.getPostcode() != null)
			return false;
		if (getScore() != null ? !getScore().equals(that.getScore()) : that.getScore() != null)
			return false;
		if (getStreet() != null ? !getStreet().equals(that.getStreet()) : that.getStreet() != null)
			return false;
		if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
			return false;
		if (getX() != null ? !getX().equals(that.getX()) : that.getX() != null)
			return false;
		// The last field's comparison is the result, since every earlier field has already
		// matched.
		return getY() != null ? getY().equals(that.getY()) : that.getY() == null;
	}

	@Override
	public int hashCode() {
		// Start from the first field's hash and, for each later field, multiply by 31 and add its
		// hash, or 0 for null. With only city set, the result is city.hashCode() times 31 to the
		// fifteenth power, wrapped in int.
		int result = getCity() != null ? getCity().hashCode() : 0;
		result = 31 * result + (getCitycode() != null ? getCitycode().hashCode() : 0);
		result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
		result = 31 * result + (getHousenumber() != null ? getHousenumber().hashCode() : 0);
		result = 31 * result + (getId() != null ? getId().hashCode() : 0);
		result = 31 * result + (getImportance() != null ? getImportance().hashCode() : 0);
		result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
		result = 31 * result + (getMunicipality() != null ? getMunicipality().hashCode() : 0);
		result = 31 * result + (getName() != null ? getName().hashCode() : 0);
		result = 31 * result + (getPlace() != null ? getPlace().hashCode() : 0);
		result = 31 * result + (getPostcode() != null ? getPostcode().hashCode() : 0);
		result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
		result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
		result = 31 * result + (getType() != null ? getType().hashCode() : 0);
		result = 31 * result + (getX() != null ? getX().hashCode() : 0);
		// Float.hashCode and Double.hashCode use the same bits as their equals, so objects that
		// are equal always hash alike.
		result = 31 * result + (getY() != null ? getY().hashCode() : 0);
		return result;
	}
}
