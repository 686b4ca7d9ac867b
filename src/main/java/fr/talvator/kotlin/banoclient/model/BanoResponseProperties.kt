/*
 * Kotlin-style constructor for the Java BanoResponseProperties model. All sixteen parameters
 * default to null, the object comes from the no-arg constructor, and each setter runs only for a
 * non-null argument. For example, BanoResponseProperties(label = "a", score = 0.9) sets two fields
 * and leaves the other fourteen untouched.
 */
package fr.talvator.kotlin.banoclient.model

import fr.talvator.banoclient.model.BanoResponseProperties

fun BanoResponseProperties (
            city: kotlin.String? = null, 
            citycode: kotlin.String? = null, 
            context: kotlin.String? = null, 
            housenumber: kotlin.String? = null, 
            id: kotlin.String? = null, 
            importance: kotlin.Float? = null, 
            label: kotlin.String? = null, 
            municipality: kotlin.String? = null, 
            name: kotlin.String? = null, 
            place: kotlin.String? = null, 
            postcode: kotlin.String? = null, 
            score: kotlin.Double? = null, 
            street: kotlin.String? = null, 
            type: kotlin.String? = null, 
            x: kotlin.Float? = null, 
            y: kotlin.Float? = null
): BanoResponseProperties = BanoResponseProperties().apply {
    city?.let { this@apply.city = city }
    citycode?.let { this@apply.citycode = citycode }
    context?.let { this@apply.context = context }
    housenumber?.let { this@apply.housenumber = housenumber }
    id?.let { this@apply.id = id }
    importance?.let { this@apply.importance = importance }
    label?.let { this@apply.label = label }
    municipality?.let { this@apply.municipality = municipality }
    name?.let { this@apply.name = name }
    place?.let { this@apply.place = place }
    postcode?.let { this@apply.postcode = postcode }
    score?.let { this@apply.score = score }
    street?.let { this@apply.street = street }
    type?.let { this@apply.type = type }
    // x and y, like importance, are Float while score is Double, so callers must write Float
    // literals such as x = 1.5f, because a plain 1.5 does not compile here.
    x?.let { this@apply.x = x }
    y?.let { this@apply.y = y }
}
