/*
 * Turns serialized annotation records into value objects, resolving strings and class names
 * through a name table. readMessage turns one annotation into its resolved class name plus a map
 * from argument names to values. readValue builds each value and recurses for nested annotations
 * and arrays. Arguments or array elements whose value reads as null are dropped, not stored.
 * instance separately returns a lazily created shared TextLayoutSelection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class ProtoValueReader {
    /**
     * A local name gets a leading dot before the qualified name; for example, a local Foo is
     * returned as .Foo.
     */
    public static final String readName(Visibility2 visibility2, int i) {
        visibility2.getClass();
        String a = visibility2.qualifiedName(i);
        if (visibility2.isLocalName(i)) {
            return ".".concat(a);
        }
        return a;
    }

    /**
     * The instance is created on the first call and the cached one is returned on later calls.
     */
    public static TextLayoutSelection instance() {
        TextLayoutSelection textLayoutSelection = TextLayoutSelection.instance;
        if (textLayoutSelection == null) {
            textLayoutSelection = new TextLayoutSelection((byte) 0);
            TextLayoutSelection.instance = textLayoutSelection;
        }
        return textLayoutSelection;
    }

    public static final AnnotationInfo readMessage(AnnotationProto annotation, Visibility2 visibility2) {
        annotation.getClass();
        visibility2.getClass();
        String readName = readName(visibility2, annotation.id);
        List<ArgumentProto> list = annotation.arguments;
        list.getClass();
        ArrayList pairs = new ArrayList();
        for (ArgumentProto argument : list) {
            ValueProto value = argument.value;
            value.getClass();
            ArgumentValue argumentValue = readValue(value, visibility2);
            Pair pair;
            // An argument whose value reads as null yields no pair, so its name is missing from
            // the resulting map.
            if (argumentValue != null) {
                pair = new Pair(visibility2.getString(argument.nameId), argumentValue);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map map = HeaderMerger.toMap(pairs);
        return new AnnotationInfo(readName, map);
    }

    public static final ArgumentValue readValue(ValueProto value, Visibility2 visibility2) {
        value.getClass();
        visibility2.getClass();
        // The unsigned flag sends the value to a separate switch that accepts only the four
        // integer widths. Any other type there is reported and yields null.
        boolean unsigned = MetadataFlags.IS_UNSIGNED.get(value.flags);
        ValueType type = value.type;
        if (unsigned) {
            // A null type maps to -1. No unsigned case matches -1, so it takes the reporting
            // default.
            switch (type == null ? -1 : ValueTypeSwitch.$SwitchMap$unnamed$ValueType[type.ordinal()]) {
                case 1:
                    // Narrowing keeps only the low bits of the stored long; for example, 300
                    // becomes the byte 44.
                    return new UByteValue((byte) ((int) value.intValue));
                case 2:
                    return new UShortValue((short) ((int) value.intValue));
                case 3:
                    return new UIntValue((int) value.intValue);
                case 4:
                    return new ULongValue(value.intValue);
                default:
                    ErrorReporter.report(value.type, "Cannot read value of unsigned type: ");
                    return null;
            }
        } else {
            switch (type == null ? -1 : ValueTypeSwitch.$SwitchMap$unnamed$ValueType[type.ordinal()]) {
                // Without the unsigned flag, a missing type quietly yields null, and callers then
                // drop the value.
                case -1:
                    return null;
                case 1:
                    return new ByteValue((byte) ((int) value.intValue));
                case 2:
                    return new ShortValue((short) ((int) value.intValue));
                case 3:
                    return new IntValue((int) value.intValue);
                case 4:
                    return new LongValue(value.intValue);
                case 5:
                    return new CharValue((char) ((int) value.intValue));
                case 6:
                    // Floating types read their own fields, while the integral kinds, char and
                    // boolean all read intValue.
                    return new FloatValue(value.floatValue);
                case 7:
                    return new DoubleValue(value.doubleValue);
                case 8:
                    // Any nonzero stored integer reads as true.
                    return new BooleanValue(value.intValue != 0);
                case 9:
                    return new StringValue(visibility2.getString(value.stringValue));
                case 10:
                    // A class literal carries an array dimension count. Zero gives a plain class;
                    // any other count gives an array class with that many dimensions.
                    String readName = readName(visibility2, value.classId);
                    int i = value.arrayDimensionCount;
                    if (i == 0) {
                        return new ClassValue(readName);
                    }
                    return new ArrayClassValue(readName, i);
                case 11:
                    return new EnumValue(readName(visibility2, value.classId), visibility2.getString(value.enumValueId));
                case 12:
                    AnnotationProto annotation = value.annotation;
                    annotation.getClass();
                    return new AnnotationArgument(readMessage(annotation, visibility2));
                case 13:
                    List<ValueProto> list = value.arrayElements;
                    list.getClass();
                    ArrayList elements = new ArrayList();
                    // Elements are read recursively, and null results are left out, so the list
                    // can be shorter than the source.
                    for (ValueProto element : list) {
                        element.getClass();
                        ArgumentValue argumentValue = readValue(element, visibility2);
                        if (argumentValue != null) {
                            elements.add(argumentValue);
                        }
                    }
                    return new ArrayValue(elements);
                default:
                    // A type ordinal that maps to no case ends in a failure call.
                    Preconditions3.fail();
                    return null;
            }
        }
    }
}
