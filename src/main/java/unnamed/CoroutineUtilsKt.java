/*
 * checkParallelism rejects levels below 1, and withCoroutineName wraps the context in a
 * NamedContext only when a name is given.
 */
package unnamed;

public abstract class CoroutineUtilsKt {
    public static final void checkParallelism(int $this$checkParallelism) {
        if ($this$checkParallelism < 1) {
            String s = "Expected positive parallelism level, but got " + $this$checkParallelism;
            throw new IllegalArgumentException(s.toString());
        }
    }

    public static final no0 withCoroutineName(no0 $this$withCoroutineName, String name) {
        no0 ctx = $this$withCoroutineName;
        // A null name returns the context unchanged.
        return name != null ? new NamedContext(ctx, name) : ctx;
    }
}
