/*
 * Runs, for one of twenty byte kinds, a coroutine body that takes a URL string from the extras of
 * an Activity's current Intent and hands it to NavigatorState. invoke makes a fresh copy through
 * create, carrying the same activity, navigator and kind with the new completion, and runs that
 * copy's invokeSuspend once with Unit. By kind, invokeSuspend passes the 'url' extra as it is,
 * URL-decodes it as UTF-8 first, reads 'bindUrl' instead, or decodes it and launches a
 * NavigatorCoroutine in the navigator's scope. A null activity, intent or extra ends the body with
 * Unit and nothing loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.net.URLDecoder;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Each instance is tied to one kind and one activity and navigator pair; create and invoke copy
 * the kind unchanged, so a copy runs the same branch of invokeSuspend as its template.
 */
public final class ActivityUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // selects which variant of the URL-loading block runs
   public final byte $value;
   /**
    * May be null: every branch checks it before asking for the intent, and a null activity means
    * no URL is read or loaded.
    */
   public final Activity $act;
   /**
    * Every branch hands the URL to this navigator, and kind 18 also launches its follow-up
    * coroutine in this navigator's scope.
    */
   public final NavigatorState $this;

   /**
    * The arity 2 given to SuspendLambda matches the two arguments invoke receives, the scope value
    * and the completion; the kind is stored as given, with no range check.
    */
   public ActivityUrlCoroutine(Activity activity, NavigatorState navigator, Continuation completion, byte kind) {
      super(2, completion);
      this.$value = kind;
      this.$act = activity;
      this.$this = navigator;
   }

   /**
    * Builds a new instance for the given completion, copying activity, navigator and kind; the
    * value argument is not used. Kinds 0 to 18 map to themselves.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte kind = this.$value;
      Continuation coroutine;
      // Each case repeats the same construction with a literal kind, so a kind without its own
      // case here is turned into 19 by the default, whatever invokeSuspend does for it.
      switch(kind) {
      case 0:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)0);
         return (Continuation)coroutine;
      case 1:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)1);
         return (Continuation)coroutine;
      case 2:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)2);
         return (Continuation)coroutine;
      case 3:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)3);
         return (Continuation)coroutine;
      case 4:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)4);
         return (Continuation)coroutine;
      case 5:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)5);
         return (Continuation)coroutine;
      case 6:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)6);
         return (Continuation)coroutine;
      case 7:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)7);
         return (Continuation)coroutine;
      case 8:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)8);
         return (Continuation)coroutine;
      case 9:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)9);
         return (Continuation)coroutine;
      case 10:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)10);
         return (Continuation)coroutine;
      case 11:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)11);
         return (Continuation)coroutine;
      case 12:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)12);
         return (Continuation)coroutine;
      case 13:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)13);
         return (Continuation)coroutine;
      case 14:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)14);
         return (Continuation)coroutine;
      case 15:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)15);
         return (Continuation)coroutine;
      case 16:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)16);
         return (Continuation)coroutine;
      case 17:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)17);
         return (Continuation)coroutine;
      case 18:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)18);
         return (Continuation)coroutine;
      // Every other byte lands here and becomes 19, including negative ones: a template of kind 25
      // or -1 yields a kind-19 copy, which then takes the default branch of invokeSuspend.
      default:
         coroutine = new ActivityUrlCoroutine(this.$act, this.$this, completion, (byte)19);
         return (Continuation)coroutine;
      }
   }

   /**
    * Every branch does the same thing: it asks create for a copy bound to the given completion and
    * runs that copy's invokeSuspend with Unit, returning its result, which is Unit unless an
    * exception is thrown.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.$value;
      Object result;
      // The switch has no effect on the outcome: all twenty cases, default included, make the same
      // call.
      switch(kind) {
      case 0:
         // The copy, not this instance, runs the body, so the template keeps no state from the run
         // and can be invoked again with another completion.
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 1:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 2:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 3:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 4:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 5:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 6:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 7:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 8:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 9:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 10:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 11:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 12:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 13:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 14:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 15:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 16:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 17:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      case 18:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      default:
         result = ((ActivityUrlCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return result;
      }
   }

   /**
    * Picks the branch for the kind and finishes in one call: each branch returns Unit directly or
    * throws.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      // One try wraps every branch, so whatever is thrown, such as IllegalArgumentException from a
      // malformed escape, leaves through sneakyThrow with its original type rather than wrapped.
      try {
         byte kind = this.$value;
         // Stays null unless a decoding branch finds the extra; null here is what skips the decode
         // and the load in those branches.
         String url = null;
         NavigatorState navigator = this.$this;
         Activity activity = this.$act;
         // Grouped by effect: 0, 4, 6, 7 and 17 decode 'url' before loading; 9 loads 'bindUrl' as
         // is; 18 decodes and launches a coroutine; 1 to 3, 5, 8, 10 to 16 and the default load
         // 'url' as is.
         switch(kind) {
         case 0: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Called before the intent is read, so anything it throws ends the body before any URL
            // reaches the navigator.
            ResultUtils.throwOnFailure(result);
            // A null activity or intent leaves url null, and the check below then skips loading.
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  url = intent.getStringExtra("url");
               }
            }
            if (url != null) {
               // URL decoding turns '+' into a space and each %XX escape into its byte under
               // UTF-8, so 'a%2Fb+c' becomes 'a/b c'; a bad escape such as '%zz' throws before
               // loadUrl runs.
               String decoded = URLDecoder.decode(url, "UTF-8");
               NavigatorState.loadUrl(navigator, decoded);
            }
            // Returned whether or not anything was loaded, so the caller cannot tell from the
            // result whether a URL was found.
            return Unit.INSTANCE;
         }
         case 1: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  // No decoding in this kind: an extra of 'a%2Fb+c' reaches loadUrl exactly as
                  // stored, escapes and plus sign included.
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  url = intent.getStringExtra("url");
               }
            }
            if (url != null) {
               // Same decode-then-load path as kind 0, including the exception on a malformed
               // escape.
               String decoded = URLDecoder.decode(url, "UTF-8");
               NavigatorState.loadUrl(navigator, decoded);
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 6: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  url = intent.getStringExtra("url");
               }
            }
            if (url != null) {
               // Kind 6 repeats the kind 0 path; an empty extra is not null, decodes to an empty
               // string and is still passed to loadUrl.
               String decoded = URLDecoder.decode(url, "UTF-8");
               NavigatorState.loadUrl(navigator, decoded);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  url = intent.getStringExtra("url");
               }
            }
            if (url != null) {
               // Kind 7 also decodes; a string with no '%' or '+' comes back unchanged, so 'abc'
               // is loaded as 'abc'.
               String decoded = URLDecoder.decode(url, "UTF-8");
               NavigatorState.loadUrl(navigator, decoded);
            }
            return Unit.INSTANCE;
         }
         case 8: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 9: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  // Only kind 9 reads 'bindUrl'; an intent that carries just a 'url' extra loads
                  // nothing in this kind.
                  String stringExtra = intent.getStringExtra("bindUrl");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 10: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 11: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 12: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 13: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 14: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 15: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 17: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  url = intent.getStringExtra("url");
               }
            }
            if (url != null) {
               // Kind 17 follows the kind 0 path: the extra is decoded once and the result goes
               // straight to loadUrl.
               String decoded = URLDecoder.decode(url, "UTF-8");
               NavigatorState.loadUrl(navigator, decoded);
            }
            return Unit.INSTANCE;
         }
         case 18: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            Intent intent;
            String stringExtra;
            // The && short-circuits, so getIntent is never called on a null activity, and both
            // null cases fall to the else that leaves the extra null.
            if (activity != null && (intent = activity.getIntent()) != null) {
               stringExtra = intent.getStringExtra("url");
            } else {
               stringExtra = null;
            }
            if (stringExtra != null) {
               // Decoded as in kind 0, but the result is not given to loadUrl here; it is passed
               // into the NavigatorCoroutine built below.
               String decoded = URLDecoder.decode(stringExtra, "UTF-8");
               GlobalState state = GlobalStateHolder.state;
               // The extras map is read from the AppState instance only when a 'url' extra exists,
               // at the moment this body runs.
               LinkedHashMap extras = AppState.getInstance().extras;
               // target is the same navigator held in $this; its scope, not the caller's, owns the
               // launched coroutine.
               NavigatorState target = this.$this;
               // loads the decoded URL together with the shared extras in the navigator's scope
               CoroutineLaunchers.launch(target.scope, null, null, new NavigatorCoroutine((byte)19, null, target, extras, decoded), 3);
            }
            // The value returned by launch is dropped and Unit is returned at once, so this body's
            // result does not depend on the launched coroutine.
            return Unit.INSTANCE;
         }
         // Handles 19, the value create gives every byte outside 0..18, and loads the raw 'url'
         // extra like kind 1.
         default: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String stringExtra = intent.getStringExtra("url");
                  if (stringExtra != null) {
                     NavigatorState.loadUrl(navigator, stringExtra);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // The original Throwable is rethrown as is; sneakyThrow never returns, and its
         // RuntimeException result type only lets this line be written as a throw.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (from URLDecoder) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes the cast to T unchecked, so it never fails at run time and any
      // Throwable, checked or not, is thrown unchanged.
      throw (T) thrown;
   }
}
