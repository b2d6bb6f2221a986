/*
 * Zero-argument function with two behaviors chosen by kind. Kind 0 takes the index-th annotation
 * entry from an ArrayList and returns the result stored for a use-site target in that entry's
 * annotation table, or null when the entry has no table. Kind 1 either sets a MutableState to true
 * or opens an internal browser deep link for the account's url, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypeLookupAction implements Function0 {
    public final byte kind;
    public final int index;
    public final Object owner;
    public final Object argument;

    public TypeLookupAction(int index, Account owner, MutableState argument) {
        this.kind = 1;
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object argument = this.argument;
        AnnotationResult none = null;
        Object owner = this.owner;
        int index = this.index;
        switch (kind) {
            case 0:
                {
                    AnnotatedType annotatedType = (AnnotatedType) owner;
                    AnnotationEntry entry = (AnnotationEntry) ((ArrayList) argument).get(index);
                    annotatedType.getClass();
                    // TYPE_USE is chosen only when the entry has a qualifier and the owner's
                    // target is not TYPE_PARAMETER_BOUNDS; otherwise the owner's own target is
                    // used.
                    int noQualifier = entry.qualifier == null ? 1 : 0;
                    int boundsTarget = annotatedType.getUseSiteTarget() == AnnotationUseSiteTarget.TYPE_PARAMETER_BOUNDS ? 1 : 0;
                    AnnotationUseSiteTarget target = noQualifier == 0 && boundsTarget == 0
                            ? AnnotationUseSiteTarget.TYPE_USE
                            : annotatedType.getUseSiteTarget();
                    AnnotationTable annotations = entry.annotations;
                    return annotations != null ? (AnnotationResult) annotations.byTarget.get(target) : none;
                }
            default:
                // Indexes 4 and 5 only set the state to true; any other index opens the link.
                if (index != 5 && index != 4) {
                    ((DeepLinkBuilder) ((DeepLinkBuilder) DeepLinkBuilder.forUri("exampleapp://browser")
                            .withParam("url", ((Account) owner).url)).withParam("type", "internal"))
                            .open(null, null);
                } else {
                    ((MutableState) argument).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    public TypeLookupAction(AnnotatedType owner, ArrayList argument, int index) {
        this.kind = 0;
        this.owner = owner;
        this.argument = argument;
        this.index = index;
    }
}
