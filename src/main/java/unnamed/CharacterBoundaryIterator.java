/*
 * Finds character boundaries in a text by delegating to the JDK's character BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends BoundaryFinder {
    public final BreakIterator iterator;

    public CharacterBoundaryIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // setText takes a String, which is immutable, so later edits to a mutable CharSequence are
        // not seen.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int i) {
        // Yields BreakIterator.DONE when no boundary follows.
        return this.iterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
