/*
 * Describes a class constructor read back from serialized protobuf metadata. It extends
 * ClassConstructorDescriptorImpl and keeps the proto, name resolver, type table, version
 * requirement table and container source that produced it. Both substitution hooks go through
 * createCopy, which builds a new instance sharing those same metadata objects while taking a new
 * owner, original, kind, annotations and source. isTailrec, isExternal, isSuspend and isInline are
 * fixed at false.
 */
package unnamed;

public final class CopyableFunction extends ClassConstructorDescriptorImpl implements DeserializedCallableMemberDescriptor {
    public final ProtoBufConstructor proto;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final VersionRequirementTable versionRequirementTable;
    public final DeserializedContainerSource containerSource;

    /**
     * A null source is replaced with SourceElement.NO_SOURCE before it reaches super. The
     * getClass() calls make a null containingDeclaration, annotations, nameResolver or typeTable
     * throw NullPointerException, while proto, versionRequirementTable and containerSource may be
     * null.
     */
    public CopyableFunction(final ClassDescriptor containingDeclaration, final ConstructorDescriptor original, final Annotations annotations, final boolean isPrimary, final int kind, final ProtoBufConstructor proto, final NameResolver nameResolver, final TypeTable typeTable, final VersionRequirementTable versionRequirementTable, final DeserializedContainerSource containerSource, final SourceElement source) {
        super(containingDeclaration, original, annotations, isPrimary, kind, source == null ? SourceElement.NO_SOURCE : source);
        containingDeclaration.getClass();
        annotations.getClass();
        // A kind of 0 is rejected: throw null raises NullPointerException, and this happens after
        // the superclass constructor has already run.
        if (kind == 0) {
            throw null;
        } else {
            nameResolver.getClass();
            typeTable.getClass();
            this.proto = proto;
            this.nameResolver = nameResolver;
            this.typeTable = typeTable;
            this.versionRequirementTable = versionRequirementTable;
            this.containerSource = containerSource;
        }
    }

    /**
     * Both substitution hooks ignore newName and delegate to createCopy, so a copy always keeps
     * the original's name handling and metadata.
     */
    @Override
    public final FunctionDescriptorImpl createSubstitutedCopy(final int kind, final Annotations annotations, final DeclarationDescriptor newOwner, final FunctionDescriptor original, final Name newName, final SourceElement source) {
        return createCopy(newOwner, original, kind, annotations, source);
    }

    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final ClassConstructorDescriptorImpl createSubstitutedConstructorCopy(final int kind, final Annotations annotations, final DeclarationDescriptor newOwner, final FunctionDescriptor original, final Name newName, final SourceElement source) {
        return createCopy(newOwner, original, kind, annotations, source);
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final DeserializedContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final MessageLite getProto() {
        return this.proto;
    }

    /**
     * Casts newOwner to ClassDescriptor and original to ConstructorDescriptor, so any other type
     * throws ClassCastException. A null newOwner or annotations, or a kind of 0, throws
     * NullPointerException. isPrimary is taken from this instance, not from the arguments.
     */
    public final CopyableFunction createCopy(final DeclarationDescriptor newOwner, final FunctionDescriptor original, final int kind, final Annotations annotations, final SourceElement source) {
        newOwner.getClass();
        if (kind == 0) {
            throw null;
        } else {
            annotations.getClass();
            ClassDescriptor containingDeclaration = (ClassDescriptor) newOwner;
            ConstructorDescriptor originalConstructor = (ConstructorDescriptor) original;
            VersionRequirementTable requirements = this.versionRequirementTable;
            DeserializedContainerSource container = this.containerSource;
            CopyableFunction copy = new CopyableFunction(containingDeclaration, originalConstructor, annotations, isPrimary, kind, this.proto, this.nameResolver, this.typeTable, requirements, container, source);
            // The constructor does not accept hasStableParameterNames, so it is copied across by
            // hand; without this step copies would fall back to the field's initial value.
            copy.hasStableParameterNames = hasStableParameterNames;
            return copy;
        }
    }
}
