package unnamed;

public final class Result2 {
    /**
     * One shared instance, built once for every use.
     */
    public static final Result2 EMPTY = new Result2(new EmptyException((byte) 0));
    public final Throwable exception;

    public Result2(Throwable exception) {
        // A null exception is rejected at construction with NullPointerException.
        exception.getClass();
        this.exception = exception;
    }
}
