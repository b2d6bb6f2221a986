package unnamed;

public interface Defaults2 {
   /**
    * Interface fields are implicitly public static final, so all implementers share this one
    * DEFAULT value.
    */
   AppContextUtils defaults = AppContextUtils.DEFAULT;
}
