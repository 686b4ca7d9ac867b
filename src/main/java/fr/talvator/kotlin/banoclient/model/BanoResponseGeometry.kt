/*
 * Creates a BanoResponseGeometry and sets type and coordinates only when they are given;
 * coordinates from any Iterable are copied into a List.
 */
package fr.talvator.kotlin.banoclient.model

import fr.talvator.banoclient.model.BanoResponseGeometry

fun BanoResponseGeometry (
            coordinates: kotlin.collections.Iterable<kotlin.Double>? = null, 
            type: kotlin.String? = null
): BanoResponseGeometry = BanoResponseGeometry().apply {
    coordinates?.let { this@apply.coordinates = coordinates.toList() }
    type?.let { this@apply.type = type }
}
