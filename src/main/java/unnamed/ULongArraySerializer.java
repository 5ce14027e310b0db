/*
 * Serializes unsigned long arrays through the i03 base class, which is given the element
 * serializer built from ULong.b. Each override casts the array, turns it into a builder, or reads
 * and writes single elements by index.
 */
package unnamed;

public final class ULongArraySerializer extends i03 implements KSerializer {
    public static final ULongArraySerializer INSTANCE = new ULongArraySerializer();

    private ULongArraySerializer() {
        super(s90.G(ULong.b));
    }

    @Override
    public Object r() {
        // Wraps the array from w as this serializer's starting result.
        return ULongArray.a(w());
    }

    @Override
    public int e(Object obj) {
        return collectionSize(((ULongArray) obj).t());
    }

    @Override
    public Object k(Object obj) {
        return toBuilder(((ULongArray) obj).t());
    }

    @Override
    public void h(vj0 decoder, int i, Object obj, boolean z) {
        // The value read from the decoder at index is wrapped and added to the builder, so
        // elements are appended in the order the decoder hands them over.
        x(decoder, i, (ULongArrayBuilder) obj, z);
    }

    @Override
    public void u(xj0 encoder, Object obj, int i) {
        z(encoder, ((ULongArray) obj).t(), i);
    }

    public long[] w() {
        return ULongArray.e(0);
    }

    public int collectionSize(long[] collectionSize) {
        Intrinsics.checkNotNullParameter(collectionSize, "$this$collectionSize");
        return ULongArray.n(collectionSize);
    }

    public void x(vj0 decoder, int index, ULongArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.e(ULong.b(decoder.l(getDescriptor(), index).w()));
    }

    public ULongArrayBuilder toBuilder(long[] toBuilder) {
        Intrinsics.checkNotNullParameter(toBuilder, "$this$toBuilder");
        return new ULongArrayBuilder(toBuilder, null);
    }

    public void z(xj0 encoder, long[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size slots are written, each under its own index; a size of 0 writes
        // nothing.
        for (int i = 0; i < size; i++) {
            encoder.y(getDescriptor(), i).A(ULongArray.k(content, i));
        }
    }
}
