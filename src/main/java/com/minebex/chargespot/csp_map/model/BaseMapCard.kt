/*
 * Empty marker type whose JSON deserialization is handed to MapCardDeserializer through
 * DeserializeWith.
 */
package com.minebex.chargespot.csp_map.model

import json.DeserializeWith

@DeserializeWith(MapCardDeserializer::class)
class BaseMapCard
