/*
 * A single Function1 class with thirty shared instances, one per kind 0 to 29, each acting as a
 * different one-argument lambda chosen by the switch in invoke. Kinds 0 to 3 and 9 to 13 inspect
 * reflection or type-model objects and return a string, bound, flag, collection or descriptor.
 * Kinds 4 to 7 and 16 to 29 link a DrawScope's edges to its parent with margins and set fixed
 * sizes, returning Unit. Kinds 8, 14 and 15 unbox a number and return null.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class RenderLambda implements Function1 {
   public static final RenderLambda CONSTRUCTOR = new RenderLambda((byte) 0);
   public static final RenderLambda FIELD = new RenderLambda((byte) 1);
   public static final RenderLambda TYPE_BOUND = new RenderLambda((byte) 2);
   public static final RenderLambda PAIR = new RenderLambda((byte) 3);
   public static final RenderLambda LAYOUT_START = new RenderLambda((byte) 4);
   public static final RenderLambda LAYOUT_END = new RenderLambda((byte) 5);
   public static final RenderLambda LAYOUT_ALL = new RenderLambda((byte) 6);
   public static final RenderLambda LAYOUT_ENDS = new RenderLambda((byte) 7);
   public static final RenderLambda NULL_FIRST = new RenderLambda((byte) 8);
   public static final RenderLambda NON_STATIC_MEMBER = new RenderLambda((byte) 9);
   public static final RenderLambda IDENTITY = new RenderLambda((byte) 10);
   public static final RenderLambda STATIC_MEMBER = new RenderLambda((byte) 11);
   public static final RenderLambda COLLECTION = new RenderLambda((byte) 12);
   public static final RenderLambda CLASS_DESCRIPTOR = new RenderLambda((byte) 13);
   public static final RenderLambda NULL_SECOND = new RenderLambda((byte) 14);
   public static final RenderLambda NULL_THIRD = new RenderLambda((byte) 15);
   public static final RenderLambda PARENT_SPREAD = new RenderLambda((byte) 16);
   public static final RenderLambda SPREAD_FULL = new RenderLambda((byte) 17);
   public static final RenderLambda SPREAD_TOP = new RenderLambda((byte) 18);
   public static final RenderLambda SPREAD_BOTTOM = new RenderLambda((byte) 19);
   public static final RenderLambda PARENT_SIDE = new RenderLambda((byte) 20);
   public static final RenderLambda PARENT_WIDE = new RenderLambda((byte) 21);
   public static final RenderLambda PARENT_NARROW = new RenderLambda((byte) 22);
   public static final RenderLambda FIELD_END = new RenderLambda((byte) 23);
   public static final RenderLambda PARENT_OFFSET = new RenderLambda((byte) 24);
   public static final RenderLambda PARENT_LARGE = new RenderLambda((byte) 25);
   public static final RenderLambda PARENT_MEDIUM = new RenderLambda((byte) 26);
   public static final RenderLambda PARENT_SMALL = new RenderLambda((byte) 27);
   public static final RenderLambda PARENT_SPLIT = new RenderLambda((byte) 28);
   public static final RenderLambda PARENT_CENTER = new RenderLambda((byte) 29);
   /**
    * Selects the branch in invoke and is fixed per instance.
    */
   public final byte kind;

   /**
    * Any byte outside 0 to 28 runs the default branch.
    */
   public RenderLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      // Kinds 2 and 13 return this null when no bound or class descriptor is found.
      Object result = null;
      switch (kind) {
         case 0: {
            Constructor constructor = (Constructor) value;
            Regex regex = ConstructorSignatures.regex;
            // Here and in later cases, getClass() only forces a NullPointerException on a null
            // argument.
            constructor.getClass();
            return MemberSignatures.render(constructor);
         }
         case 1: {
            Field field = (Field) value;
            Regex regex = ConstructorSignatures.regex;
            // Joins the name and type with a space. Field.getType() prints as, for example, int or
            // class java.lang.String, so an int field named count gives "count int".
            return field.getName() + " " + field.getType();
         }
         case 2: {
            TypeRef type = (TypeRef) value;
            type.getClass();
            TypeClassifier classifier = type.getClassifier();
            TypeVariableNode variable;
            // Only type-variable classifiers are considered; any other classifier, a null bound
            // list or an empty one yields null.
            if (classifier instanceof TypeVariableNode) {
               variable = (TypeVariableNode) classifier;
            } else {
               variable = null;
            }

            if (variable != null) {
               List upperBounds = variable.getUpperBounds();
               if (upperBounds != null) {
                  result = (TypeRef) CollectionsKt.firstOrNull(upperBounds);
               }
            }

            return result;
         }
         case 3: {
            Pair pair = (Pair) value;
            pair.getClass();
            // Pair(x, T) renders as "x = " followed by T's toString, and a null second prints null
            // through string concatenation.
            return (String) pair.getFirst() + " = " + (TypeName) pair.getSecond();
         }
         case 4: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            SaverPair top = scope.top;
            LayoutSpec parent = scope.parent;
            // Links the top to the parent's top with margin 16, then centres horizontally.
            SaverPair.linkTo(top, parent.top, 16.0F, 4);
            DrawScope.centerHorizontally(scope, parent);
            return Unit.INSTANCE;
         }
         case 5: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            LayoutSpec parent = scope.parent;
            DrawScope.centerHorizontally(scope, parent);
            // Centres horizontally, with the bottom linked to the parent's bottom at margin 16.
            SaverPair.linkTo(scope.bottom, parent.bottom, 16.0F, 4);
            return Unit.INSTANCE;
         }
         case 6: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            SaverPair top = scope.top;
            LayoutSpec parent = scope.parent;
            // Links top and bottom to the parent's with margin 16 and the end with margin 0.
            // applyDimension then receives a null ConstraintTarget and the string spread.
            SaverPair.linkTo(top, parent.top, 16.0F, 4);
            SaverPair.linkTo(scope.bottom, parent.bottom, 16.0F, 4);
            HttpCall.linkTo(scope.end, parent.end, 0.0F, 4);
            IconResolver.applyDimension((ConstraintTarget) null, "spread", scope);
            return Unit.INSTANCE;
         }
         case 7: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            HttpCall start = scope.start;
            LayoutSpec parent = scope.parent;
            // Links start, top and bottom to the parent with margin 0, then sets a spread width
            // and a fixed height of 44.
            HttpCall.linkTo(start, parent.start, 0.0F, 4);
            SaverPair.linkTo(scope.top, parent.top, 0.0F, 4);
            SaverPair.linkTo(scope.bottom, parent.bottom, 0.0F, 4);
            scope.setWidth(new ConstraintTarget((Dimension) null, "spread"));
            scope.setHeight(new ConstraintTarget(new Dimension(44.0F), (String) null));
            return Unit.INSTANCE;
         }
         case 8: {
            ((Number) value).intValue();
            return null;
         }
         case 9: {
            Member member = (Member) value;
            int flags = MemberScopeFlags.flags;
            member.getClass();
            // Returns boxed true for instance members; kind 11 gives the exact opposite.
            return !Modifier.isStatic(member.getMember().getModifiers());
         }
         case 10: {
            BaseDescriptor descriptor = (BaseDescriptor) value;
            DeclarationContainer[] properties = DeclarationUtils.properties;
            descriptor.getClass();
            // Returns its argument unchanged after the null check.
            return descriptor;
         }
         case 11: {
            Member member = (Member) value;
            int flags = ClassConstructorDescriptor.flags;
            member.getClass();
            return Modifier.isStatic(member.getMember().getModifiers());
         }
         case 12: {
            ScopeOwner owner = (ScopeOwner) value;
            int flags = ClassConstructorDescriptor.flags;
            owner.getClass();
            // Returns the owner's members, cast to Collection.
            return (Collection) owner.getMembers();
         }
         case 13: {
            KotlinType type = (KotlinType) value;
            int flags = ClassConstructorDescriptor.flags;
            Classifier classifier = type.getTypeConstructor().getDeclarationDescriptor();
            // Returns the declaration behind the type's constructor, or null when it is not a
            // ClassDescriptor.
            return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : result;
         }
         case 14: {
            ((Number) value).intValue();
            return null;
         }
         case 15: {
            ((Number) value).intValue();
            return null;
         }
         case 16: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            // Links the start with last argument 6 instead of the 4 used elsewhere; the width
            // follows the parent and the height is 44.
            HttpCall.linkTo(scope.start, scope.parent.start, 0.0F, 6);
            scope.setHeight(new ConstraintTarget(new Dimension(44.0F), (String) null));
            scope.setWidth(new ConstraintTarget((Dimension) null, "parent"));
            return Unit.INSTANCE;
         }
         case 17: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            HttpCall start = scope.start;
            LayoutSpec parent = scope.parent;
            HttpCall.linkTo(start, parent.start, 0.0F, 4);
            SaverPair.linkTo(scope.top, parent.top, 0.0F, 4);
            SaverPair.linkTo(scope.bottom, parent.bottom, 0.0F, 4);
            // Same links as kind 7, but the spread goes through applyDimension and no height is
            // set.
            IconResolver.applyDimension((ConstraintTarget) null, "spread", scope);
            return Unit.INSTANCE;
         }
         case 18: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            HttpCall start = scope.start;
            LayoutSpec parent = scope.parent;
            // Start margin 24 and top margin 16, with no size set.
            HttpCall.linkTo(start, parent.start, 24.0F, 4);
            SaverPair.linkTo(scope.top, parent.top, 16.0F, 4);
            return Unit.INSTANCE;
         }
         case 19: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            LayoutSpec parent = scope.parent;
            // Centres horizontally, with the top linked at margin 16.
            DrawScope.centerHorizontally(scope, parent);
            SaverPair.linkTo(scope.top, parent.top, 16.0F, 4);
            return Unit.INSTANCE;
         }
         case 20: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            LayoutSpec parent = scope.parent;
            // Same links as kind 5: centred, with bottom margin 16.
            DrawScope.centerHorizontally(scope, parent);
            SaverPair.linkTo(scope.bottom, parent.bottom, 16.0F, 4);
            return Unit.INSTANCE;
         }
         case 21: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            SaverPair top = scope.top;
            LayoutSpec parent = scope.parent;
            // Links top, bottom and end with margin 0, without setting a size.
            SaverPair.linkTo(top, parent.top, 0.0F, 4);
            SaverPair.linkTo(scope.bottom, parent.bottom, 0.0F, 4);
            HttpCall.linkTo(scope.end, parent.end, 0.0F, 4);
            return Unit.INSTANCE;
         }
         case 22: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            // Like kind 16, but the start link uses 4; width follows the parent and height is 44.
            HttpCall.linkTo(scope.start, scope.parent.start, 0.0F, 4);
            scope.setWidth(new ConstraintTarget((Dimension) null, "parent"));
            scope.setHeight(new ConstraintTarget(new Dimension(44.0F), (String) null));
            return Unit.INSTANCE;
         }
         case 23: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            SaverPair bottom = scope.bottom;
            LayoutSpec parent = scope.parent;
            // Links the bottom at margin 2, then centres horizontally.
            SaverPair.linkTo(bottom, parent.bottom, 2.0F, 4);
            DrawScope.centerHorizontally(scope, parent);
            return Unit.INSTANCE;
         }
         case 24: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            // Same shape as kind 16, with height 58.
            HttpCall.linkTo(scope.start, scope.parent.start, 0.0F, 6);
            scope.setWidth(new ConstraintTarget((Dimension) null, "parent"));
            scope.setHeight(new ConstraintTarget(new Dimension(58.0F), (String) null));
            return Unit.INSTANCE;
         }
         case 25: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            // Sizing only: parent width and height 60, with no links.
            scope.setWidth(new ConstraintTarget((Dimension) null, "parent"));
            scope.setHeight(new ConstraintTarget(new Dimension(60.0F), (String) null));
            return Unit.INSTANCE;
         }
         case 26: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            LayoutSpec parent = scope.parent;
            // Centred, with bottom margin 20 and a fixed size of 32 by 32.
            DrawScope.centerHorizontally(scope, parent);
            SaverPair.linkTo(scope.bottom, parent.bottom, 20.0F, 4);
            scope.setWidth(new ConstraintTarget(new Dimension(32.0F), (String) null));
            scope.setHeight(new ConstraintTarget(new Dimension(32.0F), (String) null));
            return Unit.INSTANCE;
         }
         case 27: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            HttpCall start = scope.start;
            LayoutSpec parent = scope.parent;
            // Start and end margins 9, top margin 12, and a fixed size of 48 by 48; the default
            // branch repeats this exactly.
            HttpCall.linkTo(start, parent.start, 9.0F, 4);
            HttpCall.linkTo(scope.end, parent.end, 9.0F, 4);
            SaverPair.linkTo(scope.top, parent.top, 12.0F, 4);
            scope.setWidth(new ConstraintTarget(new Dimension(48.0F), (String) null));
            scope.setHeight(new ConstraintTarget(new Dimension(48.0F), (String) null));
            return Unit.INSTANCE;
         }
         case 28: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            LayoutSpec parent = scope.parent;
            // Centred, with bottom margin 12 and a fixed size of 80 wide by 34 high.
            DrawScope.centerHorizontally(scope, parent);
            SaverPair.linkTo(scope.bottom, parent.bottom, 12.0F, 4);
            scope.setWidth(new ConstraintTarget(new Dimension(80.0F), (String) null));
            scope.setHeight(new ConstraintTarget(new Dimension(34.0F), (String) null));
            return Unit.INSTANCE;
         }
         // Reached for kind 29 and any kind above it; identical to kind 27.
         default: {
            DrawScope scope = (DrawScope) value;
            scope.getClass();
            HttpCall start = scope.start;
            LayoutSpec parent = scope.parent;
            HttpCall.linkTo(start, parent.start, 9.0F, 4);
            HttpCall.linkTo(scope.end, parent.end, 9.0F, 4);
            SaverPair.linkTo(scope.top, parent.top, 12.0F, 4);
            scope.setWidth(new ConstraintTarget(new Dimension(48.0F), (String) null));
            scope.setHeight(new ConstraintTarget(new Dimension(48.0F), (String) null));
            return Unit.INSTANCE;
         }
      }
   }
}
