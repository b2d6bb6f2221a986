/*
 * Static helpers: a composable screen that resolves a CouponRedeemViewModel and shows content with
 * remembered progress and visibility flags, a builder that turns a classifier plus type
 * projections into a Kotlin simple type, and two collection helpers for set hash codes and bulk
 * removal. The screen relies on Compose's positional slot table, so its remember and changed calls
 * must run in the same order on every composition. The type builder recurses once for plugin type
 * parameters and otherwise makes one pass over the arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KTypeProjection;

public abstract class ComposeUtils {
   /**
    * When bit 0 of changed is set and defaults are still valid, the view model passed in is kept;
    * otherwise it is resolved from the current ViewModelStoreOwner.
    */
   public static final void ScreenWithViewModel(PaymentSource viewModel, Composer composer, int changed) {
      composer.startRestartGroup(-203667335);
      // Bit 1 is forced on, so (dirty & 3) != 2 holds only when bit 0 of changed is set; e.g.
      // changed = 0 gives dirty = 2, so the first argument is false and the composer decides
      // whether to skip.
      int dirty = changed | 2;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            // With no owner in scope the method logs and returns before any state is remembered or
            // content is shown.
            ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
            if (owner == null) {
               Logger4.logStateError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            CreationExtras extras = ViewModelExtensionsKt.defaultExtras(owner);
            viewModel = (PaymentSource)ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(CouponRedeemViewModel.class), owner, extras, composer);
         }

         PaymentSource resolvedViewModel = viewModel;
         composer.endDefaults();
         Activity activity = (Activity)composer.consume(ActivityLocal.LOCAL);
         Lifecycle lifecycle = ((LifecycleOwner)composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
         // Each rememberedValue/updateRememberedValue pair reads the next slot in order, so these
         // blocks must keep their order; EMPTY marks a slot's first use, when both flags start as
         // false.
         Object progressValue = composer.rememberedValue();
         Object empty = EmptyComposerKey.EMPTY;
         if (progressValue == empty) {
            progressValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(progressValue);
         }

         MutableState progressState = (MutableState)progressValue;
         Object visibleValue = composer.rememberedValue();
         if (visibleValue == empty) {
            visibleValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(visibleValue);
         }

         MutableState visibleState = (MutableState)visibleValue;
         Object codeValue = composer.rememberedValue();
         // The intent's code extra is read only on the first composition and then kept, so a later
         // change to the intent is not seen; with no activity or intent it stays null.
         if (codeValue == empty) {
            Intent intent;
            if (activity != null && (intent = activity.getIntent()) != null) {
               codeValue = intent.getStringExtra("code");
            } else {
               codeValue = null;
            }

            composer.updateRememberedValue(codeValue);
         }

         String code = (String)codeValue;
         Unit unit = Unit.INSTANCE;
         // The non-short-circuit | makes both changed calls run every time, keeping slot order;
         // either effect is rebuilt when the view model or lifecycle instance changes, and the two
         // differ only in their last byte argument.
         boolean invalid = composer.changed(resolvedViewModel) | composer.changedInstance(lifecycle);
         Object firstEffect = composer.rememberedValue();
         if (invalid || firstEffect == empty) {
            ViewModelLaunchEffect effect = new ViewModelLaunchEffect(resolvedViewModel, lifecycle, progressState, visibleState, null, (byte)0);
            composer.updateRememberedValue(effect);
            firstEffect = effect;
         }

         ComposeUtilsKt.launchedEffect(composer, unit, (Function2)firstEffect);
         boolean invalidAgain = composer.changed(resolvedViewModel) | composer.changedInstance(lifecycle);
         Object secondEffect = composer.rememberedValue();
         if (invalidAgain || secondEffect == empty) {
            ViewModelLaunchEffect effect = new ViewModelLaunchEffect(resolvedViewModel, lifecycle, progressState, visibleState, null, (byte)1);
            composer.updateRememberedValue(effect);
            secondEffect = effect;
         }

         ComposeUtilsKt.launchedEffect(composer, unit, (Function2)secondEffect);
         WindowEffects.apply(true, composer, 6);
         State progress = progressState;
         // Visibility comes from visibleState, while the content lambda gets the view model,
         // visibility state, intent code and progress state; the loading overlay is composed after
         // it from the current progress flag.
         Config2.render(null, false, (Boolean)visibleState.getValue(), ComposableLambdas.create(657144853, new ScreenContent(resolvedViewModel, visibleState, code, progress, (byte)1), composer), composer, 3072, 3);
         LoadingOverlay.show(SizeKt.fillMaxSize, (Boolean)progress.getValue(), composer, 6);
         // Writing the resolved instance back means the scope update below captures it rather than
         // the original argument.
         viewModel = resolvedViewModel;
      } else {
         composer.skipToGroupEnd();
      }

      // When the composer returns a restart scope, it is given a LambdaDispatch carrying changed
      // and the view model.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LambdaDispatch((byte)8, changed, viewModel));
      }

   }

   /**
    * Returns null when the read-only mapping, a type parameter's descriptor or a variance case is
    * missing; an unsupported classifier type throws EmbeddedError instead.
    */
   public static final KotlinTypeWrapper createType(ClassifierSource classifier, List arguments, boolean nullable, KClassRef platformClass) {
      classifier.getClass();
      arguments.getClass();
      Classifier descriptor;
      if (classifier instanceof ClassSource) {
         descriptor = ((ClassSource)classifier).getDescriptor();
         // A non-null platformClass only switches the class to its read-only built-in counterpart,
         // found by class id; a class with none is logged and yields null.
         if (platformClass != null) {
            descriptor.getClass();
            DottedPath classId = ClassIdMapper.getClassId(descriptor);
            String name = SpecialTypes.NAME;
            FqName readOnlyName = (FqName)SpecialTypes.readOnlyCollections.get(classId);
            if (readOnlyName == null) {
               ErrorLogger.logError(descriptor, " is not a read-only collection", "Given class ");
               return null;
            }

            descriptor = ModuleMapper.moduleOf(descriptor).getBuiltIns().getClassDescriptor(readOnlyName);
         }
      } else {
         if (!(classifier instanceof TypeParameterImpl)) {
            if (!(classifier instanceof PluginConfigTypeParameter)) {
               String message = "Cannot create type for an unsupported classifier: " + classifier + " ("
                       + String.valueOf(classifier.getClass()) + ")";
               throw new EmbeddedError(message, 0);
            }

            // A plugin type parameter is resolved through its lazy type and handled by a recursive
            // call with the same arguments.
            return createType((ClassifierSourceImpl)((PluginConfigTypeParameter)classifier).lazyType.getValue(), arguments, nullable, platformClass);
         }

         TypeParameterImpl typeParameter = (TypeParameterImpl)classifier;
         descriptor = typeParameter.classifier;
         if (descriptor == null) {
            ErrorReporter.report(typeParameter, "Descriptor-less type parameter: ");
            return null;
         }
      }

      TypeArityChecks.validateSizes(descriptor.getTypeConstructor().getParameters().size(), arguments.size());
      Object emptyWrapper = KotlinTypeWrapper.EMPTY;
      TypeConstructorDescriptor typeConstructor = descriptor.getTypeConstructor();
      typeConstructor.getClass();
      List parameters = typeConstructor.getParameters();
      parameters.getClass();
      ConfigSource.DEFAULT_INSTANCE.getClass();
      ConfigSource attributes = ConfigSource.EMPTY_INSTANCE;
      Iterable iterable = (Iterable)arguments;
      int capacity = CollectionSizes.sizeOrDefault(iterable, 10);
      ArrayList projections = new ArrayList<>(capacity);
      int index = 0;

      // A negative index can only come from int overflow past Integer.MAX_VALUE elements, which
      // ends the loop with an exception.
      for (Object element : iterable) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionUtils.throwOverflow();
            throw null;
         }

         KTypeProjection projection = (KTypeProjection)element;
         KotlinTypeWrapper typeWrapper = (KotlinTypeWrapper)projection.b;
         KotlinType type;
         if (typeWrapper != null) {
            type = typeWrapper.type;
         } else {
            type = null;
         }

         KVariance variance = projection.a;
         int switchIndex;
         // A null variance is a star projection in KTypeProjection, built here from the type
         // parameter at the same index; other variances map through varianceIndexMap to 1, 2 or 3
         // and require a non-null type or requireNonNull throws. Example: arguments (invariant
         // String, star) on a two-parameter class give [INVARIANT String, projection from
         // parameter 1].
         if (variance == null) {
            switchIndex = -1;
         } else {
            switchIndex = VarianceSwitchMap.varianceIndexMap[variance.ordinal()];
         }

         TypeProjectionImpl typeProjection;
         if (switchIndex != -1) {
            if (switchIndex != 1) {
               if (switchIndex != 2) {
                  if (switchIndex != 3) {
                     Preconditions3.fail();
                     return null;
                  }

                  typeProjection = new TypeProjectionImpl(Objects.requireNonNull(type), Variance.OUT_VARIANCE);
               } else {
                  typeProjection = new TypeProjectionImpl(Objects.requireNonNull(type), Variance.IN_VARIANCE);
               }
            } else {
               typeProjection = new TypeProjectionImpl(Objects.requireNonNull(type), Variance.INVARIANT);
            }
         } else {
            Object parameter = parameters.get(index);
            parameter.getClass();
            typeProjection = new TypeProjectionImpl((TypeParameterDescriptor)parameter);
         }

         projections.add(typeProjection);
         index = nextIndex;
      }

      SimpleType simpleType = KotlinTypeFactory.simpleType(attributes, typeConstructor, projections, nullable);
      return new KotlinTypeWrapper(simpleType, null);
   }

   /**
    * Sums element hash codes with null as 0, wrapping on int overflow, which is the sum
    * java.util.Set.hashCode specifies; e.g. {1, 2, null} gives 1 + 2 + 0 = 3.
    */
   public static int hashCodeOfSet(Set set) {
      int hash = 0;
      for (Object element : set) {
         hash += element != null ? element.hashCode() : 0;
      }

      return hash;
   }

   /**
    * Reports whether holder changed; an empty collection returns false, and a wrapped collection
    * is unwrapped first so the Set check sees the real type.
    */
   public static boolean removeAllFrom(MutableCollectionHolder holder, Collection collection) {
      collection.getClass();
      if (collection instanceof CollectionWrapper) {
         collection = ((CollectionWrapper)collection).unwrap();
      }

      boolean isSet = collection instanceof Set;
      boolean removed = false;
      // For a Set larger than holder, walking holder and asking the set for membership touches the
      // smaller side; otherwise each element of collection is removed from holder in turn.
      if (isSet && collection.size() > holder.size()) {
         Iterator iterator = holder.iterator();
         while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
               iterator.remove();
               removed = true;
            }
         }

         return removed;
      }

      for (Object element : collection) {
         removed |= holder.remove(element);
      }

      return removed;
   }
}
