package com.microblink.core.internal.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class Uris extends GeneratedMessageLite<Uris, Uris.Builder> implements MessageLiteOrBuilder {
    private static final Uris DEFAULT_INSTANCE;
    private static volatile Parser<Uris> PARSER;
    public static final int SET_FIELD_NUMBER = 1;
    private MapFieldLite<String, Boolean> set_ = MapFieldLite.emptyMapField();

    private Uris() {
    }

    static {
        Uris uris = new Uris();
        DEFAULT_INSTANCE = uris;
        GeneratedMessageLite.registerDefaultInstance(Uris.class, uris);
    }

    // Default entry describing the key and value wire types of the set field.
    public static final class MapEntryDefaults {
        public static final MapEntryLite<String, Boolean> SET_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, Boolean.FALSE);
    }

    private MapFieldLite<String, Boolean> internalGetSet() {
        return this.set_;
    }

    private MapFieldLite<String, Boolean> internalGetMutableSet() {
        if (!this.set_.isMutable()) {
            this.set_ = this.set_.mutableCopy();
        }
        return this.set_;
    }

    public int getSetCount() {
        return internalGetSet().size();
    }

    public boolean containsSet(String key) {
        key.getClass();
        return internalGetSet().containsKey(key);
    }

    @Deprecated
    public Map<String, Boolean> getSet() {
        return getSetMap();
    }

    public Map<String, Boolean> getSetMap() {
        return Collections.unmodifiableMap(internalGetSet());
    }

    public boolean getSetOrDefault(String key, boolean defaultValue) {
        key.getClass();
        Map<String, Boolean> map = internalGetSet();
        return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
    }

    public boolean getSetOrThrow(String key) {
        key.getClass();
        Map<String, Boolean> map = internalGetSet();
        if (map.containsKey(key)) {
            return map.get(key).booleanValue();
        }
        throw new IllegalArgumentException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Uris, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Uris.DEFAULT_INSTANCE);
        }

        public Builder putSet(String key, boolean value) {
            key.getClass();
            copyOnWrite();
            ((Uris) this.instance).getMutableSetMap().put(key, Boolean.valueOf(value));
            return this;
        }
    }

    private Map<String, Boolean> getMutableSetMap() {
        return internalGetMutableSet();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Uris();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"set_", MapEntryDefaults.SET_ENTRY_DEFAULT});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Uris> parser = PARSER;
                if (parser == null) {
                    synchronized (Uris.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Uris parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Uris parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Uris parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Uris parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Uris parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Uris parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Uris parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Uris parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Uris parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Uris parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Uris prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Uris getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Uris> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Uris parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Uris parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
