package unnamed;

import java.util.Random;

public abstract class RandomWarmup {
   /**
    * Always 0, but it is not a compile-time constant, so reading it initializes the class.
    */
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // The drawn value is discarded.
      new Random().nextInt();
   }
}
