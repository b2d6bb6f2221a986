/*
 * Describes a type parameter as a classifier with annotations, upper bounds, an index, a reified
 * flag and nullability.
 */
package unnamed;

import java.util.List;

public interface TypeParameter extends Classifier, TypeParameterModel {
   ClassifierHandle getClassifier();

   AnnotationSet getAnnotations();

   List getUpperBounds();

   boolean isReified();

   int getIndex();

   TypeParameter makeNullable();

   @Override
   TypeConstructorInfo getTypeConstructor();

   boolean isNullable();
}
