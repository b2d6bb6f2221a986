/*
 * Base for type objects that render themselves as text and send the inherited withFlag call to
 * makeNullableInternal, so a subclass supplies only that copy-with-nullability step.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public abstract class AbstractKotlinType extends ChainableFilter implements SimpleTypeTrait, TypeTrait {
    public abstract AbstractKotlinType makeNullableInternal(boolean z);

    @Override
    public ChainableFilter withFlag(boolean z) {
        return makeNullableInternal(z);
    }

    public AbstractKotlinType replaceAttributes(ConfigSource configSource) {
        return this;
    }

    @Override
    public String toString() {
        // Builds text such as "[A] List<String>?": each rendered annotation in brackets followed
        // by a space, then the constructor, then the arguments joined with ", " inside angle
        // brackets only when there are any, then ? when marked nullable.
        StringBuilder sb = new StringBuilder();
        for (Object annotation : getAnnotations()) {
            sb.append("[");
            sb.append(Renderers.standard.renderAnnotation((AnnotationInfo) annotation, null));
            sb.append("] ");
        }
        sb.append(getConstructor());
        if (!((Collection) getArguments()).isEmpty()) {
            CollectionsKt.joinTo((Iterable) getArguments(), sb, ", ", "<", ">", -1, "...", null);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
