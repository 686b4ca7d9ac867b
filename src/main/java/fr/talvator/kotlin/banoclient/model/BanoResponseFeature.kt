/*
 * Kotlin factory for BanoResponseFeature that starts from an empty instance and assigns geometry,
 * properties and type only when the matching argument is non-null, so null never clears a field.
 */
package fr.talvator.kotlin.banoclient.model

import fr.talvator.banoclient.model.BanoResponseFeature

fun BanoResponseFeature (
            geometry: fr.talvator.banoclient.model.BanoResponseGeometry? = null, 
            properties: fr.talvator.banoclient.model.BanoResponseProperties? = null, 
            type: kotlin.String? = null
): BanoResponseFeature = BanoResponseFeature().apply {
    geometry?.let { this@apply.geometry = geometry }
    properties?.let { this@apply.properties = properties }
    type?.let { this@apply.type = type }
}
