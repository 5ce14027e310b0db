/*
 * Adapts a java.util.function.Consumer to the j$ Consumer interface; convert returns null for null
 * and otherwise yields an object whose accept calls pass straight to the platform delegate.
 */
package j$.util.function;

public final class Consumer$VivifiedWrapper implements Consumer {
    final java.util.function.Consumer delegate;

    private Consumer$VivifiedWrapper(java.util.function.Consumer consumer) {
        this.delegate = consumer;
    }

    public static Consumer convert(java.util.function.Consumer consumer) {
        if (consumer == null) {
            return null;
        }
        // Unwrap an existing reverse wrapper instead of wrapping it again.
        return consumer instanceof g ? ((g) consumer).a : new Consumer$VivifiedWrapper(consumer);
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        this.delegate.accept(obj);
    }

    @Override // j$.util.function.Consumer
    public final Consumer g(Consumer consumer) {
        // Composition runs on the platform andThen, with the argument passed through g.a first,
        // and convert rewraps the combined result.
        return convert(this.delegate.andThen(g.a(consumer)));
    }
}
