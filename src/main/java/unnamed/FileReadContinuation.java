/*
 * Holds the state that FileReader.readChunk keeps across suspensions, such as the stream and
 * payload. On resume, invokeSuspend stores the result, sets the top bit of stateBits and re-enters
 * readChunk with this same object.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends Continuation5 {
   public final FileReader owner;
   public Object payload;
   public int stateBits;
   public FileInputStream stream;
   public Object result;

   public FileReadContinuation(FileReader owner, Continuation5 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed before re-entering the state machine
      this.stateBits |= 1 << 31;
      return FileReader.readChunk(this.owner, this);
   }
}
