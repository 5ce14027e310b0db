/*
 * Immutable date-time tied to a zone, stored as a local date-time (a_4), the offset in force (b)
 * and the zone (c). F builds one from an instant, where the zone supplies the offset. W builds one
 * from a local date-time, where the zone's list of offsets for that local value is resolved with
 * an optional preferred offset, and Q accepts any TemporalAccessor and picks one of the two. Reads
 * of the offset and instant fields are answered here and all others go to a_4, while arithmetic
 * and field changes rebuild the value through Z, W or F. Serialization goes out through a t proxy
 * tagged 6 and back in through Y.
 */
package j2$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.format.E;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;

import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class ZonedDateTime implements Temporal, j$.time.chrono.n, Serializable {
    private static final long serialVersionUID = -6260982410461394882L;
    /**
     * For a fixed-offset zone, c is the same offset as b: W passes the zone itself as the offset,
     * and Y rejects a mismatch.
     */
    private final LocalDateTime a_4;
    private final ZoneOffset b;
    private final ZoneId c;

    private ZonedDateTime(LocalDateTime ldt, ZoneOffset offset, ZoneId zone) {
        this.a_4 = ldt;
        this.b = offset;
        this.c = zone;
    }

    /**
     * Re-resolves a changed local value in the same zone with the current offset as the
     * preference, so inside an overlap the old offset survives while it is still valid.
     */
    private ZonedDateTime Z(LocalDateTime newDateTime) {
        return W(newDateTime, this.c, this.b);
    }

    /**
     * Only the t proxy from writeReplace can be read back, so a stream that carries this class's
     * own fields is refused.
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    private Object writeReplace() {
        return new t((byte) 6, this);
    }

    /**
     * A value that is already a ZonedDateTime is returned as is. One that supports INSTANT_SECONDS
     * is built from the instant, and any other from its date and time with no preferred offset.
     * Any d raised is rewrapped with the input and its type in the message.
     */
    public static ZonedDateTime Q(TemporalAccessor temporal) {
        if (temporal instanceof ZonedDateTime) {
            return (ZonedDateTime) temporal;
        }
        try {
            ZoneId zone = ZoneId.from(temporal);
            j$.time.temporal.a instantSeconds = j$.time.temporal.a.INSTANT_SECONDS;
            if (temporal.j(instantSeconds)) {
                return F(temporal.g(instantSeconds), temporal.f(j$.time.temporal.a.NANO_OF_SECOND), zone);
            }
            return W(LocalDateTime.c0(LocalDate.T(temporal), k.R(temporal)), zone, null);
        } catch (d e) {
            throw new d("Unable to obtain ZonedDateTime from TemporalAccessor: " + ((Object) temporal) + " of type " + temporal.getClass().getName(), e);
        }
    }

    /**
     * The offset comes from the zone for this instant and the local value is derived from that
     * offset, so this path needs no gap or overlap handling.
     */
    private static ZonedDateTime F(long epochSecond, int nanoOfSecond, ZoneId zone) {
        ZoneOffset offset = zone.F().d(Instant.Z(epochSecond, nanoOfSecond));
        LocalDateTime ldt = LocalDateTime.d0(epochSecond, nanoOfSecond, offset);
        return new ZonedDateTime(ldt, offset, zone);
    }

    public static ZonedDateTime T(Instant instant, ZoneId zone) {
        Objects.requireNonNull(instant, "instant");
        Objects.requireNonNull(zone, "zone");
        return F(instant.R(), instant.T(), zone);
    }

    /**
     * When validOffsets has exactly one entry, that offset is used. When it is empty, the local
     * value is shifted by a value taken from trans and trans.F() becomes the offset. With several
     * entries, preferredOffset wins only when it is in the list; otherwise the first entry is
     * used.
     */
    public static ZonedDateTime W(LocalDateTime localDateTime, ZoneId zone, ZoneOffset preferredOffset) {
        ZoneOffset offset;
        Objects.requireNonNull(localDateTime, "localDateTime");
        Objects.requireNonNull(zone, "zone");
        if (zone instanceof ZoneOffset) {
            return new ZonedDateTime(localDateTime, (ZoneOffset) zone, zone);
        }
        j$.time.zone.e rules = zone.F();
        List validOffsets = rules.g(localDateTime);
        if (validOffsets.size() == 1) {
            offset = (ZoneOffset) validOffsets.get(0);
        } else if (validOffsets.size() == 0) {
            j$.time.zone.b trans = rules.f(localDateTime);
            localDateTime = localDateTime.h0(trans.u().l());
            offset = trans.F();
        } else if (preferredOffset == null || !validOffsets.contains(preferredOffset)) {
            offset = (ZoneOffset) validOffsets.get(0);
            Objects.requireNonNull(offset, "offset");
        } else {
            offset = preferredOffset;
        }
        return new ZonedDateTime(localDateTime, offset, zone);
    }

    /**
     * Reads the local value, offset and zone in the order that e0 writes them.
     */
    static ZonedDateTime Y(ObjectInput in) throws IOException {
        LocalDateTime dateTime2 = LocalDateTime.j0(in);
        ZoneOffset offset = ZoneOffset.g0(in);
        ZoneId zone = (ZoneId) t.a(in);
        Objects.requireNonNull(zone, "zone");
        if (!(zone instanceof ZoneOffset) || offset.equals(zone)) {
            return new ZonedDateTime(dateTime2, offset, zone);
        }
        throw new IllegalArgumentException("ZoneId must match ZoneOffset");
    }

    /**
     * An offset that is already current, or that is absent from the zone's list for a_4, leaves
     * the value unchanged instead of failing, so setting OFFSET_SECONDS to an offset the zone
     * cannot have at this local time is ignored.
     */
    private ZonedDateTime a0(ZoneOffset offset) {
        if (offset.equals(this.b) || !this.c.F().g(this.a_4).contains(offset)) {
            return this;
        }
        return new ZonedDateTime(this.a_4, offset, this.c);
    }

    public static ZonedDateTime parse(CharSequence str) {
        DateTimeFormatter formatter = DateTimeFormatter.h;
        Objects.requireNonNull(formatter, "formatter");
        return (ZonedDateTime) formatter.f(str, ZonedDateTime::Q);
    }

    @Override
    public final boolean j(j$.time.temporal.n field) {
        // Every field of type a counts as supported; any other field decides through its own Q.
        return (field instanceof j$.time.temporal.a) || (field != null && field.Q(this));
    }

    @Override
    public final j$.time.temporal.x l(j$.time.temporal.n field) {
        if (!(field instanceof j$.time.temporal.a)) {
            return field.T(this);
        }
        // These two fields return their own range; all other fields take their range from a_4.
        if (field == j$.time.temporal.a.INSTANT_SECONDS || field == j$.time.temporal.a.OFFSET_SECONDS) {
            return field.u();
        }
        return this.a_4.l(field);
    }

    @Override
    public final int f(j$.time.temporal.n field) {
        if (!(field instanceof j$.time.temporal.a)) {
            return j$.time.chrono.e.g(this, field);
        }
        switch ((j$.time.temporal.a) field) {
            case INSTANT_SECONDS:
                // Instant seconds are only returned through the long-valued g, never through this
                // int-valued getter.
                throw new j$.time.temporal.w("Invalid field 'InstantSeconds' for get() method, use getLong() instead");
            case OFFSET_SECONDS:
                return this.b.b0();
            default:
                return this.a_4.f(field);
        }
    }

    @Override
    public final long g(j$.time.temporal.n field) {
        if (!(field instanceof j$.time.temporal.a)) {
            return field.F(this);
        }
        switch ((j$.time.temporal.a) field) {
            case INSTANT_SECONDS:
                return j$.time.chrono.e.q(this);
            case OFFSET_SECONDS:
                return (long) this.b.b0();
            default:
                return this.a_4.g(field);
        }
    }

    @Override
    public final ZonedDateTime b(j$.time.temporal.j date) {
        // Swaps in the given date, cast to LocalDate, keeps the time from a_4.d(), and re-resolves
        // with the current offset preferred.
        return W(LocalDateTime.c0((LocalDate) date, this.a_4.d()), this.c, this.b);
    }

    @Override
    public final Temporal c(j$.time.temporal.n field, long newValue) {
        if (field instanceof j$.time.temporal.a) {
            j$.time.temporal.a chronoField = (j$.time.temporal.a) field;
            switch (chronoField) {
                case INSTANT_SECONDS:
                    // Keeps a_4.R() as the nano part and lets the zone choose the offset for the
                    // new instant.
                    return F(newValue, this.a_4.R(), this.c);
                case OFFSET_SECONDS:
                    return a0(ZoneOffset.e0(chronoField.W(newValue)));
                default:
                    return Z(this.a_4.c(field, newValue));
            }
        } else {
            return (ZonedDateTime) field.R(this, newValue);
        }
    }

    @Override
    public final ZonedDateTime h(long amountToAdd, j$.time.temporal.v unit) {
        if (!(unit instanceof ChronoUnit)) {
            return (ZonedDateTime) unit.u(this, amountToAdd);
        }
        // For units where unit.l() holds, the local value is moved and re-resolved like a field
        // change. For other units the old offset is kept while the zone still lists it for the new
        // local value; otherwise the value is rebuilt from the epoch second computed with the old
        // offset.
        if (unit.l()) {
            return Z(this.a_4.h(amountToAdd, unit));
        }
        LocalDateTime newDateTime = this.a_4.h(amountToAdd, unit);
        ZoneOffset offset = this.b;
        Objects.requireNonNull(newDateTime, "localDateTime");
        Objects.requireNonNull(offset, "offset");
        ZoneOffset offset2 = offset;
        Objects.requireNonNull(this.c, "zone");
        return this.c.F().g(newDateTime).contains(offset2) ? new ZonedDateTime(newDateTime, offset2, this.c) : F(j$.time.chrono.e.p(newDateTime, offset2), newDateTime.R(), this.c);
    }

    @Override
    public final ZonedDateTime o(ZoneId zone) {
        Objects.requireNonNull(zone, "zone");
        // Keeps the instant and lets the new zone choose both the offset and the local value.
        return this.c.equals(zone) ? this : F(j$.time.chrono.e.p(this.a_4, this.b), this.a_4.R(), zone);
    }

    @Override
    public final j$.time.chrono.n p(ZoneId zone) {
        Objects.requireNonNull(zone, "zone");
        // Keeps the local value and re-resolves it in the new zone, preferring the current offset.
        return this.c.equals(zone) ? this : W(this.a_4, zone, this.b);
    }

    @Override
    public final Object u(j$.time.temporal.u query) {
        int i = E.a_4;
        if (query == j$.time.temporal.s.a_4) {
            return this.a_4.l0();
        }
        return j$.time.chrono.e.n(this, query);
    }

    @Override
    public final j$.time.chrono.q a() {
        return ((LocalDate) e()).a();
    }

    @Override
    public final j$.time.chrono.i G() {
        return this.a_4;
    }

    @Override
    public final k d() {
        return this.a_4.d();
    }

    @Override
    public final j$.time.chrono.f e() {
        return this.a_4.l0();
    }

    @Override
    public final ZoneOffset n() {
        return this.b;
    }

    @Override
    public final ZoneId v() {
        return this.c;
    }

    @Override
    public final long V() {
        return j$.time.chrono.e.q(this);
    }

    public final int C(j$.time.chrono.n other) {
        return j$.time.chrono.e.f(this, other);
    }

    @Override
    public final ZonedDateTime k(long amountToSubtract, j$.time.temporal.v unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so the step is split into adding
        // Long.MAX_VALUE and then 1, which together add 2^63.
        if (amountToSubtract == Long.MIN_VALUE) {
            return h(Long.MAX_VALUE, unit).h(1, unit);
        }
        return h(-amountToSubtract, unit);
    }

    @Override
    public final long i(Temporal endExclusive, j$.time.temporal.v unit) {
        // The end is converted by Q and moved into this zone with o, so both values share a zone
        // before counting; a non-ChronoUnit unit gets the converted end without that move.
        ZonedDateTime end = Q(endExclusive);
        if (!(unit instanceof ChronoUnit)) {
            return unit.between(this, end);
        }
        ZonedDateTime end2 = end.o(this.c);
        // Units where unit.l() holds compare the local values; all other units compare
        // OffsetDateTime values built from each local value and its offset.
        if (unit.l()) {
            return this.a_4.i(end2.a_4, unit);
        }
        return OffsetDateTime.F(this.a_4, this.b).i(OffsetDateTime.F(end2.a_4, end2.b), unit);
    }

    public Instant toInstant() {
        // V() gives the same seconds as g(INSTANT_SECONDS), and the nano part comes from d().X().
        return Instant.Z(V(), d().X());
    }

    public final LocalDateTime b0() {
        return this.a_4;
    }

    @Override
    public final int compareTo(Object other) {
        return C((j$.time.chrono.n) other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZonedDateTime)) {
            return false;
        }
        ZonedDateTime other = (ZonedDateTime) obj;
        // All three parts must match, so the same instant held in two different zones, or with two
        // different offsets, is not equal.
        if (!this.a_4.equals(other.a_4) || !this.b.equals(other.b) || !this.c.equals(other.c)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The zone hash is rotated by 3 because for a fixed-offset zone b and c are the same
        // object, and a plain XOR of their equal hashes would cancel to zero and leave only a_4.
        return (this.a_4.hashCode() ^ this.b.hashCode()) ^ Integer.rotateLeft(this.c.hashCode(), 3);
    }

    @Override
    public final String toString() {
        String str = this.a_4.toString() + this.b.toString();
        // Identity check: when the zone is the same object as the offset, the zone is not repeated
        // in brackets.
        if (this.b == this.c) {
            return str;
        }
        return str + "[" + this.c.toString() + "]";
    }

    /**
     * Writes the local value, offset and zone in this order; Y reads them back in the same order,
     * so the two methods must change together.
     */
    final void e0(DataOutput out) throws IOException {
        this.a_4.p0(out);
        this.b.h0(out);
        this.c.Y(out);
    }
}
