/*
 * Describes one value parameter of a callable: its position, default-value flag, crossinline and
 * noinline flags, vararg element type, and a link to the parameter it was derived from. Several
 * answers are fixed: no compile-time initializer, not lateinit, and local visibility.
 * declaresDefaultValue and getOverriddenDescriptors consult the owning callable. copy builds a
 * fresh parameter with no original, so the copy becomes its own root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class ParameterDecl extends VariableDecl implements ValueParameterSpec {
   public final int index;
   public final boolean declaresDefault;
   public final boolean crossinline;
   public final boolean noinline;
   public final TypeInfo varargElementType;
   public final ParameterDecl original;

   /**
    * owner, annotations, name, type and source are null-checked through getClass before the
    * superclass is built; original and varargElementType may be null.
    */
   public ParameterDecl(CallableDecl owner, ParameterDecl original, int index, AnnotationSet annotations, Identifier name, TypeInfo type, boolean declaresDefault, boolean crossinline, boolean noinline, TypeInfo varargElementType, SourceInfo source) {
      owner.getClass();
      annotations.getClass();
      name.getClass();
      type.getClass();
      source.getClass();
      super(owner, annotations, name, type, source);
      this.index = index;
      this.declaresDefault = declaresDefault;
      this.crossinline = crossinline;
      this.noinline = noinline;
      this.varargElementType = varargElementType;
      // A null original makes the parameter its own original, which ends the chain walked by
      // getOriginalRecursive.
      this.original = original == null ? this : original;
   }

   @Override
   public final ConstantInitializer getCompileTimeInitializer() {
      return null;
   }

   @Override
   public final Object accept(NodeVisitor visitor, Object data) {
      return visitor.visitLoopNode(this, data);
   }

   @Override
   public final boolean isLateInit() {
      return false;
   }

   /**
    * The copy takes the new owner, name and index and keeps the annotations, type, flags and
    * vararg type. It has no source, and its default flag comes from declaresDefaultValue(), so it
    * is false when the current owner's kind is 2.
    */
   public ParameterDecl copy(LocalTypeArgSubstitutor newOwner, Identifier newName, int newIndex) {
      newName.getClass();
      AnnotationSet annotations = Objects.requireNonNull(getAnnotations());
      TypeInfo type = Objects.requireNonNull(getType());
      boolean declaresDefault = declaresDefaultValue();
      TypeInfo varargElementType = this.varargElementType;
      NoSourceInfo source = SourceInfo.NONE;
      return new ParameterDecl(newOwner, null, newIndex, annotations, newName, type, declaresDefault, crossinline, noinline, varargElementType, source);
   }

   public final boolean declaresDefaultValue() {
      // A declared default counts only when the containing callable's kind is not 2.
      return declaresDefault && ((CallableMember) getContainingDeclaration()).getKind() != 2;
   }

   @Override
   public final CallableDecl getContainingDeclaration() {
      DeclarationRef declaration = super.getContainingDeclaration();
      declaration.getClass();
      return (CallableDecl) declaration;
   }

   @Override
   public final ParameterDecl getOriginalRecursive() {
      // Follows original links until it reaches a parameter that is its own original.
      ParameterDecl original = this.original;
      if (original == this) {
         return this;
      }
      return original.getOriginalRecursive();
   }

   @Override
   public final CallableDecl getOriginal() {
      return getOriginalRecursive();
   }

   @Override
   public final DeclarationNode substitute(CopyOption substitutor) {
      substitutor.getClass();
      // Only an empty substitution is handled; it returns this unchanged, and any other goes to
      // ArrayExceptions.throwUnsupported.
      if (substitutor.substitution.isEmpty()) {
         return this;
      }
      ArrayExceptions.throwUnsupported();
      return null;
   }

   @Override
   public final VisibilityLevel getVisibility() {
      VisibilityLevel visibility = VisibilityLevels.LOCAL;
      visibility.getClass();
      return visibility;
   }

   @Override
   public final Collection getOverriddenDescriptors() {
      // For each callable the owner overrides, this picks that callable's value parameter at this
      // index, so each overridden callable needs at least index + 1 parameters or List.get throws.
      // The list is pre-sized through sizeOrDefault with 10 as the fallback.
      Collection overridden = getContainingDeclaration().getOverriddenDescriptors();
      overridden.getClass();
      Iterable iterable = (Iterable) overridden;
      ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
      for (CallableDecl callable : (Iterable<CallableDecl>) iterable) {
         list.add((ParameterDecl) callable.getValueParameters().get(index));
      }
      return list;
   }
}
