package fr.talvator.kotlin.banoclient.model

import fr.talvator.banoclient.model.BanoQuery

/**
 * 
 * @param autocomplete true quand on autocomplete, false quand on valide le résultat
 * @param citycode geocodage dans la commune avec ce code insee
 * @param lat latitude de l’endroit où on est (si on géocode sans citycode/postcode), permet de prioriser les résultats par rapport à ce point
 * @param limit entier
 * @param lon longitude
 * @param postcode geocodage dans la commune avec ce code postal
 * @param query adresse à géocoder
 * @param type housenumber => numéros de rue, street => lieux-dit et rue, locality => lieux-dit et centre de commune, municipality => commune
 */

fun BanoQuery (
            autocomplete: kotlin.Boolean? = null, 
            citycode: kotlin.String? = null, 
            lat: kotlin.Double? = null, 
            limit: kotlin.Int? = null, 
            lon: kotlin.Double? = null, 
            postcode: kotlin.String? = null, 
            query: kotlin.String? = null, 
            type: kotlin.String? = null
): BanoQuery = BanoQuery().apply {
    // A null argument skips the setter, so the field keeps whatever default the no-argument
    // BanoQuery constructor gives it; passing null can never clear a field here.
    autocomplete?.let { this@apply.isAutocomplete = autocomplete }
    // citycode and postcode both narrow geocoding to one commune; lat and lon only rank results
    // near a point when neither is given.
    citycode?.let { this@apply.citycode = citycode }
    lat?.let { this@apply.lat = lat }
    // limit is passed through unchecked; zero or a negative value reaches the request as given.
    limit?.let { this@apply.limit = limit }
    lon?.let { this@apply.lon = lon }
    postcode?.let { this@apply.postcode = postcode }
    query?.let { this@apply.query = query }
    type?.let { this@apply.type = type }
}
