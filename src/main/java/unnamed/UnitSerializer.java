/*
 * Serializes Kotlin's Unit by delegating to an ObjectSerializer named "kotlin.Unit".
 */
package unnamed;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final ObjectSerializer a = new ObjectSerializer("kotlin.Unit", Unit.INSTANCE);

    private UnitSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return a.getDescriptor();
    }

    public void b(Encoder encoder, Unit value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        a.serialize(encoder, value);
    }

    public void a(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        a.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException for any value that is not a Unit.
        b(encoder, (Unit) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The delegate consumes the input, and the same Unit.INSTANCE is always returned.
        a(decoder);
        return Unit.INSTANCE;
    }
}
