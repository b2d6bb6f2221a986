/*
 * TypeResolver bound to one TypeUsage and one boolean, both given at construction. j and l return
 * them, and v reports whether the usage is METHOD_RETURN_TYPE. u and x give false for arguments of
 * an unexpected kind, while p casts its argument to KotlinType2 outright.
 */
package unnamed;

public final class JavaSourceTypeResolver extends TypeResolver {
    public final TypeUsage typeUsage;
    public final boolean typeFlag;

    public JavaSourceTypeResolver(TypeUsage typeUsage, boolean typeFlag) {
        this.typeUsage = typeUsage;
        this.typeFlag = typeFlag;
    }

    @Override // unnamed.TypeResolver
    public final TypeUsage j() {
        return this.typeUsage;
    }

    @Override
    public final boolean l() {
        return this.typeFlag;
    }

    @Override // unnamed.TypeResolver
    public final DottedPath p(TypeHolder typeHolder) {
        // There is no instanceof check here, so any other TypeHolder throws ClassCastException.
        KotlinType2 type = (KotlinType2) typeHolder;
        KClassRef classRef = type.s();
        // First route: the String from f() on the KClassRef, wrapped in a new DottedPath.
        if (classRef != null) {
            String name = classRef.f();
            if (name != null) {
                return new DottedPath(name);
            }
        }
        // Second route, taken when s() or f() gives null: field a of the QualifiedName reached
        // through the ClassSymbol's X() and then a().
        Classifier classifier = type.z();
        ClassSymbol classSymbol = classifier instanceof ClassSymbol ? (ClassSymbol) classifier : null;
        if (classSymbol != null) {
            ClassIdentifier classId = classSymbol.X();
            if (classId != null) {
                QualifiedName qualifiedName = classId.a();
                if (qualifiedName != null) {
                    return qualifiedName.a;
                }
            }
        }
        // Null when the classifier is not a ClassSymbol or any step of either route gives null.
        return null;
    }

    @Override // unnamed.TypeResolver
    public final boolean u(TypeCandidate typeCandidate) {
        KotlinType2 typed = typeCandidate instanceof KotlinType2 ? (KotlinType2) typeCandidate : null;
        Classifier classifier = typed != null ? typed.z() : null;
        KClassRef kClassRef = classifier instanceof KClassRef ? (KClassRef) classifier : null;
        // True only for a KotlinType2 whose z() is a KClassRef and whose DurationUtils.E result
        // reports isArray.
        return kClassRef != null && DurationUtils.E(kClassRef).isArray();
    }

    @Override // unnamed.TypeResolver
    public final boolean v() {
        return this.typeUsage == TypeUsage.METHOD_RETURN_TYPE;
    }

    @Override // unnamed.TypeResolver
    public final boolean x(TypeArgument typeArgument) {
        TypeParameterImpl typeParameterImpl = typeArgument instanceof TypeParameterImpl ? (TypeParameterImpl) typeArgument : null;
        if (typeParameterImpl != null) {
            Declaration declaration = typeParameterImpl.container;
            ClassSymbol classSymbol = null;
            // The container qualifies if it is itself a ClassSymbol, or a Descriptor whose t() is
            // one.
            if (declaration instanceof ClassSymbol) {
                classSymbol = (ClassSymbol) declaration;
            } else if (declaration instanceof Descriptor) {
                Supertype supertype = ((Descriptor) declaration).t();
                ClassSymbol resolved = supertype instanceof ClassSymbol ? (ClassSymbol) supertype : null;
                if (resolved != null) {
                    classSymbol = resolved;
                }
            }
            // True only when that ClassSymbol's a0() is null; every other argument, including one
            // that is not a TypeParameterImpl, gives false.
            if (classSymbol != null && classSymbol.a0() == null) {
                return true;
            }
        }
        return false;
    }
}
