/*
 * Computes one lazily requested fact about the Java class behind a KClassImpl, chosen by variant.
 * Variant 0 builds its KClassImplData and 1 tells whether it is an Iterable, Map, CharSequence or
 * Number type. Variant 2 resolves its ClassDescriptor, 3 lists its visible annotations, 4 gives
 * its simple name and any other value its qualified name. Each call recomputes from owner.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class KClassLazyValue implements Function0 {
   public final byte variant;
   public final KClassImpl owner;

   public KClassLazyValue(byte variant, KClassImplData data, KClassImpl owner) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      boolean matches = true;
      int kindIndex = -1;
      int index = 0;
      Object value = null;
      KClassImpl owner = this.owner;
      switch(variant) {
      case 0:
         return new KClassImplData(owner);
      case 1:
         Class type = owner.jClass;
         // The result is true when the class is assignable to any of the four types. For example,
         // a List implementation matches through Iterable, while Object gives false.
         if (!Iterable.class.isAssignableFrom(type) && !Map.class.isAssignableFrom(type) && !CharSequence.class.isAssignableFrom(type) && !Number.class.isAssignableFrom(type)) {
            matches = false;
         }

         return matches;
      case 2:
         Node classId = owner.getClassId();
         Class jClass = owner.jClass;
         DescriptorProvider provider = ((KClassImplData)owner.data.getValue()).descriptor;
         DeclarationContainer property = KClassImplUtils.properties[0];
         value = provider.invoke();
         value.getClass();
         ReflectData reflectData = (ReflectData)value;
         ModuleData module = reflectData.getModule();
         ClassDescriptor descriptor;
         // Local classes carrying kotlin.Metadata are deserialized straight from their class ID;
         // all others are looked up in the module.
         if (classId.isLocal && jClass.isAnnotationPresent(Metadata.class)) {
            descriptor = reflectData.getDeserialization().deserializeClass(classId);
         } else {
            descriptor = ClassResolverKt.findClass(module, classId);
         }

         // With no descriptor, a compiler-synthetic Java class gets a synthetic class descriptor;
         // otherwise the kind in its Kotlin class header decides the outcome.
         if (descriptor == null) {
            if (jClass.isSynthetic()) {
               value = KClassImpl.createSyntheticClass(classId, reflectData);
            } else {
               KotlinClassInfo classInfo = ReflectClassUtils.create(jClass);
               ClassKind kind;
               if (classInfo != null) {
                  kind = classInfo.getHeader().getKind();
               } else {
                  kind = null;
               }

               // kindIndex stays -1 when no header or kind is found, so that case is reported as
               // unresolved together with index 6. Indexes 1 to 4 produce a synthetic class, 5 is
               // reported as unknown, and any other index is treated as unreachable.
               if (kind != null) {
                  kindIndex = ClassKindMap.$SwitchMap$unnamed$ClassKind[kind.ordinal()];
               }

               switch(kindIndex) {
               case -1:
               case 6:
                  ErrorFormatter.fail("Unresolved class: ", jClass, " (kind = ", kind);
                  break;
               case 1:
               case 2:
               case 3:
               case 4:
                  value = KClassImpl.createSyntheticClass(classId, reflectData);
                  break;
               case 5:
                  ErrorFormatter.fail("Unknown class: ", jClass, " (kind = ", kind);
                  break;
               default:
                  ArrayExceptions.unreachable();
               }
            }

            return value;
         } else {
            value = descriptor;
            return value;
         }
      case 3:
         Class annotatedClass = owner.jClass;
         Annotation[] annotations = annotatedClass.getAnnotations();
         int annotationCount = annotations.length;
         Annotation[] declaredAnnotations = annotatedClass.getDeclaredAnnotations();
         List annotationList;
         // getAnnotations also returns inherited annotations, so differing counts mean some came
         // from superclasses and the hierarchy must be walked. With equal counts the annotations
         // are only filtered by excluded name, keeping their order.
         if (annotationCount != declaredAnnotations.length) {
            ArrayList collected = new ArrayList();
            Map declaringClassByKey = new LinkedHashMap();
            Class current = annotatedClass;

            do {
               Annotation[] currentAnnotations = current.getDeclaredAnnotations();
               int currentCount = currentAnnotations.length;

               // Scans each class's declared annotations from last to first, skipping any whose
               // class name is in KClassImpl.excludedAnnotationNames.
               for(int i = currentCount - 1; i > -1; --i) {
                  Annotation annotation = currentAnnotations[i];
                  boolean isOwn;
                  if (!KClassImpl.excludedAnnotationNames.contains(DurationUtils.getJavaClass(DurationUtils.getAnnotationClass(annotation)).getName())) {
                     if (current == annotatedClass) {
                        isOwn = true;
                     } else {
                        isOwn = false;
                     }

                     // The class itself contributes every remaining annotation; a superclass
                     // contributes only inherited, non-container ones.
                     if (isOwn || KClassRefHelper.isInherited(annotation) && !KClassRefHelper.isContainer(annotation)) {
                        KClassRef key = KClassRefHelper.keyOf(annotation);
                        Class declaringClass;
                        // The first class to record an annotation key owns it, and the walk starts
                        // at the class itself. For example, if B and its superclass A both carry
                        // inherited X, B's X is kept and A's is skipped. More annotations with
                        // that key on B are still added.
                        if ((declaringClass = (Class)declaringClassByKey.get(key)) == null) {
                           declaringClassByKey.put(key, current);
                        } else if (!declaringClass.equals(current)) {
                           continue;
                        }

                        collected.add(annotation);
                     }
                  }
               }

               // The walk climbs until getSuperclass returns null, which happens after Object.
               current = current.getSuperclass();
            } while(current != null);

            annotationList = CollectionsKt.Y(collected);
         } else {
            ArrayList filtered = new ArrayList();
            List filteredList = filtered;
            int length = annotations.length;

            while(index < length) {
               Annotation annotation = annotations[index];
               if (!KClassImpl.excludedAnnotationNames.contains(DurationUtils.getJavaClass(DurationUtils.getAnnotationClass(annotation)).getName())) {
                  filtered.add(annotation);
               }

               ++index;
            }

            annotationList = filteredList;
         }

         return KClassRefHelper.normalize(annotationList);
      case 4:
         Class namedClass = owner.jClass;
         // Anonymous classes leave value null.
         if (!namedClass.isAnonymousClass()) {
            Node namedClassId = owner.getClassId();
            if (namedClassId.isLocal) {
               String simpleName = namedClass.getSimpleName();
               value = simpleName;
               Method enclosingMethod = namedClass.getEnclosingMethod();
               if (enclosingMethod != null) {
                  // For a class local to a method, only the text after the method name and '$' is
                  // kept. For example, run$Helper inside run gives Helper; without that prefix the
                  // simple name is unchanged.
                  value = StringsKt.substringAfter(simpleName, enclosingMethod.getName() + '$', simpleName);
               } else {
                  Constructor enclosingConstructor = namedClass.getEnclosingConstructor();
                  if (enclosingConstructor != null) {
                     value = StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + '$', simpleName);
                  } else {
                     // With no enclosing method or constructor, the text after the first '$' is
                     // kept; a name with no '$' stays as it is.
                     int separator = StringsKt.indexOf(simpleName, '$', 0, false);
                     if (separator != -1) {
                        value = simpleName.substring(separator + 1, simpleName.length());
                     }
                  }
               }
            } else {
               // Non-local classes take the short class name from their class ID.
               value = namedClassId.getShortClassName().asString();
            }
         }

         return value;
      default:
         // Anonymous and local classes get a null qualified name.
         if (!owner.jClass.isAnonymousClass()) {
            Node qualifiedClassId = owner.getClassId();
            if (!qualifiedClassId.isLocal) {
               value = qualifiedClassId.getFqName().name.value;
            }
         }

         return value;
      }
   }

   public KClassLazyValue(KClassImpl owner, byte variant) {
      this.variant = variant;
      this.owner = owner;
   }
}
