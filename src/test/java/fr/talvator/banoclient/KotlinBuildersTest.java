/*
 * Two JUnit tests, each building the same object in two ways and comparing the results. The first
 * compares the JSON that toJson produces. The second compares nested objects with equals, so
 * geometry and properties must match field by field.
 */
package fr.talvator.banoclient;

import fr.talvator.banoclient.model.BanoQuery;
import fr.talvator.banoclient.model.BanoResponseFeature;
import fr.talvator.banoclient.model.BanoResponseGeometry;
import fr.talvator.banoclient.model.BanoResponseProperties;
import fr.talvator.kotlin.banoclient.model.BanoQueryKt;
import fr.talvator.kotlin.banoclient.model.BanoResponseFeatureKt;
import fr.talvator.kotlin.banoclient.model.BanoResponseGeometryKt;
import fr.talvator.kotlin.banoclient.model.BanoResponsePropertiesKt;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * The Kotlin builders, called from Java with null for each argument left out, must build what the
 * Java setters build.
 */
public class KotlinBuildersTest {

  @Test
  public void queryBuilderSetsAutocompleteAndLimit() {
    // The arguments are positional. false, 2 and the query text must reach the same fields that
    // setAutocomplete, setLimit and setQuery fill below.
    BanoQuery built = BanoQueryKt.BanoQuery(false, null, null, 2, null, null, "8 bd du port", null);
    BanoQuery expected = new BanoQuery().setQuery("8 bd du port").setLimit(2).setAutocomplete(false);

    // Comparing the JsonObjects makes the test rest on the converter's output, not on BanoQuery's
    // equals.
    Assert.assertEquals(expected.toJson(), built.toJson());
  }

  @Test
  public void featureBuildersSetNestedObjects() {
    // The geometry builder gets null for the type. The expected geometry keeps its default
    // "Point", so the test passes only if a null type leaves that default in place.
    BanoResponseFeature built = BanoResponseFeatureKt.BanoResponseFeature(
        BanoResponseGeometryKt.BanoResponseGeometry(Arrays.asList(2.290084, 49.897443), null),
        BanoResponsePropertiesKt.BanoResponseProperties("Amiens", "80021", null, "8", null, 0.3477f,
            "8 Boulevard du Port 80000 Amiens", null, null, null, "80000", 0.71, null, "housenumber", null, null),
        null);
    BanoResponseFeature expected = new BanoResponseFeature()
        .setGeometry(new BanoResponseGeometry().setCoordinates(Arrays.asList(2.290084, 49.897443)))
        .setProperties(new BanoResponseProperties().setCity("Amiens").setCitycode("80021").setHousenumber("8")
            .setImportance(0.3477f).setLabel("8 Boulevard du Port 80000 Amiens").setPostcode("80000")
            .setScore(0.71).setType("housenumber"));

    // Equality here needs the same boxed types as the expected object: a Float for 0.3477f and a
    // Double for 0.71.
    Assert.assertEquals(expected, built);
  }

}
