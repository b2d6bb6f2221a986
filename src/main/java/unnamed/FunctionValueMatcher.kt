/*
 * Accepts a callable only when its return type equals the value that check produces from the
 * built-ins of the callable's module, and gives "must return" plus the type name as its
 * description.
 */
package unnamed

import kotlin.jvm.functions.Function1

abstract class FunctionValueMatcher(
    typeName: String,
    val check: Function1<Any?, Any?>,
) : DescribedFilter {
    val expectation: String =
        "must return " + typeName

    override fun accepts(function: CallableInfo): Boolean {
        val k = function.returnType
        DescriptorDefaults.flags
        val module = ClassIdMapper.moduleOf(function)
        val builtIns = module.builtIns()

        return k == check.invoke(builtIns)
    }

    override fun describe(function: CallableInfo): String = FilterDescriptions.describe(this, function)

    override val description: String
        get() = expectation
}
