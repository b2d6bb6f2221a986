/*
 * Reads Kotlin class metadata annotations. When the d1 strings are present, they are parsed
 * together with d2 into a name table and class data, wrapped in a ReadContext with a type table,
 * and passed to ClassVisiting. An empty d1 is treated like null, and the parse is skipped.
 */
package unnamed;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.Pair;

public final class KotlinMetadataLoader extends ImageSlot {
    public KotlinMetadataLoader(Metadata metadata) {
        String[] components = metadata.d1();
        if (components.length == 0) {
            components = null;
        }
        if (components != null) {
            Pair classResolver = MetadataParser.readClassData(components, metadata.d2());
            NameTable nameResolver = (NameTable) classResolver.getFirst();
            i88 classData = (i88) classResolver.getSecond();
            k85 version = new k85(metadata.mv());
            k85 rangeTo = new k85(1, 4, 0);
            // The flag is true only for a metadata version below 1.4.0. For example, mv {1,3,1}
            // compares below {1,4,0}, while {1,4,0} itself does not.
            boolean packageAnnotations = version.compareWith(rangeTo) < 0;
            ReadContext readContext = new ReadContext(nameResolver, new qc0(Objects.requireNonNull(classData.typeTable)), OverriddenFunctions.NONE, packageAnnotations, null, 48);
            ClassVisiting.accept(classData, readContext);
        }
        new k85(metadata.mv());
        metadata.xi();
    }

    public KotlinMetadataLoader() {
    }
}
