/*
 * Peeks the JSON reader's next token byte and dispatches on it. Token 1 reads true, 0 reads false,
 * 6 reads a nested element and 8 reads null; any other token fails.
 */
package unnamed

import kotlin.Unit

internal class ReadElementLambda(
    private val reader: ElementReader
) {
    suspend operator fun invoke(Result: ResultCallback3, skipped: Unit): z45? = when (reader.jsonReader.peek()) {
        1.toByte() -> reader.readBoolean(true)
        0.toByte() -> reader.readBoolean(false)
        6.toByte() -> reader.readElement(Result)
        8.toByte() -> reader.readNull()
        else -> reader.jsonReader.fail("Can't begin reading element, unexpected token")
    }

}
