/*
 * Builds a Java-side BanoResponse using named, defaulted Kotlin arguments. It creates an empty
 * instance with the no-arg constructor and calls a setter only for each non-null argument, so an
 * omitted or null argument leaves that field at the class default.
 */
package fr.talvator.kotlin.banoclient.model

import fr.talvator.banoclient.model.BanoResponse

fun BanoResponse (
            attribution: kotlin.String? = null, 
            features: kotlin.collections.Iterable<fr.talvator.banoclient.model.BanoResponseFeature>? = null, 
            licence: kotlin.String? = null, 
            limit: kotlin.Int? = null, 
            query: kotlin.String? = null, 
            type: kotlin.String? = null, 
            version: kotlin.String? = null
): BanoResponse = BanoResponse().apply {
    attribution?.let { this@apply.attribution = attribution }
    // toList() reads the Iterable once into a new List before it is stored.
    features?.let { this@apply.features = features.toList() }
    licence?.let { this@apply.licence = licence }
    limit?.let { this@apply.limit = limit }
    query?.let { this@apply.query = query }
    type?.let { this@apply.type = type }
    version?.let { this@apply.version = version }
}
