/*
 * Groups output configurations: a list, two insertion-ordered maps and an optional postview
 * output.
 */
package unnamed

data class OutputConfigurations(val all: ArrayList<Any>, val deferred: LinkedHashMap<Any, Any>, val postviewOutput: SurfaceOutputConfig?, val outputSurfaceMap: LinkedHashMap<Any, Any>)
