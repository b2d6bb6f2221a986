/*
 * Constant value that names one enum entry by class id and entry name. getType looks the class up
 * in a module and returns its default type only if it is an enum class; otherwise it builds an
 * error type.
 */
package unnamed;

import kotlin.Pair;

public final class EnumReference extends ConstValue {
    public final Node classId;
    public final Visitor enumName;

    public EnumReference(Node classId, Visitor enumName) {
        // The pair of class id and entry name is the value stored by the superclass.
        super(new Pair(classId, enumName));
        this.classId = classId;
        this.enumName = enumName;
    }

    @Override
    public final TypeRef getType(ModuleDecl module) {
        module.getClass();
        Node node = this.classId;
        // The error type is used in three cases: the class is not found, it is not an enum class,
        // or it has no default type. The error carries the class id text and the entry identifier.
        ClassDecl descriptor = ClassLookup.findClass(module, node);
        TypeRef result = null;
        if (descriptor != null) {
            if (!ClassIdMapper.isKind(descriptor, DeclKind.ENUM_CLASS)) {
                descriptor = null;
            }
            if (descriptor != null) {
                AbstractKotlinType type = descriptor.getDefaultType();
                if (type != null) {
                    result = type;
                }
            }
        }
        if (result != null) {
            return result;
        }
        return ErrorTypes.create(ErrorKind.ERROR_ENUM_TYPE, new String[]{node.toString(), this.enumName.identifier});
    }

    @Override
    public final String toString() {
        // Example: short name Color and entry RED give "Color.RED"; enumName is appended through
        // its toString.
        return this.classId.shortName() + '.' + this.enumName;
    }
}
