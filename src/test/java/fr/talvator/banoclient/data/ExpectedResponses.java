/*
 * Holds the fixed answer the tests compare against for the query "8 bd du port": a GeoJSON
 * FeatureCollection of five house-number features. The JSON lives in one concatenated string, and
 * simpleResponse parses it into a BanoResponse on each call. Besides the whole-object comparisons,
 * single entries back specific tests. Mèze's coordinates make it the nearest result to the
 * position used in the lon/lat test, and the Amiens label is the first one the Groovy test
 * expects.
 */
package fr.talvator.banoclient.data;

import fr.talvator.banoclient.model.BanoResponse;

import io.vertx.core.json.JsonObject;

/**
 * Each feature pairs a properties object (street, housenumber, postcode, city, citycode, score,
 * label and more) with a geometry Point. The Point's coordinates follow GeoJSON order, longitude
 * then latitude, so Amiens is at longitude 2.290084, latitude 49.897443. Features keep descending
 * score order, so truncating the list keeps the top results. For example, a limit of 2 would leave
 * Amiens then Cergy. Cergy's citycode 95127 and Amiens's postcode 80000 are the values the filter
 * test matches on.
 */
public class ExpectedResponses {
  /**
   * Five features, matching "limit": 5, ordered by descending score, from 0.7134 for Amiens down
   * to 0.6861 for Le Barcarès. A change in results, order, scores or text on the service side
   * breaks both tests.
   */
  private static String basicResponse = "{\"limit\": 5, \"attribution\": \"BAN\", " +
                                        "\"licence\": \"ODbL 1.0\", \"type\": \"FeatureCollection\", " +
                                        "\"version\": \"draft\", " +
                                        "\"features\": [{\"properties\": {\"street\": \"Boulevard du Port\", " +
                                        "\"y\": 6977867.2, \"postcode\": \"80000\", \"x\": 648952.6, \"housenumber\": " +
                                        "\"8\", \"id\": \"ADRNIVX_0000000260875032\", \"city\": \"Amiens\", \"score\": " +
                                        "0.7134272727272727, \"citycode\": \"80021\", " +
                                        "\"name\": \"8 Boulevard du Port\", \"importance\": 0.3477, \"type\": " +
                                        "\"housenumber\", \"context\": \"80, Somme, Hauts-de-France (Picardie)\", " +
                                        "\"label\": \"8 Boulevard du Port 80000 Amiens\"}, " +
                                        "\"geometry\": {\"coordinates\": [2.290084, 49.897443], \"type\": \"Point\"}," +
                                        " \"type\": \"Feature\"}, {\"properties\": {\"street\": \"Boulevard du Port\", " +
                                        "\"y\": 6881673.7, \"postcode\": \"95000\", \"x\": 631508, \"housenumber\": " +
                                        "\"8\", \"id\": \"ADRNIVX_0000000350442102\", \"city\": \"Cergy\", \"score\": " +
                                        "0.7000818181818181, \"citycode\": \"95127\", \"name\": " +
                                        "\"8 Boulevard du Port\", \"importance\": 0.2009, \"type\": " +
                                        "\"housenumber\", \"context\": \"95, Val-d'Oise, Île-de-France\", " +
                                        "\"label\": \"8 Boulevard du Port 95000 Cergy\"}, " +
                                        "\"geometry\": {\"coordinates\": [2.06337, 49.031299], \"type\": \"Point\"}, " +
                                        "\"type\": \"Feature\"}, " +
                                        "{\"properties\": {\"street\": \"Boulevard du Port\", \"y\": 6258645.4, " +
                                        "\"postcode\": \"34140\", \"x\": 749085.3, \"housenumber\": \"8\", " +
                                        "\"id\": \"ADRNIVX_0000000284423783\", \"city\": \"Mèze\", " +
                                        "\"score\": 0.6997727272727272, \"citycode\": \"34157\", " +
                                        "\"name\": \"8 Boulevard du Port\", \"importance\": 0.1975, " +
                                        "\"type\": \"housenumber\", \"context\": \"34, Hérault, Occitanie " +
                                        "(Languedoc-Roussillon)\", \"label\": \"8 Boulevard du Port 34140 Mèze\"}, " +
                                        "\"geometry\": {\"coordinates\": [3.605884, 43.425225], \"type\": \"Point\"}," +
                                        " \"type\": \"Feature\"}, " +
                                        "{\"properties\": {\"street\": \"Boulevard du Port\", \"y\": 6697933.5, " +
                                        "\"postcode\": \"44380\", \"x\": 296410.1, \"housenumber\": \"8\", " +
                                        "\"id\": \"ADRNIVX_0000000280022748\", \"city\": \"Pornichet\", " +
                                        "\"score\": 0.6863181818181818, \"citycode\": \"44132\", " +
                                        "\"name\": \"8 Boulevard du Port\", \"importance\": 0.0495, " +
                                        "\"type\": \"housenumber\", \"context\": \"44, " +
                                        "Loire-Atlantique, Pays-de-la-Loire\", " +
                                        "\"label\": \"8 Boulevard du Port 44380 Pornichet\"}, " +
                                        "\"geometry\": {\"coordinates\": [-2.34098, 47.258819], \"type\": \"Point\"}, " +
                                        "\"type\": \"Feature\"}, {\"properties\": {\"street\": " +
                                        "\"Boulevard du Port\", \"y\": 6187933.1, \"postcode\": \"66420\", " +
                                        "\"x\": 703008.6, \"housenumber\": \"8\", " +
                                        "\"id\": \"ADRNIVX_0000000263992135\", \"city\": \"Le Barcarès\", " +
                                        "\"score\": 0.6860818181818181, \"citycode\": \"66017\", " +
                                        "\"name\": \"8 Boulevard du Port\", \"importance\": 0.0469, " +
                                        "\"type\": \"housenumber\", \"context\": \"66, Pyrénées-Orientales, " +
                                        "Occitanie (Languedoc-Roussillon)\", " +
                                        "\"label\": \"8 Boulevard du Port 66420 Le Barcarès\"}, " +
                                        "\"geometry\": {\"coordinates\": [3.036731, 42.79091], \"type\": \"Point\"}, " +
                                        "\"type\": \"Feature\"}], \"query\": \"8 bd du port\"}";

  /**
   * Parses the string anew on every call, so each caller gets its own JsonObject and BanoResponse,
   * and changes made by one test never reach another. The JSON is valid only as a whole
   * concatenation: a stray quote or missing comma in any piece makes new JsonObject throw a
   * DecodeException on the first call. Every test comparing against this payload would then fail
   * together.
   */
  public static BanoResponse simpleResponse(){
    return new BanoResponse(new JsonObject(basicResponse));
  }


}
