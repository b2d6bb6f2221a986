/*
 * Merges local preference values into a remote ModuleRepository, with the remote value winning
 * whenever both sides have a key. invoke creates a fresh instance holding both inputs and runs the
 * body immediately, which returns the merged repository without suspending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class PreferenceMergeContinuation extends SuspendLambda implements ComposableLambda {
   public PreferenceState localState;
   public ModuleRepository remoteState;

   public PreferenceMergeContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object local, Object remote, Object completion) {
      PreferenceMergeContinuation merge = new PreferenceMergeContinuation(3, (Continuation)completion);
      merge.localState = (PreferenceState)local;
      merge.remoteState = (ModuleRepository)remote;
      return merge.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      PreferenceState local = this.localState;
      ModuleRepository remote = this.remoteState;
      // Remote keys are QueryRequest objects, so their names are first collected into a list for
      // comparison with the local map's plain keys. Each lookup then scans this list in full.
      Iterable remoteKeys = (Iterable)remote.asMap().keySet();
      int capacity = CollectionSizes.sizeOf(remoteKeys, 10);
      ArrayList remoteNames = new ArrayList(capacity);
      Iterator keyIterator = remoteKeys.iterator();

      while(keyIterator.hasNext()) {
         remoteNames.add(((QueryRequest)keyIterator.next()).name);
      }

      // keep only the local entries that the remote side does not have yet
      LinkedHashMap localValues = local.asMap();
      LinkedHashMap missingValues = new LinkedHashMap();
      Iterator localIterator = localValues.entrySet().iterator();

      while(localIterator.hasNext()) {
         Entry entry = (Entry)localIterator.next();
         // A local key that also exists remotely is skipped. For example, with remote {a=1} and
         // local {a=2, b=true}, only b is carried over and a stays 1.
         if (!remoteNames.contains(entry.getKey())) {
            missingValues.put(entry.getKey(), entry.getValue());
         }
      }

      Map remoteValues = remote.asMap();
      // Remote entries are copied first, so in the result they come before the local entries added
      // below.
      LinkedHashMap mergedValues = new LinkedHashMap(remoteValues);
      ModuleRepository merged = new ModuleRepository(mergedValues, false);
      Iterator missingIterator = missingValues.entrySet().iterator();

      while(missingIterator.hasNext()) {
         Entry entry = (Entry)missingIterator.next();
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         // Only Boolean, Float, Integer, Long, String and Set values are added, so a value of any
         // other type, such as a Double, is dropped.
         if (value instanceof Boolean) {
            merged.put(new QueryRequest(key), value);
         } else if (value instanceof Float) {
            merged.put(new QueryRequest(key), value);
         } else if (value instanceof Integer) {
            merged.put(new QueryRequest(key), value);
         } else if (value instanceof Long) {
            merged.put(new QueryRequest(key), value);
         } else if (value instanceof String) {
            merged.put(new QueryRequest(key), value);
         } else if (value instanceof Set) {
            merged.put(new QueryRequest(key), (Set<String>)value);
         }
      }

      Map mergedMap = merged.asMap();
      // The result is copied once more into a new repository built with true, while the working
      // copy above was built with false.
      LinkedHashMap frozenValues = new LinkedHashMap(mergedMap);
      return new ModuleRepository(frozenValues, true);
   }
}
