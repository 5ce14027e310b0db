/*
 * Adapts a java.util.function.BiConsumer to the j$ BiConsumer interface; convert returns null for
 * null and otherwise yields an object whose accept calls pass straight to the platform delegate.
 */
package j$.util.function;

public final class BiConsumer$VivifiedWrapper implements BiConsumer {
    final java.util.function.BiConsumer delegate;

    private BiConsumer$VivifiedWrapper(java.util.function.BiConsumer biConsumer) {
        this.delegate = biConsumer;
    }

    public static BiConsumer convert(java.util.function.BiConsumer biConsumer) {
        if (biConsumer == null) {
            return null;
        }
        // Unwrap an existing reverse wrapper instead of wrapping it again.
        return biConsumer instanceof a ? ((a) biConsumer).a : new BiConsumer$VivifiedWrapper(biConsumer);
    }

    @Override // j$.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        this.delegate.accept(obj, obj2);
    }

    @Override // j$.util.function.BiConsumer
    public final BiConsumer d(BiConsumer biConsumer) {
        // Composition runs on the platform andThen, with the argument passed through a.a first,
        // and convert rewraps the combined result.
        return convert(this.delegate.andThen(a.a(biConsumer)));
    }
}
