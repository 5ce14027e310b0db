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

public final class Retailers extends GeneratedMessageLite<Retailers, Retailers.Builder> implements MessageLiteOrBuilder {
    private static final Retailers DEFAULT_INSTANCE;
    public static final int MAP_FIELD_NUMBER = 1;
    private static volatile Parser<Retailers> PARSER;
    private MapFieldLite<String, Uris> map_ = MapFieldLite.emptyMapField();

    private Retailers() {
    }

    static {
        Retailers retailers = new Retailers();
        DEFAULT_INSTANCE = retailers;
        GeneratedMessageLite.registerDefaultInstance(Retailers.class, retailers);
    }

    // Default entry describing the key and value wire types of the map field.
    public static final class MapEntryDefaults {
        public static final MapEntryLite<String, Uris> MAP_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Uris.getDefaultInstance());
    }

    private MapFieldLite<String, Uris> internalGetMap() {
        return this.map_;
    }

    private MapFieldLite<String, Uris> internalGetMutableMap() {
        if (!this.map_.isMutable()) {
            this.map_ = this.map_.mutableCopy();
        }
        return this.map_;
    }

    public int getMapCount() {
        return internalGetMap().size();
    }

    public boolean containsMap(String key) {
        key.getClass();
        return internalGetMap().containsKey(key);
    }

    @Deprecated
    public Map<String, Uris> getMap() {
        return getMapMap();
    }

    public Map<String, Uris> getMapMap() {
        return Collections.unmodifiableMap(internalGetMap());
    }

    public Uris getMapOrDefault(String key, Uris defaultValue) {
        key.getClass();
        Map<String, Uris> map = internalGetMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public Uris getMapOrThrow(String key) {
        key.getClass();
        Map<String, Uris> map = internalGetMap();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        throw new IllegalArgumentException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Retailers, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Retailers.DEFAULT_INSTANCE);
        }

        public Builder clearMap() {
            copyOnWrite();
            ((Retailers) this.instance).getMutableMapMap().clear();
            return this;
        }

        public Builder removeMap(String key) {
            key.getClass();
            copyOnWrite();
            ((Retailers) this.instance).getMutableMapMap().remove(key);
            return this;
        }

        public Builder putMap(String key, Uris value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((Retailers) this.instance).getMutableMapMap().put(key, value);
            return this;
        }
    }

    private Map<String, Uris> getMutableMapMap() {
        return internalGetMutableMap();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Retailers();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"map_", MapEntryDefaults.MAP_ENTRY_DEFAULT});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Retailers> parser = PARSER;
                if (parser == null) {
                    synchronized (Retailers.class) {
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

    public static Retailers parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Retailers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Retailers parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Retailers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Retailers parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Retailers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Retailers parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Retailers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Retailers parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Retailers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Retailers prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Retailers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Retailers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Retailers parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Retailers parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
